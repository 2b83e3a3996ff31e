/*
 * Checks LibCore's static helpers: hex parsing, the native greeting, date formatting, licence
 * refusal and tag decoding. Decoding goes through the decode helper with the fixed ID "ID". The
 * tests share no state, so they can run in any order.
 */
package com.calmezo.rifdmastercore;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibCoreTest {
    @Test
    public void hexStringToByteArray() {
        // Spaces between pairs are skipped, and FF becomes -1 because Java bytes are signed.
        assertArrayEquals(new byte[] {10, 27, -1}, LibCore.HexStringToByteArray("0A 1B FF"));
    }

    @Test
    public void stringFromJNI() {
        assertEquals("Hello from corewrapper", LibCore.stringFromJNI());
    }

    @Test
    public void formatDate() {
        // Each byte's hex digits read as decimal, so 0x26 yields year 2026; a two-byte zero array
        // gives null.
        assertEquals("2026-12-16", LibCore.formatDate(new byte[] {0x26, 0x12, 0x16}));
        assertNull(LibCore.formatDate(new byte[2]));
    }

    @Test
    public void verifyLicenseRefuses() {
        assertFalse(LibCore.verifyLicense("ID", "0123456789ABCDEF"));
        assertFalse(LibCore.verifyLicense("ID", ""));
    }

    static ProductInfo decode(String hex) {
        return LibCore.decode(LibCore.HexStringToByteArray(hex), "ID");
    }

    @Test
    public void decodeBothLayouts() {
        // CT, M1, "", \u4e92, date, 9 x "", 300, A7
        ProductInfo p = decode("01024354024D310003E4BA92261216000000000000000000012C024137");
        assertEquals("CT M1 \u4e92 2026-12-16 300 300 A7", p.kind + " " + p.model + " " + p.manufacturer + " "
            + p.releaseDate + " " + p.district + " " + p.districtText + " " + p.assetID);
        p = decode("0200000003000000000000000000000000000000000242312501310000000000014D0000");
        assertEquals("3 B1 2025-01-31 M", p.windingCount + " " + p.barcode + " " + p.releaseDate + " " + p.manufacturer);
    }

    @Test
    public void decodeRefusesNonTags() {
        // Truncated or empty input gives null rather than throwing.
        assertNull(decode("0102435402"));
        assertNull(decode("03"));
        assertNull(decode(""));
    }
}

package com.calmezo.rifdmastercore;

import static org.junit.Assert.*;

import org.junit.Test;

public class LibCoreTest {
    @Test
    public void hexStringToByteArray() {
        assertArrayEquals(new byte[] {10, 27, -1}, LibCore.HexStringToByteArray("0A 1B FF"));
    }

    @Test
    public void stringFromJNI() {
        assertEquals("Hello from corewrapper", LibCore.stringFromJNI());
    }

    @Test
    public void formatDate() {
        assertEquals("2026-12-16", LibCore.formatDate(new byte[] {0x26, 0x12, 0x16}));
        assertNull(LibCore.formatDate(new byte[] {0x26, 0x12}));
    }

    @Test
    public void verifyLicenseRefusesWrongAndEmpty() {
        assertFalse(LibCore.verifyLicense("MACHINE-1", "0123456789ABCDEF"));
        assertFalse(LibCore.verifyLicense("MACHINE-1", ""));
    }
}

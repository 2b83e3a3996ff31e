/*
 * Loads the native corewrapper library on first use of the class and exposes its static calls for
 * date formatting, license checks against a machine ID and decoding product bytes into
 * ProductInfo.
 */
package com.calmezo.rifdmastercore;

public class LibCore {
    static {
        System.loadLibrary("corewrapper");
    }

    public static byte[] HexStringToByteArray(String strHex)
    {
        strHex = strHex.replace(" ", "");
        byte[] buffer = new byte[strHex.length() / 2];
        for (int i = 0; i < strHex.length(); i += 2) {
            // Each two hex digits become one byte, so "0A FF" gives {10, -1}, and an odd digit
            // count makes substring throw.
            buffer[i / 2] = (byte)Integer.parseInt(strHex.substring(i, i + 2), 16);
        }
        return buffer;
    }

    public native static String stringFromJNI();

    public native static String formatDate(byte[] date);

    public native static boolean verifyLicense(String machineID, String license);

    public native static ProductInfo decode(byte[] hexProductInfo, String machineID);
}

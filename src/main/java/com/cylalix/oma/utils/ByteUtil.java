package com.cylalix.oma.utils;

/**
 * Byte/hex helpers for the card readers; hex output is upper case (callers compare it with
 * upper-case literals).
 */
public class ByteUtil {

    public static byte[] hexString2Bytes(String hex) {
        return Hex.hexStringToBytes(hex);
    }

    public static String bytes2HexString(byte[] bytes) {
        return Hex.bytesToHexString(bytes);
    }
}

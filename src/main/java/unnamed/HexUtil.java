/*
 * Converts text to a lowercase hex string through its UTF-8 bytes, and converts a hex string back
 * to bytes. stringToHex encodes to UTF-8 and hands the bytes to bytesToHex, which writes two
 * digits per byte. hexToBytes reads the digits in pairs. Failures are logged through HttpsLog and
 * do not throw.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * HexUtil || 字符串转换成Hex
 */
public final class HexUtil {


    private HexUtil() {
    }

    private static final String EMPTY_STRING = "";

    private static final String TAG = "HexUtil";

    /**
     * 将字符串转换成十六进制字符串
     *
     * @param content 给定的字符串
     * @return 转换后的十六进制字符串
     */
    public static String stringToHex(String content) {
        //  空字符串直接返回
        if (TextUtils.isEmpty(content)) {
            return EMPTY_STRING;
        }
        // This stays empty if UTF-8 is reported as unsupported, so the caller gets "" on failure
        // as well as on empty input.
        String hexString = EMPTY_STRING;
        try {
            byte[] byteData = content.getBytes("UTF-8");
            hexString = bytesToHex(byteData);
        } catch (UnsupportedEncodingException e) {
            HttpsLog.error(TAG, "byte array 2 hex string exception : " + e.getMessage());
        }
        return hexString;
    }

    /**
     * 将字节数组转换成十六进制字符串
     *
     * @param data 给定的字节数组
     * @return 转换后的十六进制字符串
     */
    public static String bytesToHex(byte[] data) {
        if (data == null || data.length == 0) {
            return EMPTY_STRING;
        }
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < data.length; ++i) {
            int byteTemp01 = data[i];
            // Masking stops sign extension. Byte -1 becomes 255 and prints as "ff", not
            // "ffffffff".
            int byteTemp02 = byteTemp01 & 0xFF;
            String hexTemp01 = Integer.toHexString(byteTemp02);
            // Pads single digits, so byte 10 gives "0a" and every byte takes exactly two
            // characters.
            if (hexTemp01.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hexTemp01);
        }
        return hexString.toString();
    }

    /**
     * 将十六进制字符串转换成字节数组
     * 长度必须是偶数
     *
     * @param hexString 给定的十六进制字符串
     * @return 转换后的字节数组
     */
    public static byte[] hexToBytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            // Null or empty input gives a zero-length array, never null.
            return new byte[0];
        }
        hexString = hexString.toUpperCase(Locale.ENGLISH);
        // Integer division drops an odd trailing digit. "ABC" gives a single byte, from "AB".
        byte[] result = new byte[hexString.length() / 2];
        try {
            byte[] hexString2Bytes = hexString.getBytes("UTF-8");
            for (int i = 0; i < result.length; ++i) {
                String hexTemp01 = new String(new byte[]{hexString2Bytes[i * 2]}, "UTF-8");
                int hexIntTemp01 = Byte.decode("0x" + hexTemp01);
                //  将bytes01左移4bit
                byte byteTemp01 = (byte) (hexIntTemp01 << 4);
                String hexTemp02 = new String(new byte[]{hexString2Bytes[i * 2 + 1]}, "UTF-8");
                int hexIntTemp02 = Byte.decode("0x" + hexTemp02);
                //  将bytes02与byte01异或
                byte byteTemp02 = (byte) (byteTemp01 ^ hexIntTemp02);
                // The shifted high nibble has zero low bits, so the XOR acts as an OR. "3F" gives
                // 0x30 ^ 0xF = 0x3F. "FF" gives (byte)0xF0 = -16, and -16 ^ 15 = -1.
                result[i] = byteTemp02;
            }
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            // On a non-hex character, the error goes to HttpsLog. The bytes filled so far are returned,
            // and the rest are left at zero.
            HttpsLog.error(TAG, "hex string 2 byte array exception : " + e.getMessage());
        }
        return result;

    }

}

/*
 * Converts between bytes and hex text, and reads iBeacon fields from raw advertisement bytes or
 * from a serial-number string. getUUID, getMajor and getMinor each repeat the same search: they
 * try start offsets 2 to 5 and look for 0x02 and 0x15 two and three bytes after the start. Each
 * then reads fields at fixed offsets from the start it found. In serial numbers, the major and
 * minor are hex substrings.
 */
package com.fendato.surround.core.bluetooth.util;

public class BluetoothLeScanUtils {

    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte becomes two uppercase digits, high nibble first: 0x3F gives "3F", and -1, masked
     * to 255, gives "FF".
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Every two characters make one byte: "1A" gives (1 << 4) + 10 = 26, and "FF" gives 255, which
     * is stored as the byte -1.
     */
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        // a trailing unpaired character is ignored
        for (int i = 0; i + 1 < len; i += 2) {
            int high = Character.digit(s.charAt(i), 16);
            int low = Character.digit(s.charAt(i + 1), 16);
            data[i / 2] = (byte) ((high << 4) + low);
        }
        return data;
    }


    /**
     * Needs an even-length string: with an odd length, charAt(i + 1) throws
     * StringIndexOutOfBoundsException on the last pass.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

    //characters 1 to 3 (0-based) hold the major in hex
    //last 4 characters hold the minor in hex
    public static Long getMajorFromSerialNumber(String number) {
        // An empty string, or any failure inside the try, returns 0; this includes strings shorter
        // than four characters, where substring throws. For "A0FF0010", substring(1, 4) is "0FF",
        // which parses to 255.
        Long major = 0L;
        if (number.equals("") || number.isEmpty()) {
            return major;
        } else {
            try {
                return (long) Integer.parseInt(number.substring(1, 4), 16);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return major;
    }

    /**
     * Errors are not caught here: one to three characters make substring throw, and non-hex text
     * throws NumberFormatException. For "A0FF0010" the last four characters, "0010", give 16.
     */
    public static Long getMinorFromSerialNumber(String number) {
        if (number.equals("") || number.isEmpty()) {
            return 0L;
        } else {
            return (long) Integer.parseInt(number.substring(number.length() - 4, number.length()), 16);
        }
    }

    /**
     * Masks each signed byte to the range 0 to 255, so -1 becomes 255.
     */
    public static int[] bytearray2intarray(byte[] barr) {
        int[] iarr = new int[barr.length];
        int i = 0;
        for (byte b : barr)
            iarr[i++] = b & 0xff;
        return iarr;
    }

    /**
     * The array needs at least startByte + 20 bytes for the 16-byte UUID copy; a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getUUID(byte[] debugData) {
        int startByte = 2;
        boolean patternFound = false;
        while (startByte <= 5) {
            if (((int) debugData[startByte + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                    ((int) debugData[startByte + 3] & 0xff) == 0x15) { //Identifies correct data length
                patternFound = true;
                break;
            }
            startByte++;
        }

        if (patternFound) {
            //Convert to hex String
            byte[] uuidBytes = new byte[16];
            System.arraycopy(debugData, startByte + 4, uuidBytes, 0, 16);
            String hexString = bytesToHex(uuidBytes);

            // Splits the 32 hex digits into groups of 8-4-4-4-12.
            return hexString.substring(0, 8) + "-" +
                    hexString.substring(8, 12) + "-" +
                    hexString.substring(12, 16) + "-" +
                    hexString.substring(16, 20) + "-" +
                    hexString.substring(20, 32);
        }
        return null;
    }

    /**
     * Returns null, not 0, when none of the start offsets 2 to 5 matches.
     */
    public static Long getMajor(byte[] debugData) {
        int startByte = 2;
        boolean patternFound = false;

        while (startByte <= 5) {
            if (((int) debugData[startByte + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                    ((int) debugData[startByte + 3] & 0xff) == 0x15) { //Identifies correct data length
                patternFound = true;
                break;
            }
            startByte++;
        }

        if (patternFound) {
            // The major is the big-endian 16-bit value at startByte + 20 and + 21, in the range 0
            // to 65535: bytes 0x01 and 0x02 give 1 * 256 + 2 = 258.
            return (long) ((int) debugData[startByte + 20] & 0xff) * 0x100 + ((int) debugData[startByte + 21] & 0xff);
        }
        return null;
    }

    public static Long getMinor(byte[] debugData) {
        int startByte = 2;
        boolean patternFound = false;
        while (startByte <= 5) {
            if (((int) debugData[startByte + 2] & 0xff) == 0x02 && //Identifies an iBeacon
                    ((int) debugData[startByte + 3] & 0xff) == 0x15) { //Identifies correct data length
                patternFound = true;
                break;
            }
            startByte++;
        }

        if (patternFound) {
            // The minor is read the same way from the two bytes after the major.
            return (long) ((int) debugData[startByte + 22] & 0xff) * 0x100 + ((int) debugData[startByte + 23] & 0xff);
        }
        return null;
    }
}

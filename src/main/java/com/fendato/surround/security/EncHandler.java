/*
 * String encryption helpers built on a javax.crypto Cipher whose algorithm and transformation
 * names come from app string resources. encrypt and decrypt share one layout: a random IV followed
 * by the ciphertext, hex-encoded, with the key taken from the first 16 UTF-8 bytes of keyStr.
 * urlDecryptor reads the same IV-then-ciphertext layout from Base64 input and uses a Base64 key
 * obtained from TLNative. The three public methods return an empty string for empty input and for
 * each crypto exception they catch.
 */
package com.fendato.surround.security;

import android.text.TextUtils;
import android.util.Base64;

import com.fendato.surround.R;
import com.fendato.surround.TLNative;
import com.fendato.surround.core.UBIApplication;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncHandler {
    private static String TAG = "EncHandler";
    /**
     * These fields are set once when the class loads, so UBIApplication must already hold its
     * instance and context before any method here is first used.
     */
    private static String algorithm = UBIApplication.getInstance().getContext().getString(R.string.ALGORITHM);
    private static String transformation = UBIApplication.getInstance().getContext().getString(R.string.TRANSFORMATION);
    /**
     * Base64 text that is decoded into the key on every urlDecryptor call.
     */
    private static String urlEncodedKey = TLNative.getUrlEncodeKey();

    /**
     * initialVector holds the plaintext. A fresh random IV is drawn on every call, so equal inputs
     * give different outputs. The result is 16 IV bytes followed by getOutputSize bytes of
     * ciphertext, as hex, so its length is twice their sum.
     */
    public static String encrypt(String keyStr, String initialVector) {
        if (TextUtils.isEmpty(initialVector)) {
            return "";
        }

        try {
            byte[] rawKey = keyStr.getBytes(StandardCharsets.UTF_8);
            // The key is the first 16 bytes of keyStr's UTF-8 encoding, and decrypt derives it the
            // same way, so both calls must receive the same keyStr.
            byte[] vectorKey = Arrays.copyOfRange(rawKey, 0, 16);
            SecretKeySpec skeySpec = new SecretKeySpec(vectorKey, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] initKey = new byte[16];
            new SecureRandom().nextBytes(initKey);
            IvParameterSpec ivVector = new IvParameterSpec(initKey);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivVector);
            byte[] data = initialVector.getBytes(StandardCharsets.UTF_8);
            byte[] output;
            // The buffer reserves room for the IV at the front, and doFinal writes the ciphertext
            // right after it, starting at offset 16.
            output = new byte[initKey.length + cipher.getOutputSize(data.length)];
            System.arraycopy(initKey, 0, output, 0, initKey.length);
            cipher.doFinal(data, 0, data.length, output, initKey.length);
            return bytesToHex(output);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | ShortBufferException e) {
            // Failures yield an empty string.
        }

        return "";
    }

    /**
     * Reverses encrypt: it hex-decodes the input, takes the first getBlockSize() bytes as the IV
     * and decrypts the rest. This reads encrypt's output back when the block size is 16, which is
     * the IV length encrypt writes. A non-hex pair makes hexToBytes throw NumberFormatException,
     * and that exception reaches the caller.
     */
    public static String decrypt(String keyStr, String encVector) {
        if (TextUtils.isEmpty(encVector)) {
            return "";
        }
        byte[] input = hexToBytes(encVector);

        if (input == null) {
            return "";
        }
        try {
            byte[] newKeyBytes = keyStr.getBytes(StandardCharsets.UTF_8);
            byte[] decodedKey = Arrays.copyOfRange(newKeyBytes, 0, 16);
            SecretKeySpec skeySpec = new SecretKeySpec(decodedKey, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            int blockSize = cipher.getBlockSize();
            byte[] iv = Arrays.copyOfRange(input, 0, blockSize);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            byte[] original = cipher.doFinal(input, blockSize, input.length-blockSize);
            return new String(original);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            // Failures yield an empty string.
        }

        return "";
    }

    /**
     * The decoded bytes must begin with an IV one cipher block long, followed by the ciphertext.
     * Catching IllegalArgumentException also covers malformed Base64. Every caught failure prints
     * a stack trace and falls through to return an empty string.
     */
    public static String urlDecryptor(String encVector) {
        if (encVector == null || encVector.isEmpty()) {
            return "";
        }
        try {
            byte[] vector = Base64.decode(encVector.getBytes(), Base64.DEFAULT);
            byte[] decodeKey = Base64.decode(urlEncodedKey.getBytes(), Base64.DEFAULT);
            SecretKeySpec secretKeySpec = new SecretKeySpec(decodeKey, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            int blockSize = cipher.getBlockSize();
            byte[] decIv = Arrays.copyOfRange(vector, 0, blockSize);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(decIv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] original = cipher.doFinal(vector, blockSize, vector.length-blockSize);
            return new String(original);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes two lowercase hex digits per byte. Masking with 0xff turns byte -1 into 255, which
     * becomes ff, and a value below 16, such as 10, is padded to 0a. The output is therefore
     * exactly twice as long as the input.
     */
    private static String bytesToHex(byte[] bytes) {
        if (bytes ==null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (byte b: bytes) {
            int tempInt = (b) & 0xff;
            if (tempInt < 16) {
                sb.append("0").append(Integer.toHexString(tempInt));
            } else {
                sb.append(Integer.toHexString(tempInt));
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for null input or input shorter than 2 characters. Each character pair becomes
     * one byte, so ab gives 171, stored as -85. A trailing odd character is dropped, so abc yields
     * a single byte.
     */
    private static byte[] hexToBytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }

        if (hexStr.length() < 2) {
            return null;
        }

        byte[] array = new byte[(hexStr.length()) / 2];
        for ( int i = 0; i < array.length; i++) {
            array[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, (i * 2) + 2), 16);
        }
        return array;
    }

}

/*
 * Static helpers that turn a UTF-8 string into Base64 ciphertext and back. Both build their Cipher
 * through cipher(), which takes the key and the IV from the same key bytes, so the two sides need
 * only the key string to agree.
 */
package com.lorrilia.exhibition.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.hutool.core.codec.Base64;

/**
 * AES/CBC/PKCS5Padding 加解密，偏移量为密钥前 16 字节（16 字节密钥时与 hutool AES(Mode.CBC, Padding.PKCS5Padding, key, key) 相同），
 * 密文为 Base64。16、24 或 32 字节的密钥原样使用，其他长度截断或补零到 16 字节
 */
public class AESUtil {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encryptAES(String content, String key) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encode(encrypted);
    }

    public static String decryptAES(String content, String key) throws Exception {
        // A wrong key or altered ciphertext usually fails the padding check in doFinal and throws,
        // instead of returning text.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // Example: a 10-byte key gets six zero bytes appended to make 16, and a 20-byte key is cut
        // to its first 16. A 24-byte key passes through unchanged.
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            keyBytes = Arrays.copyOf(keyBytes, 16);
        }
        // A new Cipher is built for each call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is the first 16 bytes of the key, also for 24- and 32-byte keys.
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes, 0, 16));
        return cipher;
    }
}

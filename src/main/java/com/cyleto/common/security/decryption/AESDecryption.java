package com.cyleto.common.security.decryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding decryptor for Base64 text. The key and the IV are taken as the UTF-8 bytes
 * of the given strings, so they must be 16, 24 or 32 and exactly 16 bytes long.
 */
public final class AESDecryption {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public AESDecryption(String key, String iv) {
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        this.iv = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes the Base64 input, decrypts it and returns the plain text as UTF-8. A wrong key or
     * malformed input throws IllegalStateException.
     */
    public String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("Could not decrypt the value", e);
        }
    }

    /** The same call as decrypt, under the name the VOD player uses. */
    public String execute(String encrypted) {
        return decrypt(encrypted);
    }
}

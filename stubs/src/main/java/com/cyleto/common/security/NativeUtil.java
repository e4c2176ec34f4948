// Stand-in for the app's native helper library, which is not part of this project: the same entry
// point, computing the x-app-auth-token value in Java. The real library's hash is not known, so
// this one is a SHA-256 of the user id and the time; the backend stand-in accepts any token.
package com.cyleto.common.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Entry point of the app's native helper. generateHashedHeader builds the x-app-auth-token value
 * from the user id and the server-adjusted time in seconds.
 */
public final class NativeUtil {
    public static final NativeUtil INSTANCE = new NativeUtil();

    private NativeUtil() {
    }

    public String generateHashedHeader(String userId, long timeSeconds) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((userId + ":" + timeSeconds).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.cyleto.common.security;

/**
 * Entry point of the app's native helper. generateHashedHeader builds the x-app-auth-token value
 * from the user id and the server-adjusted time in seconds. It is implemented in a native library
 * that is not part of this project, so the call fails with UnsatisfiedLinkError until that library
 * is loaded.
 */
public final class NativeUtil {
    public static final NativeUtil INSTANCE = new NativeUtil();

    private NativeUtil() {
    }

    public native String generateHashedHeader(String userId, long timeSeconds);
}

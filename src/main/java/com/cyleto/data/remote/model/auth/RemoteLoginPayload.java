/*
 * Holds the login payload that Gson reads from snake_case JSON keys. It reduces that payload to a
 * three-string domain value of user id, token and email, and any missing string in that value
 * becomes an empty one.
 */
package com.cyleto.data.remote.model.auth;

import com.google.gson.annotations.SerializedName;

import app.support.StringTriple;

public final class RemoteLoginPayload {
    @SerializedName("email")
    private final String email;
    @SerializedName("require_verification")
    private final int requireVerification;
    @SerializedName("session_id")
    private final String token;
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("user_verified")
    private final int userVerified;

    public RemoteLoginPayload(String userId, String token, String email, int requireVerification, int userVerified) {
        this.userId = userId;
        this.token = token;
        this.email = email;
        this.requireVerification = requireVerification;
        this.userVerified = userVerified;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getRequireVerification() {
        return this.requireVerification;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final int getUserVerified() {
        return this.userVerified;
    }

    /**
     * Nulls become empty strings, so the triple never holds null, and the two int flags are left
     * out. For example, a payload with only email set gives ("", "", email).
     */
    public final StringTriple toDomain() {
        String userId = this.userId;
        if (userId == null) {
            userId = "";
        }
        String token = this.token;
        if (token == null) {
            token = "";
        }
        String email = this.email;
        return new StringTriple(userId, token, email != null ? email : "");
    }
}

/*
 * Request body for sending a one-time code; Gson serializes the email under the JSON key
 * user_name.
 */
package com.cyleto.data.remote.model.auth;

import checks.Checks;

import com.google.gson.annotations.SerializedName;

public final class SendOtpBody {
    @SerializedName("user_name")
    private final String email;

    public SendOtpBody(String email) {
        Checks.checkParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}

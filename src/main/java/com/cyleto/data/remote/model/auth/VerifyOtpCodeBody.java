/*
 * Request body for checking a one-time code. It pairs the email, sent under user_name, with the
 * code, sent under otp_code, and the constructor checks both values before storing them.
 */
package com.cyleto.data.remote.model.auth;

import checks.Checks;

import com.google.gson.annotations.SerializedName;

public final class VerifyOtpCodeBody {
    @SerializedName("user_name")
    private final String email;
    @SerializedName("otp_code")
    private final String otpCode;

    public VerifyOtpCodeBody(String email, String otpCode) {
        Checks.checkParameter(email, "email");
        Checks.checkParameter(otpCode, "otpCode");
        this.email = email;
        this.otpCode = otpCode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }
}

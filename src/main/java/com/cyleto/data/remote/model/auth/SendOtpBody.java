package com.cyleto.data.remote.model.auth;

import checks.Checks;

import json.JsonName;

public final class SendOtpBody {
    /**
     * The email is sent under the "user_name" key.
     */
    @JsonName("user_name")
    private final String email;

    public SendOtpBody(String email) {
        Checks.checkParameter(email, "email");
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }
}

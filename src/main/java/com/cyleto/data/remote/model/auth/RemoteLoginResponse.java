/*
 * Wraps a login reply made of a status code, a message and a payload that may be absent. Its
 * domain form keeps only the message.
 */
package com.cyleto.data.remote.model.auth;

import checks.Checks;

import app.support.MessageHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteLoginResponse {
    private final String message;
    private final RemoteLoginPayload payload;
    private final int status;

    public RemoteLoginResponse(RemoteLoginPayload remoteLoginPayload, int status, String message) {
        Checks.checkParameter(message, "message");
        this.payload = remoteLoginPayload;
        this.status = status;
        this.message = message;
    }

    // Bit 0 of mask means the payload was left at its default (null).
    public RemoteLoginResponse(RemoteLoginPayload remoteLoginPayload, int status, String message, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 of mask is tested. Mask 1 or 3 drops the given payload, while mask 0 or 2
        // keeps it.
        this((mask & 1) != 0 ? null : remoteLoginPayload, status, message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final RemoteLoginPayload getPayload() {
        return this.payload;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * The returned MessageHolder is built from the message alone. Status plays no part in it, and
     * neither does anything the payload converts to.
     */
    public final MessageHolder toDomain() {
        RemoteLoginPayload remoteLoginPayload = this.payload;
        if (remoteLoginPayload != null) {
            remoteLoginPayload.toDomain();
        }
        return new MessageHolder(this.message);
    }
}

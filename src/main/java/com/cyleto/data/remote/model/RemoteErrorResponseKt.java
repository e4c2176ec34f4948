/*
 * Converts a remote error response into the domain ErrorResponse by copying its key status and
 * message across unchanged.
 */
package com.cyleto.data.remote.model;

import checks.Checks;

import app.model.response.ErrorResponse;

public final class RemoteErrorResponseKt {
    public static final ErrorResponse asDomainModel(RemoteErrorResponse remoteErrorResponse) {
        Checks.checkParameter(remoteErrorResponse, "<this>");
        return new ErrorResponse(remoteErrorResponse.getKeyStatus(), remoteErrorResponse.getMessage());
    }
}

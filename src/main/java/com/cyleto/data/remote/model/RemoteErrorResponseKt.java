package com.cyleto.data.remote.model;

import kotlin.jvm.internal.Intrinsics;

import app.model.response.ErrorResponse;

public final class RemoteErrorResponseKt {
    /**
     * Maps the wire error to the domain type, carrying keyStatus and message unchanged.
     */
    public static final ErrorResponse asDomainModel(RemoteErrorResponse remoteErrorResponse) {
        Intrinsics.checkNotNullParameter(remoteErrorResponse, "<this>");
        return new ErrorResponse(remoteErrorResponse.getKeyStatus(), remoteErrorResponse.getMessage());
    }
}

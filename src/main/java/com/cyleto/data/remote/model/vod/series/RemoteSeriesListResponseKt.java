package com.cyleto.data.remote.model.vod.series;

import kotlin.jvm.internal.Intrinsics;

import app.vod.model.SeriesListResponse;

public final class RemoteSeriesListResponseKt {
    public static final SeriesListResponse asDomainModel(RemoteSeriesListResponse remoteSeriesListResponse) {
        Intrinsics.checkNotNullParameter(remoteSeriesListResponse, "<this>");
        // The paging fields pass through. Only the content is converted, item by item.
        return new SeriesListResponse(remoteSeriesListResponse.getCount(), remoteSeriesListResponse.getId(), remoteSeriesListResponse.getLimit(), remoteSeriesListResponse.getName(), remoteSeriesListResponse.getNext(), RemoteSeriesKt.asDomainListModel(remoteSeriesListResponse.getContent()));
    }
}

/*
 * Converts a paged series list reply into its domain form. It copies count, id, limit, name and
 * next, and it maps each content entry through the series mapper.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import app.vod.model.SeriesListResponse;

public final class RemoteSeriesListResponseKt {
    public static final SeriesListResponse asDomainModel(RemoteSeriesListResponse remoteSeriesListResponse) {
        Checks.checkParameter(remoteSeriesListResponse, "<this>");
        return new SeriesListResponse(remoteSeriesListResponse.getCount(), remoteSeriesListResponse.getId(), remoteSeriesListResponse.getLimit(), remoteSeriesListResponse.getName(), remoteSeriesListResponse.getNext(), RemoteSeriesKt.asDomainListModel(remoteSeriesListResponse.getContent()));
    }
}

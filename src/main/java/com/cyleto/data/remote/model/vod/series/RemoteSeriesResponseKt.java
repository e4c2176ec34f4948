/*
 * Builds the domain series reply from two parts. The home sections go through the VOD home mapper,
 * and the series list is passed on as is.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import com.cyleto.data.remote.model.vod.RemoteVodHomeKt;

import app.vod.model.SeriesResponse;

public final class RemoteSeriesResponseKt {
    public static final SeriesResponse asDomainModel(RemoteSeriesResponse remoteSeriesResponse) {
        Checks.checkParameter(remoteSeriesResponse, "<this>");
        return new SeriesResponse(RemoteVodHomeKt.asDomainModelList(remoteSeriesResponse.getSeriesHome()), remoteSeriesResponse.getSeriesList());
    }
}

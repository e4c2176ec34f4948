/*
 * Maps remote series to domain Series objects, either singly or as a list, and replaces a missing
 * genre with an empty string.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import com.cyleto.domain.model.vod.series.Series;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoteSeriesKt {
    public static final List<Series> asDomainListModel(List<RemoteSeries> list) {
        Checks.checkParameter(list, "<this>");
        ArrayList<Series> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteSeries remoteSeries : list) {
            arrayList.add(asDomainModel(remoteSeries));
        }
        return arrayList;
    }

    public static final Series asDomainModel(RemoteSeries remoteSeries) {
        Checks.checkParameter(remoteSeries, "<this>");
        String description = remoteSeries.getDescription();
        boolean favorite = remoteSeries.getFavorite();
        String genre = remoteSeries.getGenre();
        if (genre == null) {
            genre = "";
        }
        // The season value is copied straight from the remote series. The last argument is always
        // an empty list, so the Series built here carries no episode entries.
        return new Series(remoteSeries.getSeason(), description, favorite, genre, remoteSeries.getId(), remoteSeries.getName(), remoteSeries.getCover(), remoteSeries.getTrailer(), remoteSeries.getPoster(), remoteSeries.getThumbnail(), kotlin.collections.CollectionsKt.emptyList());
    }
}

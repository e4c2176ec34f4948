/*
 * Converts remote subtitle entries into domain Subtitle values of language and link. The list form
 * is what the movie and episode mappers use for their subtitle tracks.
 */
package com.cyleto.data.remote.model.vod;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vod2.Subtitle;

public final class RemoteSubtitleKt {
    public static final Subtitle asDomainModel(RemoteSubtitle remoteSubtitle) {
        Checks.checkParameter(remoteSubtitle, "<this>");
        return new Subtitle(remoteSubtitle.getLanguage(), remoteSubtitle.getLink());
    }

    public static final List<Subtitle> asDomainModelList(List<RemoteSubtitle> list) {
        Checks.checkParameter(list, "<this>");
        // The output is presized to the input. Element n of the result is the mapping of element n
        // of the input.
        ArrayList<Subtitle> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteSubtitle remoteSubtitle : list) {
            arrayList.add(asDomainModel(remoteSubtitle));
        }
        return arrayList;
    }
}

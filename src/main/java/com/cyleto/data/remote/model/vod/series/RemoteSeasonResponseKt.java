/*
 * Turns the nested season lists into a domain SeasonList. Each inner list becomes a Season whose
 * number is its zero-based position in the outer list, and each episode in it goes through the
 * episode mapper.
 */
package com.cyleto.data.remote.model.vod.series;

import checks.Checks;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vod.model.Episode;
import app.vod.model.Season;
import app.vod.model.SeasonList;

public final class RemoteSeasonResponseKt {
    public static final SeasonList asDomainModel(RemoteSeasonResponse remoteSeasonResponse) {
        Checks.checkParameter(remoteSeasonResponse, "<this>");
        Iterable seasons = remoteSeasonResponse.getSeasons();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(seasons, 10));
        // i is the running index. For seasons [[e1, e2], [e3]], the result is Season([E1, E2], 0)
        // followed by Season([E3], 1).
        int i = 0;
        for (Object obj : seasons) {
            int next = i + 1;
            // i can only go negative if the int index wraps past Integer.MAX_VALUE. In that case
            // the call throws rather than hand out negative season numbers.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Season(asDomainListModel((List) obj), i));
            i = next;
        }
        return new SeasonList(arrayList);
    }

    /**
     * Maps one season's episodes in order, and an empty season yields an empty list.
     */
    private static final List<Episode> asDomainListModel(List<RemoteEpisode> list) {
        ArrayList<Episode> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteEpisode remoteEpisode : list) {
            arrayList.add(RemoteEpisodeKt.asDomainModel(remoteEpisode));
        }
        return arrayList;
    }

    private static final List<List<Episode>> asDomainNestedListModel(List<? extends List<RemoteEpisode>> list) {
        ArrayList<List<Episode>> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (List<RemoteEpisode> episodes : list) {
            arrayList.add(asDomainListModel(episodes));
        }
        return arrayList;
    }
}

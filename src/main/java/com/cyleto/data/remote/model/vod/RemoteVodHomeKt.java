/*
 * Maps remote VOD home sections, each a link and a name, to domain VodHome values. The list form
 * feeds both the movie and the series home replies.
 */
package com.cyleto.data.remote.model.vod;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vod2.VodHome;

public final class RemoteVodHomeKt {
    public static final VodHome asDomainModel(RemoteVodHome remoteVodHome) {
        Checks.checkParameter(remoteVodHome, "<this>");
        return new VodHome(remoteVodHome.getLink(), remoteVodHome.getName());
    }

    public static final List<VodHome> asDomainModelList(List<RemoteVodHome> list) {
        Checks.checkParameter(list, "<this>");
        // Same length and order as the input, one VodHome per remote section.
        ArrayList<VodHome> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteVodHome remoteVodHome : list) {
            arrayList.add(asDomainModel(remoteVodHome));
        }
        return arrayList;
    }
}

/*
 * Turns remote VOD filters into domain Filter objects that hold only id and name, either one by
 * one or as a list.
 */
package com.cyleto.data.remote.model.vod;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vod2.Filter;

public final class RemoteFilterKt {
    public static final Filter asDomainModel(RemoteFilter remoteFilter) {
        Checks.checkParameter(remoteFilter, "<this>");
        return new Filter(remoteFilter.getId(), remoteFilter.getName());
    }

    public static final List<Filter> asDomainModelList(List<RemoteFilter> list) {
        Checks.checkParameter(list, "<this>");
        // Each element is mapped on its own, so order is kept and an empty input gives an empty
        // list.
        ArrayList<Filter> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteFilter remoteFilter : list) {
            arrayList.add(asDomainModel(remoteFilter));
        }
        return arrayList;
    }
}

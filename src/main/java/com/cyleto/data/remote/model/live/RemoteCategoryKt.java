/*
 * Maps remote live categories to domain Category objects, either singly or as a whole list. Each
 * remote field is copied straight into the constructor, in order.
 */
package com.cyleto.data.remote.model.live;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.Category;

public final class RemoteCategoryKt {
    public static final Category asDomainModel(RemoteCategory remoteCategory) {
        Checks.checkParameter(remoteCategory, "<this>");
        return new Category(remoteCategory.getCountStreamOn(), remoteCategory.getCountTimeShiftOn(), remoteCategory.getDownload(), remoteCategory.getIcon(), remoteCategory.getIcon2(), remoteCategory.getId(), remoteCategory.getName(), remoteCategory.getSub());
    }

    public static final List<Category> asDomainModelList(List<RemoteCategory> list) {
        Checks.checkParameter(list, "<this>");
        // collectionSizeOrDefault presizes the result to the input's size. The output has one
        // entry per input element, in the same order, and an empty input gives an empty list.
        ArrayList<Category> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteCategory remoteCategory : list) {
            arrayList.add(asDomainModel(remoteCategory));
        }
        return arrayList;
    }
}

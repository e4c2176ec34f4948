/*
 * Maps remote subcategories to domain SubCategory values holding id, name, flag and language id,
 * either singly or as a list.
 */
package com.cyleto.data.remote.model.live;

import checks.Checks;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model.SubCategory;

public final class RemoteSubCategoryKt {
    public static final SubCategory asDomainModel(RemoteSubCategory remoteSubCategory) {
        Checks.checkParameter(remoteSubCategory, "<this>");
        return new SubCategory(remoteSubCategory.getId(), remoteSubCategory.getName(), remoteSubCategory.getFlag(), remoteSubCategory.getLanguageId());
    }

    public static final List<SubCategory> asDomainModelList(List<RemoteSubCategory> list) {
        Checks.checkParameter(list, "<this>");
        // The output list is presized to the input's size and keeps its order. Each element goes
        // through the single-item mapping above.
        ArrayList<SubCategory> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteSubCategory remoteSubCategory : list) {
            arrayList.add(asDomainModel(remoteSubCategory));
        }
        return arrayList;
    }
}

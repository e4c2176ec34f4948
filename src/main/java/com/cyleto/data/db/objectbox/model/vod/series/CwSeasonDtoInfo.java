package com.cyleto.data.db.objectbox.model.vod.series;

/**
 * The entity info of CwSeasonDto (CwSeasonDtoEntityInfo) under the name the generated component
 * registers it by.
 */
public final class CwSeasonDtoInfo {
    public static final CwSeasonDtoEntityInfo INSTANCE = CwSeasonDtoEntityInfo.__INSTANCE;

    private CwSeasonDtoInfo() {
    }
}

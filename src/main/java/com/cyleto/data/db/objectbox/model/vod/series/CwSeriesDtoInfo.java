package com.cyleto.data.db.objectbox.model.vod.series;

/**
 * The entity info of CwSeriesDto (CwSeriesDtoEntityInfo) under the name the generated component
 * registers it by.
 */
public final class CwSeriesDtoInfo {
    public static final CwSeriesDtoEntityInfo INSTANCE = CwSeriesDtoEntityInfo.__INSTANCE;

    private CwSeriesDtoInfo() {
    }
}

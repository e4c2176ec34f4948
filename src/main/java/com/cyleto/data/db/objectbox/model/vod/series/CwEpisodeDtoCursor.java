/*
 * Writes CwEpisodeDto objects into the ObjectBox store inside a transaction. put first saves a
 * season target that is not yet stored, then passes all scalar fields and the season id to the
 * native cursor in one call. It then writes the returned id back to the entity and last applies
 * pending subtitle changes. The static ids name the store properties and match those declared in
 * CwEpisodeDtoInfo.
 */
package com.cyleto.data.db.objectbox.model.vod.series;

import io.objectbox.Property;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

public final class CwEpisodeDtoCursor extends Cursor {
    public static final CwEpisodeDtoInfo.CwEpisodeDtoIdGetter ID_GETTER;
    public static final int episodeId;
    public static final int linkId;
    public static final int positionId;
    public static final int durationId;
    public static final int seasonDtoId;

    @Override
    public long put(Object entity) {
        CwEpisodeDto dto = (CwEpisodeDto)entity;
        if (dto.seasonDto != null) {
            ToOne<CwSeasonDto> seasonDto = dto.seasonDto;
            // The season must be stored first so that getTargetId below returns its real id;
            // finally closes the target cursor even if that put fails.
            if (seasonDto.internalRequiresPutTarget()) {
                Cursor targetCursor = this.getRelationTargetCursor(CwSeasonDto.class);

                try {
                    dto.seasonDto.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String link = dto.getLink();
        // A property id of 0 makes the native side skip the slot, so a null link is left unset.
        int linkPropertyId = link != null ? linkId : 0;
        // Flags 3 mark this as both the first and the completing call. The slots hold the link,
        // then position, duration and season id as longs, then episode as an int.
        long assignedId = Cursor.collect313311(this.cursor, dto.getBoxId(), 3, linkPropertyId, link, 0, null, 0, null, 0, null, positionId, dto.getPosition(), durationId, dto.getDuration(), seasonDtoId, dto.seasonDto.getTargetId(), episodeId, dto.getEpisode(), 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        dto.setBoxId(assignedId);
        dto.__boxStore = this.boxStoreForEntities;
        // Runs after the id is set, because the subtitle links need this episode's id.
        this.checkApplyToManyToDb(dto.getSubtitles(), CwSubtitleDto.class);
        return assignedId;
    }

    @Override
    public long getId(Object entity) {
        CwEpisodeDto dto = (CwEpisodeDto)entity;
        long id = ID_GETTER.getId(dto);
        return id;
    }

    public CwEpisodeDtoCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, CwEpisodeDtoInfo.INSTANCE, boxStoreForEntities);
    }

    static {
        ID_GETTER = CwEpisodeDtoInfo.ID_GETTER;
        Property property = CwEpisodeDtoInfo.episodeProperty;
        episodeId = 2;
        property = CwEpisodeDtoInfo.linkProperty;
        linkId = 3;
        property = CwEpisodeDtoInfo.positionProperty;
        positionId = 10;
        property = CwEpisodeDtoInfo.durationProperty;
        durationId = 11;
        property = CwEpisodeDtoInfo.seasonDtoIdProperty;
        seasonDtoId = 9;
    }

    public static final class CwEpisodeDtoCursorFactory implements io.objectbox.internal.CursorFactory<CwEpisodeDto> {
        @Override
        public Cursor<CwEpisodeDto> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CwEpisodeDtoCursor(tx, cursor, boxStoreForEntities);
        }
    }
}

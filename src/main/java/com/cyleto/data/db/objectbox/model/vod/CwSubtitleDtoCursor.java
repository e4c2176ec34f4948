/*
 * Turns a CwSubtitleDto into one stored row with a single collect call that both starts and
 * completes the put, after any new episode or movie it points at has been put. The Factory lets
 * the store create this cursor inside a transaction, and the property ids it writes under come
 * from CwSubtitleDtoInfo.
 */
package com.cyleto.data.db.objectbox.model.vod;

import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto;
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes CwSubtitleDto rows. Related episode and movie targets that are new are put first so their
 * ids can be stored.
 */
public final class CwSubtitleDtoCursor extends Cursor<CwSubtitleDto> {
    private static final int __ID_language = CwSubtitleDtoInfo.language.id;
    private static final int __ID_link = CwSubtitleDtoInfo.link.id;
    /**
     * These relation id columns take their values from the ToOne target ids, not from fields of
     * the entity.
     */
    private static final int __ID_episodeDtoId = CwSubtitleDtoInfo.episodeDtoIdProperty.id;
    private static final int __ID_movieDtoId = CwSubtitleDtoInfo.movieDtoIdProperty.id;

    static final class Factory implements CursorFactory<CwSubtitleDto> {
        @Override
        public Cursor<CwSubtitleDto> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CwSubtitleDtoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CwSubtitleDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwSubtitleDtoInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(CwSubtitleDto entity) {
        return CwSubtitleDtoInfo.ID_GETTER.getId(entity);
    }

    @Override
    public long put(CwSubtitleDto entity) {
        // Each target is put through its own cursor, which is closed in finally even when the put
        // throws, so getTargetId below returns the target's assigned id.
        if (entity.episodeDto.internalRequiresPutTarget()) {
            Cursor<CwEpisodeDto> targetCursor = getRelationTargetCursor(CwEpisodeDto.class);
            try {
                entity.episodeDto.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        if (entity.movieDto.internalRequiresPutTarget()) {
            Cursor<CwMovieDto> targetCursor = getRelationTargetCursor(CwMovieDto.class);
            try {
                entity.movieDto.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String language = entity.getLanguage();
        String link = entity.getLink();
        // Null strings pass property id 0 and write nothing, and the remaining unused slots pass
        // id 0 as well. With boxId 0 the store assigns a new id, which is returned.
        long assignedId = collect313311(cursor, entity.getBoxId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                language != null ? __ID_language : 0, language, link != null ? __ID_link : 0, link,
                0, null, 0, null,
                __ID_episodeDtoId, entity.episodeDto.getTargetId(), __ID_movieDtoId, entity.movieDto.getTargetId(), 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The id is written back so that later puts of the same object update this row instead of
        // inserting another.
        entity.setBoxId(assignedId);
        entity.__boxStore = boxStoreForEntities;
        return assignedId;
    }
}

/*
 * Writes one CwMovieDto row through three collect calls on the same cursor. The first call starts
 * the put, the second only adds values, and the third completes it and returns the row id. Once
 * the row exists, the entity gets its id and store, and subtitle changes are applied.
 */
package com.cyleto.data.db.objectbox.model.vod.movie;

import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes CwMovieDto rows: nine strings in three calls, then the longs and the favorite flag.
 * A null string passes property id 0, so no value is written for it.
 */
public final class CwMovieDtoCursor extends Cursor<CwMovieDto> {
    /**
     * Schema property ids read from CwMovieDtoInfo, so the cursor writes under the ids defined
     * there.
     */
    private static final int __ID_url = CwMovieDtoInfo.url.id;
    private static final int __ID_description = CwMovieDtoInfo.description.id;
    private static final int __ID_favorite = CwMovieDtoInfo.favorite.id;
    private static final int __ID_genre = CwMovieDtoInfo.genre.id;
    private static final int __ID_id = CwMovieDtoInfo.id.id;
    private static final int __ID_name = CwMovieDtoInfo.name.id;
    private static final int __ID_cover = CwMovieDtoInfo.cover.id;
    private static final int __ID_trailer = CwMovieDtoInfo.trailer.id;
    private static final int __ID_poster = CwMovieDtoInfo.poster.id;
    private static final int __ID_thumbnail = CwMovieDtoInfo.thumbnail.id;
    private static final int __ID_lastWatchedTime = CwMovieDtoInfo.lastWatchedTime.id;
    private static final int __ID_position = CwMovieDtoInfo.position.id;
    private static final int __ID_duration = CwMovieDtoInfo.duration.id;

    static final class Factory implements CursorFactory<CwMovieDto> {
        @Override
        public Cursor<CwMovieDto> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CwMovieDtoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public CwMovieDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CwMovieDtoInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(CwMovieDto entity) {
        return CwMovieDtoInfo.ID_GETTER.getId(entity);
    }

    @Override
    public long put(CwMovieDto entity) {
        String url = entity.getUrl();
        String description = entity.getDescription();
        String genre = entity.getGenre();
        String id = entity.getId();
        // PUT_FLAG_FIRST opens the put; only the completing call passes boxId, and the first two
        // pass 0 as the key.
        collect400000(cursor, 0, PUT_FLAG_FIRST, url != null ? __ID_url : 0, url,
                description != null ? __ID_description : 0, description,
                genre != null ? __ID_genre : 0, genre, id != null ? __ID_id : 0, id);
        String name = entity.getName();
        String cover = entity.getCover();
        String trailer = entity.getTrailer();
        String poster = entity.getPoster();
        // With flag 0 this call is neither first nor last, so it only adds name, cover, trailer
        // and poster to the open put.
        collect400000(cursor, 0, 0, name != null ? __ID_name : 0, name, cover != null ? __ID_cover : 0, cover,
                trailer != null ? __ID_trailer : 0, trailer, poster != null ? __ID_poster : 0, poster);
        String thumbnail = entity.getThumbnail();
        // The key here decides insert or update: boxId 0 gets a new id, and any other value writes
        // over that row. The boolean is stored as an int, 1 for a favorite and 0 otherwise, and
        // the slots after favorite pass property id 0 and write nothing.
        long assignedId = collect313311(cursor, entity.getBoxId(), PUT_FLAG_COMPLETE,
                thumbnail != null ? __ID_thumbnail : 0, thumbnail, 0, null, 0, null, 0, null,
                __ID_lastWatchedTime, entity.getLastWatchedTime(), __ID_position, entity.getPosition(),
                __ID_duration, entity.getDuration(), __ID_favorite, entity.isFavorite() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0);
        // These are set only after the row is written, so a put that throws leaves boxId and
        // __boxStore unchanged.
        entity.setBoxId(assignedId);
        entity.__boxStore = boxStoreForEntities;
        // Subtitles are stored after the movie has its id.
        checkApplyToManyToDb(entity.getSubtitles(), CwSubtitleDto.class);
        return assignedId;
    }
}

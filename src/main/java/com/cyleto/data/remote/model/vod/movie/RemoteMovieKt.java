/*
 * Builds domain Movie objects from remote movies. Subtitles are converted through the subtitle
 * mapper, and a missing genre is replaced by an empty string. The list form applies the single
 * mapping to each element in order.
 */
package com.cyleto.data.remote.model.vod.movie;

import checks.Checks;

import com.cyleto.data.remote.model.vod.RemoteSubtitleKt;
import com.cyleto.domain.model.vod.movie.Movie;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.vod2.Subtitle;

public final class RemoteMovieKt {
    public static final List<Movie> asDomainListModel(List<RemoteMovie> list) {
        Checks.checkParameter(list, "<this>");
        ArrayList<Movie> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RemoteMovie remoteMovie : list) {
            arrayList.add(asDomainModel(remoteMovie));
        }
        return arrayList;
    }

    public static final Movie asDomainModel(RemoteMovie remoteMovie) {
        List<Subtitle> asDomainModelList;
        Checks.checkParameter(remoteMovie, "<this>");
        String description = remoteMovie.getDescription();
        boolean favorite = remoteMovie.getFavorite();
        String genre = remoteMovie.getGenre();
        // Only genre is defaulted. Description, name, cover and the other strings pass through as
        // received, null included.
        if (genre == null) {
            genre = "";
        }
        String id = remoteMovie.getId();
        String name = remoteMovie.getName();
        String cover = remoteMovie.getCover();
        String trailer = remoteMovie.getTrailer();
        String poster = remoteMovie.getPoster();
        asDomainModelList = RemoteSubtitleKt.asDomainModelList(remoteMovie.getSubtitle());
        // Url is read here and placed second, after the subtitles. The last two arguments are 0L
        // and 1L for every movie rather than values read from the remote model.
        return new Movie(asDomainModelList, remoteMovie.getUrl(), description, favorite, genre, id, name, cover, trailer, poster, remoteMovie.getThumbnail(), 0L, 1L);
    }
}

/*
 * Gives the main response a second name in this package. The constructor passes every argument,
 * unchanged and in the same order, to app.response.AppResponse, and the class adds no fields or
 * behaviour of its own.
 */
package domain;

import java.util.List;

import ads.AdsConfig;

import app.model.Category;
import app.movie.MovieResponse;
import app.vod.model.SeriesResponse;

/**
 * The main response under the name the network mapper builds it by (see app.response.AppResponse).
 */
public final class AppResponse extends app.response.AppResponse {

    /**
     * Argument order must match the superclass exactly: neighbours such as title and time share a
     * type, so a swap would still compile.
     */
    public AppResponse(String message, String userCode, String keyLogin, String boxQrData, String expireDate, Integer promotion, String startDate, Integer hostStatus, String title, String time, Long timeStamp, Long currentDate, ChannelAppFilter app, List<Category> categories, String subCategoryUrl, String favoriteUrl, List vodLanguageFilter, List vodGenreFilter, MovieResponse movies, SeriesResponse series, String lastVersion, String latestVersion, String updateLink, Category extra, int loginStatus, AdsConfig ads) {
        super(message, userCode, keyLogin, boxQrData, expireDate, promotion, startDate, hostStatus, title, time, timeStamp, currentDate, app, categories, subCategoryUrl, favoriteUrl, vodLanguageFilter, vodGenreFilter, movies, series, lastVersion, latestVersion, updateLink, extra, loginStatus, ads);
    }
}

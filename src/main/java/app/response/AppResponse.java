/*
 * Holds the server's main response as public final fields that the constructor sets once; nothing
 * here parses or validates them. The full constructor copies each argument into the field of the
 * same name. The second constructor takes an extra int mask and a DefaultConstructorMarker,
 * forwards its other twenty-six arguments unchanged to the full one and uses neither extra, so the
 * result holds exactly the values passed.
 */
package app.response;

import java.util.List;

import ads.AdsConfig;

import app.model.Category;
import app.movie.MovieResponse;
import app.vod.model.SeriesResponse;

import domain.ChannelAppFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The main response of the server, as the app uses it: the account (login status, key, dates),
 * the live categories, the movie and series home data and the published app version.
 */
public class AppResponse {

    public final String message;
    public final String userCode;
    public final String keyLogin;
    public final String boxQrData;
    public final String expireDate;
    /**
     * Boxed, so this field can be null, as can the other Integer and Long fields; unboxing a null
     * one throws NullPointerException.
     */
    public final Integer promotion;
    public final String startDate;
    public final Integer hostStatus;
    public final String title;
    public final String time;
    public final Long timeStamp;
    public final Long currentDate;
    public final ChannelAppFilter app;
    public final List<Category> categories;
    public final String subCategoryUrl;
    public final String favoriteUrl;
    /**
     * Raw lists: the compiler checks no element type for either filter.
     */
    public final List vodLanguageFilter;
    public final List vodGenreFilter;
    public final MovieResponse movies;
    public final SeriesResponse series;
    public final String lastVersion;
    public final String latestVersion;
    public final String updateLink;
    public final Category extra;
    /**
     * The only primitive field, so unlike every other one it can never be null.
     */
    public final int loginStatus;
    public final AdsConfig ads;

    /**
     * Arguments map to fields by position; swapping two of the many String arguments still
     * compiles, so positional callers must keep this order.
     */
    public AppResponse(String message, String userCode, String keyLogin, String boxQrData, String expireDate, Integer promotion, String startDate, Integer hostStatus, String title, String time, Long timeStamp, Long currentDate, ChannelAppFilter app, List<Category> categories, String subCategoryUrl, String favoriteUrl, List vodLanguageFilter, List vodGenreFilter, MovieResponse movies, SeriesResponse series, String lastVersion, String latestVersion, String updateLink, Category extra, int loginStatus, AdsConfig ads) {
        this.message = message;
        this.userCode = userCode;
        this.keyLogin = keyLogin;
        this.boxQrData = boxQrData;
        this.expireDate = expireDate;
        this.promotion = promotion;
        this.startDate = startDate;
        this.hostStatus = hostStatus;
        this.title = title;
        this.time = time;
        this.timeStamp = timeStamp;
        this.currentDate = currentDate;
        this.app = app;
        // Stores the given list itself, not a copy, so later changes to that list show through
        // here.
        this.categories = categories;
        this.subCategoryUrl = subCategoryUrl;
        this.favoriteUrl = favoriteUrl;
        this.vodLanguageFilter = vodLanguageFilter;
        this.vodGenreFilter = vodGenreFilter;
        this.movies = movies;
        this.series = series;
        this.lastVersion = lastVersion;
        this.latestVersion = latestVersion;
        this.updateLink = updateLink;
        this.extra = extra;
        this.loginStatus = loginStatus;
        this.ads = ads;
    }

    /** The empty response of the first state: every value is left null (and the status 0). */
    public AppResponse(String message, String userCode, String keyLogin, String boxQrData, String expireDate, Integer promotion, String startDate, Integer hostStatus, String title, String time, Long timeStamp, Long currentDate, ChannelAppFilter app, List<Category> categories, String subCategoryUrl, String favoriteUrl, List vodLanguageFilter, List vodGenreFilter, MovieResponse movies, SeriesResponse series, String lastVersion, String latestVersion, String updateLink, Category extra, int loginStatus, AdsConfig ads, int mask, DefaultConstructorMarker marker) {
        // Delegating keeps every assignment in the full constructor, so a new field needs adding
        // there and to this call only.
        this(message, userCode, keyLogin, boxQrData, expireDate, promotion, startDate, hostStatus, title, time, timeStamp, currentDate, app, categories, subCategoryUrl, favoriteUrl, vodLanguageFilter, vodGenreFilter, movies, series, lastVersion, latestVersion, updateLink, extra, loginStatus, ads);
    }
}

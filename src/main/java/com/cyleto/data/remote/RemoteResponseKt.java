/*
 * Maps the network model RemoteResponse onto the domain AppResponse, field by field. Scalar values
 * pass through unchanged. Each nested remote object or list is converted by its own asDomainModel
 * helper only when present, so a missing part arrives in the domain model as null rather than as
 * an empty value. The second overload converts the app filter and is called from the first.
 */
package com.cyleto.data.remote;

import c4.a0_2;

import app.model.Category;

import com.cyleto.data.remote.model.ads.AdsDto;
import com.cyleto.data.remote.model.live.RemoteCategory;
import com.cyleto.data.remote.model.live.RemoteCategoryKt;
import com.cyleto.data.remote.model.vod.RemoteFilter;
import com.cyleto.data.remote.model.vod.RemoteFilterKt;
import com.cyleto.data.remote.model.vod.movie.RemoteMovieResponse;
import com.cyleto.data.remote.model.vod.movie.RemoteMovieResponseKt;
import com.cyleto.data.remote.model.vod.series.RemoteSeriesResponse;
import com.cyleto.data.remote.model.vod.series.RemoteSeriesResponseKt;

import domain.AppResponse;
import domain.ChannelAppFilter;

import java.util.List;

import ads.AdsConfig;

import app.movie.MovieResponse;

import app.vod.model.SeriesResponse;

public final class RemoteResponseKt {
    public static final AppResponse asDomainModel(RemoteResponse receiver) {
        a0_2.i(receiver, "<this>");
        String message = receiver.getMessage();
        String userCode = receiver.getUserCode();
        String keyLogin = receiver.getKeyLogin();
        String boxQrData = receiver.getBoxQrData();
        String expireDate = receiver.getExpireDate();
        Integer promotion = receiver.isDeleteKey();
        String startDate = receiver.getStartDate();
        Integer hostStatus = receiver.getHostStatus();
        String title = receiver.getTitle();
        String time = receiver.getGetTime();
        Long currentDate = receiver.getCurrentTimeUTC();
        Long timeStamp = receiver.getRecordTime();
        RemoteChannelAppFilter remoteChannelAppFilter = receiver.getApp();
        // Null-guarded like every nested object below, because each converter is only called on a
        // present value.
        ChannelAppFilter app = remoteChannelAppFilter != null ? asDomainModel(remoteChannelAppFilter) : null;
        List<RemoteCategory> category = receiver.getCategory();
        List categories = category != null ? RemoteCategoryKt.asDomainModelList(category) : null;
        String subCategoryV2 = receiver.getSubCategoryV2();
        String favoriteUrl = receiver.getFavoriteUrl();
        List<RemoteFilter> vodLanguageFilter = receiver.getVodLanguageFilter();
        // Language and genre filters go through the same list converter, each null-checked on its
        // own, so one can be null while the other is converted.
        List vodLanguageFilter2 = vodLanguageFilter != null ? RemoteFilterKt.asDomainModelList(vodLanguageFilter) : null;
        List<RemoteFilter> vodGenreFilter = receiver.getVodGenreFilter();
        List vodGenreFilter2 = vodGenreFilter != null ? RemoteFilterKt.asDomainModelList(vodGenreFilter) : null;
        RemoteMovieResponse remoteMovieResponse = receiver.getMovie();
        MovieResponse movie = remoteMovieResponse != null ? RemoteMovieResponseKt.asDomainModel(remoteMovieResponse) : null;
        RemoteSeriesResponse remoteSeriesResponse = receiver.getSeries();
        SeriesResponse series = remoteSeriesResponse != null ? RemoteSeriesResponseKt.asDomainModel(remoteSeriesResponse) : null;
        String playlistLastVersion = receiver.getLastVersion();
        String playlistLatestVersion = receiver.getLatestVersion();
        String playlistUpdateUrl = receiver.getUpdateAppUrl();
        RemoteCategory remoteCategory = receiver.getExtra();
        Category extra = remoteCategory != null ? RemoteCategoryKt.asDomainModel(remoteCategory) : null;
        Integer loginStatus = receiver.getLoginStatus();
        // An absent login status defaults to 1; a present value is kept as is, so 0 stays 0 and
        // only null turns into 1.
        int appLoginStatus = loginStatus != null ? loginStatus.intValue() : 1;
        AdsDto adsDto = receiver.getAds();
        AdsConfig ads = adsDto != null ? adsDto.asDomainModel() : null;
        // Arguments are positional: timeStamp comes before currentDate here although they were
        // read the other way round, so the order of this list, not of the reads above, must match
        // the AppResponse constructor.
        return new AppResponse(message, userCode, keyLogin, boxQrData, expireDate, promotion, startDate, hostStatus, title, time, timeStamp, currentDate, app, categories, subCategoryV2, favoriteUrl, vodLanguageFilter2, vodGenreFilter2, movie, series, playlistLastVersion, playlistLatestVersion, playlistUpdateUrl, extra, appLoginStatus, ads);
    }

    public static final ChannelAppFilter asDomainModel(RemoteChannelAppFilter receiver) {
        a0_2.i(receiver, "<this>");
        // Only the download value is carried over into ChannelAppFilter.
        return new ChannelAppFilter(receiver.getDownload());
    }
}

/*
 * Retrofit endpoints where each call takes its full address through @Url, so callers build every
 * URL and Retrofit resolves relative ones against its base URL. Each method is a Kotlin suspend
 * function whose trailing Continuation is supplied by the coroutine caller. Methods returning a
 * bare model throw HttpException on a non-2xx status. Those returning Response<...> instead hand
 * back the status and headers for the caller to check.
 */
package com.cyleto.data.remote.network.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.cyleto.data.remote.RemoteResponse;
import com.cyleto.data.remote.model.RemoteFavoriteResponse;
import com.cyleto.data.remote.model.auth.LoginBody;
import com.cyleto.data.remote.model.auth.OneTimeLoginCodeBody;
import com.cyleto.data.remote.model.auth.RemoteLoginResponse;
import com.cyleto.data.remote.model.auth.SendOtpBody;
import com.cyleto.data.remote.model.auth.VerifyOtpCodeBody;
import com.cyleto.data.remote.model.live.RemoteSubCategory;
import com.cyleto.data.remote.model.live.time_shift.RemoteTime;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ResponseService {
  @GET
  Object getResponse(
      @Url String url,
      Continuation<? super RemoteResponse> continuation
  );

  @GET
  Object getChannelsResponse(
      @Url String url,
      Continuation<? super Response<JsonArray>> continuation
  );

  @GET
  Object getTime(
      @Url String url,
      Continuation<? super RemoteTime> continuation
  );

  @GET
  Object getSubCategoryList(
      @Url String url,
      Continuation<? super List<RemoteSubCategory>> continuation
  );

  /**
   * Movie and series calls return untyped JsonObject trees, which leaves field parsing to the
   * callers.
   */
  @GET
  Object getMovieResponse(
      @Url String url,
      Continuation<? super JsonObject> continuation
  );

  @GET
  Object getSeriesResponse(
      @Url String url,
      Continuation<? super JsonObject> continuation
  );

  @GET
  Object getSeriesSeasonsResponse(
      @Url String url,
      Continuation<? super JsonObject> continuation
  );

  @GET
  Object getSeriesDetails(
      @Url String url,
      Continuation<? super JsonObject> continuation
  );

  @GET
  Object getMovieDetails(
      @Url String url,
      Continuation<? super JsonObject> continuation
  );

  @GET
  Object getHostUpdate(
      @Url String url,
      Continuation<? super Response<ResponseBody>> continuation
  );

  /**
   * Favorite changes are plain GETs, so the change itself must be encoded in the URL.
   */
  @GET
  Object addToFavorite(
      @Url String url,
      Continuation<? super RemoteFavoriteResponse> continuation
  );

  @GET
  Object deleteFromFavorite(
      @Url String url,
      Continuation<? super RemoteFavoriteResponse> continuation
  );

  /**
   * POST bodies are serialized by whichever converter the Retrofit instance is configured with.
   */
  @POST
  Object loginWithCode(
      @Url String url,
      @Body OneTimeLoginCodeBody body,
      Continuation<? super RemoteLoginResponse> continuation
  );

  @POST
  Object loginOrRegister(
      @Url String url,
      @Body LoginBody body,
      Continuation<? super RemoteLoginResponse> continuation
  );

  /**
   * The two values are appended to the given URL as qr_code and device_id query parameters;
   * Retrofit omits a parameter whose value is null.
   */
  @GET
  Object loginWithQrCode(
      @Url String url,
      @Query("qr_code") String qrCode,
      @Query("device_id") String deviceId,
      Continuation<? super RemoteLoginResponse> continuation
  );

  @POST
  Object verifyOtpCode(
      @Url String url,
      @Body VerifyOtpCodeBody body,
      Continuation<? super RemoteLoginResponse> continuation
  );

  @POST
  Object sendOtpCode(
      @Url String url,
      @Body SendOtpBody body,
      Continuation<? super RemoteLoginResponse> continuation
  );
}

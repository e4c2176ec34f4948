/*
 * Retrofit GET of a caller-given URL that returns the raw Response, so the status code and headers
 * stay readable.
 */
package com.cyleto.data.remote.network.retrofit;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PlayerService {

  @GET
  Object getRedirectLink(
      @Url String url,
      Continuation<? super Response<ResponseBody>> continuation);
}

/*
 * Wraps each OkHttp call made through a client carrying a subclass. It replaces the request's
 * headers with those the subclass supplies through getHeaders, logs the URL and header names, and
 * sends the request. It then reads the "x-app-action" response header and forwards it to
 * HeaderEventService. The response is returned unchanged, so the header action acts as a side
 * channel on any call.
 */
package com.cyleto.data.remote.network.okhttp.interceptor;

import com.cyleto.data.remote.network.event.header.HeaderEventService;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import logging.Logger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();

    new LinkedHashMap<>();
    HttpUrl url = request.url();
    String method = request.method();
    RequestBody body = request.body();

    Headers.Builder headersBuilder = request.headers().newBuilder();

    // Called once per request, so subclasses can put time-dependent values into every call.
    Headers headers = this.getHeaders();
    Headers.Builder addedHeaders = headers.newBuilder();
    if (url == null) {
      throw new IllegalStateException("url == null");
    }
    Headers builtHeaders = addedHeaders.build();

    // The rebuilt request keeps the url, method, body and tags; only the headers are replaced.
    Request processedRequest = request.newBuilder().headers(builtHeaders).build();

    Logger.log("BaseInterceptor: START for {" + processedRequest.url() + "}-------------");
    Logger.log("BaseInterceptor: Request headers " + processedRequest.headers().names());

    Response response = chain.proceed(processedRequest);

    Map headersMap = response.headers().toMultimap();
    Logger.log("BaseInterceptor: " + headersMap);

    // Only the first value of the header is used. When the header is absent, a null name is passed
    // on, which sends nothing.
    List actions = (List) ((TreeMap) headersMap).get("x-app-action");
    String action = (actions != null) ? (String) CollectionsKt.firstOrNull(actions) : null;
    // The value is split on "/". "time/30" gives name "time" and value "30". "exit" gives a single
    // part, so name and value are both "exit". "time/30/5" passes value "5", because the value is
    // always the last part.
    List split = action != null ? StringsKt.split(action, new String[]{"/"}, false, 0) : null;

    HeaderEventService.INSTANCE.sendActionByName$remote_release(
            (split != null) ? (String) CollectionsKt.firstOrNull(split) : null,
            (split != null) ? (String) CollectionsKt.lastOrNull(split) : null
    );

    Logger.log("BaseInterceptor: END -----------------------------------");
    return response;
  }

  public abstract Headers getHeaders();
}

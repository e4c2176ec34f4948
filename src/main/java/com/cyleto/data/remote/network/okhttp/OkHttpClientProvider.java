/*
 * Builds two process-wide OkHttp clients once, in the static initializer, and hands them out
 * through getters. Both add a GlobalInterceptor and accept the TLS 1.2/1.3 spec plus cleartext.
 * They differ only in that the second does not follow redirects.
 */
package com.cyleto.data.remote.network.okhttp;

import com.cyleto.data.remote.network.okhttp.interceptor.GlobalInterceptor;

import kotlin.collections.CollectionsKt;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public final class OkHttpClientProvider {
  public static final OkHttpClientProvider INSTANCE = new OkHttpClientProvider();

  private static final ConnectionSpec connectionSpec;
  private static final OkHttpClient okHttpClient;
  private static final OkHttpClient OkHttpClientWithoutRedirection;

  private OkHttpClientProvider() {
  }

  static {
    // This spec allows only TLS 1.2 and 1.3 and is listed ahead of ConnectionSpec.CLEARTEXT.
    ConnectionSpec.Builder builder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
    builder.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3);
    connectionSpec = builder.build();

    OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    okHttpBuilder.addInterceptor(new GlobalInterceptor());
    ConnectionSpec[] connectionSpecs = { connectionSpec, ConnectionSpec.CLEARTEXT };
    okHttpBuilder.connectionSpecs(CollectionsKt.listOf(connectionSpecs));
    okHttpClient = new OkHttpClient(okHttpBuilder);

    OkHttpClient.Builder noRedirectBuilder = new OkHttpClient.Builder();
    noRedirectBuilder.addInterceptor(new GlobalInterceptor());
    noRedirectBuilder.connectionSpecs(CollectionsKt.listOf(connectionSpec, ConnectionSpec.CLEARTEXT));
    // With redirects off, a 3xx response, including its Location header, is returned to the caller
    // instead of being followed.
    noRedirectBuilder.followRedirects(false);
    OkHttpClientWithoutRedirection = new OkHttpClient(noRedirectBuilder);
  }

  public final OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  public final OkHttpClient getOkHttpClientWithoutRedirection() {
    return OkHttpClientWithoutRedirection;
  }
}

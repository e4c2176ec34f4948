/*
 * Supplies the headers for every request made through either shared client: device id, platform,
 * an optional user agent, and a token computed from the device id and a server-adjusted epoch
 * second.
 */
package com.cyleto.data.remote.network.okhttp.interceptor;

import com.cyleto.common.security.NativeUtil;
import com.cyleto.data.remote.network.NetworkConstants;

import config.AppConstants;

import java.util.TimeZone;

import okhttp3.Headers;

import time.ServerTime;

public final class GlobalInterceptor extends BaseInterceptor {

  @Override
  public Headers getHeaders() {
    Headers.Builder builder = new Headers.Builder();
    // Sets the process-wide default time zone to UTC on every call, which affects any later
    // default-zone date handling anywhere in the app.
    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    // The timestamp is the local clock in seconds plus ServerTime.offsetSeconds. For example, a
    // clock of 1000 s with an offset of 30 gives 1030.
    String token = NativeUtil.INSTANCE.generateHashedHeader(
        AppConstants.macAddress,
        System.currentTimeMillis() / 1000 + ServerTime.offsetSeconds
        );

    builder.add("x-user-id", AppConstants.macAddress);
    builder.add("x-platform", AppConstants.platform);
    builder.add("x-app-auth-token", token);

    NetworkConstants constants = NetworkConstants.INSTANCE;
    // The null check keeps add from being handed a null value.
    if (constants.getDEVICE_USER_AGENT() != null) {
      builder.add("user-agent", constants.getDEVICE_USER_AGENT());
    }

    return builder.build();
  }
}

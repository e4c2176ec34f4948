package app.update;

import results.ApiResult;

import coroutines.context.d_2;

import model.AppResponse;

/**
 * Each call delivers its ApiResult through the continuation argument.
 */
public interface UpdateApi {
    Object getResponse(String url, d_2<? super ApiResult<AppResponse>> continuation);

    Object getHostUpdate(String str, d_2<? super ApiResult<String>> continuation);
}

package app.data.remote;

import results.ApiResult;

import java.util.List;

import app.model.Category;
import app.model.Channel;
import app.model.SubCategory;
import app.model.response.FavoriteResponse;
import coroutines.context.Continuation;

/**
 * Methods that end in a Continuation deliver an ApiResult through it. loadPage, saveHistory,
 * clearCache and updateFavorites take no continuation, so their Object return is all the caller
 * gets.
 */
public interface ContentApi {
    Object checkConnection(Continuation<? super ApiResult<Boolean>> continuation);

    Object fetchCategories(String query, Continuation<? super ApiResult<List<SubCategory>>> continuation);

    Object fetchSeasonDetails(int id, String type, Continuation<? super ApiResult<FavoriteResponse>> continuation);

    Object fetchSeriesDetails(int id, String type, Continuation<? super ApiResult<FavoriteResponse>> continuation);

    Object loadPage(int id, int page, int size, Integer parentId, int offset, int limit);

    Object saveHistory(List channels, int position, SubCategory subCategory, String type, boolean refresh);

    Object searchContent(Category category, Continuation<? super ApiResult<List<Channel>>> continuation);

    void clearCache();

    Object updateFavorites(List ids, String type, boolean favorite);
}

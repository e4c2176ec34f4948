package content;

import app.data.remote.ContentApi;

/**
 * The content repository (ContentApi) under the name the generated component uses;
 * ContentRepositoryImpl implements it.
 */
public interface ContentRepository extends ContentApi {
}

package response;

import app.update.UpdateApi;

/**
 * The repository of the main response and host updates (UpdateApi) under the name the generated
 * component uses; ResponseRepositoryImpl implements it.
 */
public interface ResponseRepository extends UpdateApi {
}

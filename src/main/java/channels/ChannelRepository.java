package channels;

import app.data.remote.ContentApi;

/**
 * The live channel repository (ContentApi) under the name the generated component uses;
 * LiveChannelRepository implements it.
 */
public interface ChannelRepository extends ContentApi {
}

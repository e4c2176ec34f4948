/*
 * Creates OkHttp calls for the player through the shared client from OkHttpClientProvider.
 */
package app.player;

import com.cyleto.data.remote.network.okhttp.OkHttpClientProvider;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class OkHttpCallFactory implements Call.Factory {

    public static final OkHttpCallFactory INSTANCE = new OkHttpCallFactory();

    @Override
    public Call newCall(Request request) {
        // The client is fetched again on every call, so whatever the provider currently returns is
        // used.
        OkHttpClient okHttpClient = OkHttpClientProvider.INSTANCE.getOkHttpClient();
        return okHttpClient.newCall(request);
    }

    /**
     * Only 1 is accepted; any other value reaches throw null, which raises a NullPointerException.
     */
    public static String keyTemplateName(int i) {
        if (i != 1) {
            throw null;
        }
        return "AES256_SIV";
    }
}

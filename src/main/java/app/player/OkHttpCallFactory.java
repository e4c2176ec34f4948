package app.player;

import com.cyleto.data.remote.network.okhttp.OkHttpClientProvider;

import mi.d_2;
import mi.v_2;
import mi.x_2;

public final class OkHttpCallFactory implements d_2.a_2 {

    public static final OkHttpCallFactory INSTANCE = new OkHttpCallFactory();

    @Override
    public d_2 b(x_2 request) {
        // Each call fetches the client from the shared provider instead of holding its own.
        v_2 okHttpClient = OkHttpClientProvider.INSTANCE.getOkHttpClient();
        return new qi.c_2(okHttpClient, request, false);
    }

    /**
     * Only 1 is accepted; any other value throws NullPointerException through throw null.
     */
    public static String keyTemplateName(int i) {
        if (i != 1) {
            throw null;
        }
        return "AES256_SIV";
    }
}

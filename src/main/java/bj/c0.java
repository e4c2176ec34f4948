package bj;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit under the name compiled code uses: b(service) is create(service); the nested b_2 is
 * its Builder (a = baseUrl, c = addConverterFactory, b = build, client as named).
 */
public final class c0 {
    public final Retrofit retrofit;

    public c0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 c(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b_2 client(okhttp3.OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public c0 b() {
            return new c0(builder.build());
        }
    }
}

package http;

import retrofit2.Retrofit;

/**
 * Retrofit under the name the generated component uses. Retrofit and its builder are final, so a
 * RestClient carries the Retrofit instance and a RestClient.Builder the Retrofit.Builder.
 */
public final class RestClient {
    public final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        if (retrofit == null) {
            throw new NullPointerException("retrofit");
        }
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        public final Retrofit.Builder retrofitBuilder;

        public Builder(Retrofit.Builder retrofitBuilder) {
            if (retrofitBuilder == null) {
                throw new NullPointerException("retrofitBuilder");
            }
            this.retrofitBuilder = retrofitBuilder;
        }

        public Builder baseUrl(String baseUrl) {
            retrofitBuilder.baseUrl(baseUrl);
            return this;
        }

        public RestClient build() {
            return new RestClient(retrofitBuilder.build());
        }
    }
}

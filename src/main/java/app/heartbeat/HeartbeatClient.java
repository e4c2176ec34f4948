/*
 * Creates a single Retrofit HeartbeatService while the class is being initialized and publishes it
 * in the static service field; INSTANCE carries no state.
 */
package app.heartbeat;

import retrofit2.Retrofit;

import heartbeat.ConverterFactories;

import heartbeat.api.HeartbeatService;

public final class HeartbeatClient {
    public static final HeartbeatClient INSTANCE = new HeartbeatClient();

    public static final HeartbeatService service = createService();

    private static HeartbeatService createService() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://127.0.0.1");
        // The converter factory from ConverterFactories turns request and response bodies into
        // objects and back.
        builder.addConverterFactory(ConverterFactories.converterFactory);
        // Through the app's interceptors, so the commands and actions a heartbeat's answer carries reach the app.
        builder.client(com.cyleto.data.remote.network.okhttp.OkHttpClientProvider.INSTANCE.getOkHttpClient().newBuilder()
                .addInterceptor(new heartbeat.HeartbeatInterceptor()).build());

        // create returns a proxy whose interface methods issue calls through the client set above.
        return (HeartbeatService) builder.build().create(HeartbeatService.class);
    }
}

package app.heartbeat;

import bj.c0;

import heartbeat.ConverterFactories;

import heartbeat.api.HeartbeatService;

public final class HeartbeatClient {
    public static final HeartbeatClient INSTANCE = new HeartbeatClient();

    public static final HeartbeatService service = createService();

    private static HeartbeatService createService() {
        c0.b_2 builder = new c0.b_2();
        // The base URL is the loopback address over plain HTTP, so requests only reach a server on
        // this device.
        builder.a("http://127.0.0.1");
        builder.c(ConverterFactories.converterFactory);
        // The server's commands (x-app-command) on a heartbeat answer reach the shown screen.
        builder.client(new okhttp3.OkHttpClient.Builder().addInterceptor(new heartbeat.HeartbeatInterceptor()).build());

        return (HeartbeatService) builder.b().b(HeartbeatService.class);
    }
}

package heartbeat;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The converter the heartbeat client reads answers with (JSON through Gson).
 */
public final class ConverterFactories {
    public static final Converter.Factory converterFactory = GsonConverterFactory.create();

    private ConverterFactories() {
    }
}

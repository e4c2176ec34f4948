package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson under the name the generated component uses. Gson is final, so a JsonMapper carries the
 * Gson instance and the factories that need it take it from here.
 */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson");
        }
        this.gson = gson;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}

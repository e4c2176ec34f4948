/*
 * Persists a fixed set of app settings and cached values as entries in one preferences data store,
 * each under its own string key. Every method gets the store through DataStoreKt.getDataStore with
 * the held context, then hands the key, any value and the caller's continuation to a read, write
 * or removal helper. The methods follow the Kotlin suspend convention. A getter returns the
 * helper's result unchanged. A setter returns the suspension marker when the helper suspends and
 * Unit when it finishes at once.
 */
package app.datastore;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class AppDataStoreImpl implements AppDataStore {
    /**
     * Used only to look up the store on each call; this class caches nothing else.
     */
    public final Context context;

    public AppDataStoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public Object getPreviewTrailers(Continuation<? super Boolean> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readBoolean(DataStoreKt.getDataStore(appContext), "preview_trailers", continuation);
    }

    @Override
    public Object setPreviewTrailers(boolean value, Continuation<? super Unit> continuation) {
        Context appContext = this.context;
        Object writeBoolean = DataStoreOperationsKt.writeBoolean(DataStoreKt.getDataStore(appContext), value, "preview_trailers", continuation);
        // An identity check against the suspension marker tells a pending write from a finished
        // one. Returning the marker lets the caller suspend; any other result is replaced by Unit
        // because the setter yields no value.
        if (writeBoolean == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return writeBoolean;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getBaseUrl(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "base_url", continuation);
    }

    @Override
    public Object setBaseUrl(String value, Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        // Same write pattern as the trailer flag, but for a string under base_url;
        // clearDataStoreValues leaves this key in place.
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "base_url", continuation);
        if (writeString == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = writeString;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object getUserId(Continuation<? super String> continuation) {
        // user_id and user_email are only read in this class; nothing here writes or clears them.
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "user_id", continuation);
    }

    @Override
    public Object getUserEmail(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "user_email", continuation);
    }

    @Override
    public Object setQrDataValue(String value, Continuation<? super Unit> continuation) {
        Object obj;
        // Fetched once and shared by both branches below, so the null and non-null paths compare
        // against the same marker.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (value == null) {
            // A null value removes the stored QR data.
            Context appContext = this.context;
            Object result = DataStoreOperationsKt.removeKeys(DataStoreKt.getDataStore(appContext), new String[]{"qr_data"}, continuation);
            if (result == suspended) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Context appContext = this.context;
        // A non-null value overwrites qr_data, so the key holds only the latest string.
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "qr_data", continuation);
        if (writeString == suspended) {
            obj = writeString;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object getQrData(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "qr_data", continuation);
    }

    @Override
    public Object getActiveCode(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "active_code", continuation);
    }

    @Override
    public Object setActiveCode(String value, Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "active_code", continuation);
        if (writeString == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = writeString;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object setActive(boolean value, Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        // Stored under is_active; this class has no matching getter, and clearDataStoreValues
        // keeps this key.
        Object writeBoolean = DataStoreOperationsKt.writeBoolean(DataStoreKt.getDataStore(appContext), value, "is_active", continuation);
        if (writeBoolean == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = writeBoolean;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object getMovies(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "movies", continuation);
    }

    @Override
    public Object getSeries(Continuation<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "series", continuation);
    }

    @Override
    public Object setMovies(String value, Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        // Stored as a whole string, so each call replaces the previous value under movies
        // entirely.
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "movies", continuation);
        if (writeString == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = writeString;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object setSeries(String value, Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "series", continuation);
        if (writeString == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = writeString;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    @Override
    public Object clearDataStoreValues(Continuation<? super Unit> continuation) {
        Object obj;
        Context appContext = this.context;
        // Removes five keys in one call, including api_key, which no other method here touches.
        // base_url, user_id, user_email, preview_trailers and is_active survive, so a later
        // getBaseUrl still returns its old value.
        Object result = DataStoreOperationsKt.removeKeys(DataStoreKt.getDataStore(appContext), new String[]{"api_key", "qr_data", "active_code", "movies", "series"}, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            obj = result;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}

package app.datastore;

import android.content.Context;

import b.m_2;

import app.coroutines.l_2;

import coroutines.context.d_2;

import mh.a_2;

import nh.h_2;

import sh.p_2;

import y0.e_2;

/**
 * Every call goes through DataStoreKt.getDataStore, so all instances share one store no matter
 * which Context they hold.
 */
public final class AppDataStoreImpl implements AppDataStore {
    public final Context context;

    public AppDataStoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public Object getPreviewTrailers(d_2<? super Boolean> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readBoolean(DataStoreKt.getDataStore(appContext), "preview_trailers", continuation);
    }

    @Override
    public Object setPreviewTrailers(boolean value, d_2<? super l_2> continuation) {
        Context appContext = this.context;
        Object writeBoolean = DataStoreOperationsKt.writeBoolean(DataStoreKt.getDataStore(appContext), value, "preview_trailers", continuation);
        // A suspended write hands back the marker so the caller resumes later. Otherwise the write
        // has finished and unit is returned.
        if (writeBoolean == a_2.COROUTINE_SUSPENDED) {
            return writeBoolean;
        }
        return l_2.a;
    }

    @Override
    public Object getBaseUrl(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "base_url", continuation);
    }

    @Override
    public Object setBaseUrl(String value, d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "base_url", continuation);
        if (writeString == a_2.COROUTINE_SUSPENDED) {
            obj = writeString;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    @Override
    public Object getUserId(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "user_id", continuation);
    }

    @Override
    public Object getUserEmail(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "user_email", continuation);
    }

    @Override
    public Object setQrDataValue(String value, d_2<? super l_2> continuation) {
        Object obj;
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        if (value == null) {
            // A null value removes the stored QR data.
            Context appContext = this.context;
            // Removal runs as an edit that deletes "qr_data", so the key is absent afterwards
            // rather than holding some value.
            Object result = e_2.a(DataStoreKt.getDataStore(appContext), new SetQrDataValue(null), (d_2) continuation);
            if (result == suspended) {
                return result;
            }
            return l_2.a;
        }
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "qr_data", continuation);
        if (writeString == suspended) {
            obj = writeString;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    @Override
    public Object getQrData(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "qr_data", continuation);
    }

    @Override
    public Object getActiveCode(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "active_code", continuation);
    }

    @Override
    public Object setActiveCode(String value, d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "active_code", continuation);
        if (writeString == a_2.COROUTINE_SUSPENDED) {
            obj = writeString;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    @Override
    public Object setActive(boolean value, d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeBoolean = DataStoreOperationsKt.writeBoolean(DataStoreKt.getDataStore(appContext), value, "is_active", continuation);
        if (writeBoolean == a_2.COROUTINE_SUSPENDED) {
            obj = writeBoolean;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    @Override
    public Object getMovies(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "movies", continuation);
    }

    @Override
    public Object getSeries(d_2<? super String> continuation) {
        Context appContext = this.context;
        return DataStoreOperationsKt.readString(DataStoreKt.getDataStore(appContext), "series", continuation);
    }

    @Override
    public Object setMovies(String value, d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "movies", continuation);
        if (writeString == a_2.COROUTINE_SUSPENDED) {
            obj = writeString;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    @Override
    public Object setSeries(String value, d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object writeString = DataStoreOperationsKt.writeString(DataStoreKt.getDataStore(appContext), value, "series", continuation);
        if (writeString == a_2.COROUTINE_SUSPENDED) {
            obj = writeString;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    /**
     * Runs one edit that deletes "api_key", "qr_data", "active_code", "movies" and "series".
     * "preview_trailers", "base_url", "user_id", "user_email" and "is_active" are kept.
     */
    @Override
    public Object clearDataStoreValues(d_2<? super l_2> continuation) {
        Object obj;
        Context appContext = this.context;
        Object result = e_2.a(DataStoreKt.getDataStore(appContext), new ClearDataStoreValues(null), (d_2) continuation);
        if (result == a_2.COROUTINE_SUSPENDED) {
            obj = result;
        } else {
            obj = l_2.a;
        }
        return obj;
    }

    /**
     * Edit block for setQrDataValue(null). Both entry points remove the key and return unit
     * directly without suspending.
     */
    @nh.e_2(c = "com.example.common.datastore.AppDataStoreImpl$setQrDataValue$2", f = "AppDataStoreImpl.kt", l = {}, m = "invokeSuspend")
    public static final class SetQrDataValue extends h_2 implements p_2 {
        public Object preferences;

        public SetQrDataValue(d_2<? super SetQrDataValue> continuation) {
            super(2, (d_2) continuation);
        }

        @Override
        public final Object n(Object mutablePreferences, Object continuation) {
            y0.a_2 editable = (y0.a_2) mutablePreferences;
            d_2 completion = (d_2) continuation;
            SetQrDataValue setQrDataValue = new SetQrDataValue(completion);
            setQrDataValue.preferences = editable;
            l_2 unit = l_2.a;
            ih.h_2.s(unit);
            ((y0.a_2) setQrDataValue.preferences).d(m_2.h("qr_data"));
            return unit;
        }

        @Override
        public final d_2<l_2> D(Object value, d_2<?> continuation) {
            SetQrDataValue setQrDataValue = new SetQrDataValue((d_2) continuation);
            setQrDataValue.preferences = value;
            return (d_2<l_2>) (d_2) setQrDataValue;
        }

        @Override
        public final Object F(Object result) {
            ih.h_2.s(result);
            ((y0.a_2) this.preferences).d(m_2.h("qr_data"));
            return l_2.a;
        }
    }

    @nh.e_2(c = "com.example.common.datastore.AppDataStoreImpl$clearDataStoreValues$2", f = "AppDataStoreImpl.kt", l = {}, m = "invokeSuspend")
    public static final class ClearDataStoreValues extends h_2 implements p_2 {
        public Object preferences;

        public ClearDataStoreValues(d_2<? super ClearDataStoreValues> continuation) {
            super(2, (d_2) continuation);
        }

        @Override
        public final Object n(Object mutablePreferences, Object continuation) {
            y0.a_2 editable = (y0.a_2) mutablePreferences;
            d_2 completion = (d_2) continuation;
            ClearDataStoreValues clearDataStoreValues = new ClearDataStoreValues(completion);
            clearDataStoreValues.preferences = editable;
            l_2 unit = l_2.a;
            clearDataStoreValues.F(unit);
            return unit;
        }

        @Override
        public final d_2<l_2> D(Object value, d_2<?> continuation) {
            ClearDataStoreValues clearDataStoreValues = new ClearDataStoreValues((d_2) continuation);
            clearDataStoreValues.preferences = value;
            return (d_2<l_2>) (d_2) clearDataStoreValues;
        }

        @Override
        public final Object F(Object result) {
            ih.h_2.s(result);
            y0.a_2 editable = (y0.a_2) this.preferences;
            editable.d(m_2.h("api_key"));
            editable.d(m_2.h("qr_data"));
            editable.d(m_2.h("active_code"));
            editable.d(m_2.h("movies"));
            editable.d(m_2.h("series"));
            return l_2.a;
        }
    }
}

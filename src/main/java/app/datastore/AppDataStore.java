package app.datastore;

import app.coroutines.l_2;

import coroutines.context.d_2;

/**
 * Every method takes a continuation and returns either the suspended marker or its result. Setters
 * complete with the unit value.
 */
public interface AppDataStore {
    /**
     * Removes only a fixed set of keys. Base URL, user id, user email, trailer flag and active
     * flag survive.
     */
    Object clearDataStoreValues(d_2<? super l_2> continuation);

    Object getActiveCode(d_2<? super String> continuation);

    Object getBaseUrl(d_2<? super String> continuation);

    Object getMovies(d_2<? super String> continuation);

    Object getPreviewTrailers(d_2<? super Boolean> continuation);

    Object getQrData(d_2<? super String> continuation);

    Object getSeries(d_2<? super String> continuation);

    Object getUserEmail(d_2<? super String> continuation);

    Object getUserId(d_2<? super String> continuation);

    Object setActive(boolean value, d_2<? super l_2> continuation);

    Object setActiveCode(String value, d_2<? super l_2> continuation);

    Object setBaseUrl(String value, d_2<? super l_2> continuation);

    Object setMovies(String value, d_2<? super l_2> continuation);

    Object setPreviewTrailers(boolean value, d_2<? super l_2> continuation);

    Object setQrDataValue(String value, d_2<? super l_2> continuation);

    Object setSeries(String value, d_2<? super l_2> continuation);
}

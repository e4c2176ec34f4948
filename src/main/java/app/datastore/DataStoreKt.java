package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import c4.a0_2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the single preferences store for the process. Every accessor in AppDataStoreImpl reaches
 * it through getDataStore.
 */
public final class DataStoreKt {
    public static final KProperty<?>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};
    /**
     * The scope is built once at class load and given to the store, so store work runs there, not
     * in the caller's scope. The file name of the store is not known from the app, so it is named
     * here.
     */
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreHolder = PreferenceDataStoreDelegateKt.preferencesDataStore("app_data_store", null,
            context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    // Lazily creates the preferences data store once; the delegate keeps the single instance.
    public static final DataStore<Preferences> getDataStore(Context context) {
        a0_2.i(context, "<this>");
        return dataStoreHolder.getValue(context, $$delegatedProperties[0]);
    }
}

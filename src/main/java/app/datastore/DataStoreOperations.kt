/*
 * Extension functions that read, write and remove single named values in a Preferences DataStore.
 * Reads take one snapshot of the stored data and give null when the name has no value. Writes and
 * removals each run as one edit.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

suspend fun DataStore<Preferences>.readBoolean(name: String): Boolean? {
    val dataStoreKey = booleanPreferencesKey(name)
    // first() returns only the current snapshot and does not keep observing, so later writes are
    // not seen by this call.
    return data.first()[dataStoreKey]
}

suspend fun DataStore<Preferences>.readString(name: String): String? {
    val dataStoreKey = stringPreferencesKey(name)
    return data.first()[dataStoreKey]
}

suspend fun DataStore<Preferences>.writeBoolean(value: Boolean, name: String) {
    val dataStoreKey = booleanPreferencesKey(name)
    // edit suspends until the change is applied and replaces any earlier value stored under the
    // same name.
    edit {
        it[dataStoreKey] = value
    }
}

suspend fun DataStore<Preferences>.writeString(value: String, name: String) {
    val dataStoreKey = stringPreferencesKey(name)
    edit {
        it[dataStoreKey] = value
    }
}

/**
 * Removes the string values stored under the given names in one edit; other values are kept.
 */
suspend fun DataStore<Preferences>.removeKeys(vararg names: String) {
    edit { preferences ->
        names.forEach { preferences.remove(stringPreferencesKey(it)) }
    }
}

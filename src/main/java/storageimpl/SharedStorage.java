package storageimpl;

import android.content.Context;

import storage.Storage;

/**
 * The token key store (the key TokenKeyManager keeps) under the name the generated component
 * uses.
 */
public final class SharedStorage extends Storage {
    public SharedStorage(Context context) {
        super(context);
    }

    @Override
    public String getKeyAlias() {
        return "token_key_alias";
    }
}

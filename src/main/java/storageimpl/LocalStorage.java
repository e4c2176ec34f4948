package storageimpl;

import android.content.Context;

import storage.Storage;

/**
 * The login key store (the key LoginKeyManager keeps) under the name the generated component
 * uses; the account screen and the view models read the key login from it.
 */
public final class LocalStorage extends Storage {
    public LocalStorage(Context context) {
        super(context);
    }

    @Override
    public String getKeyAlias() {
        return "zina_key_login";
    }
}

package storage;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.security.EncryptedPrefs;

/**
 * EncryptedPrefs under the name the generated component uses: prefs encrypted with a key pair kept
 * in the Android keystore under getKeyAlias(), as LoginKeyManager and TokenKeyManager keep theirs.
 */
public abstract class Storage extends EncryptedPrefs {
    protected Storage(Context context) {
        super(context);
        try {
            // Prepares the generator for encrypt and decrypt under this alias with PKCS#1 padding;
            // the pair itself is generated on first use, and a failure here is ignored.
            getKeyPairGenerator().initialize(
                    new KeyGenParameterSpec.Builder(
                            getKeyAlias(),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                    ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
        } catch (Exception ignored) {
            // initialization failures are ignored
        }
    }
}

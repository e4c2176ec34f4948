/*
 * Sets up EncryptedPrefs for the context, then initializes the inherited key pair generator with a
 * spec for this class's alias, allowing encryption and decryption with RSA PKCS#1 padding. No key
 * pair is generated here.
 */
package app.security;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.security.EncryptedPrefs;

/**
 * Key manager for the login key kept in the Android keystore.
 */
public final class LoginKeyManager extends EncryptedPrefs {
    public LoginKeyManager(Context ctx) {
        super(ctx);

        try {
            var kpg = getKeyPairGenerator();

            kpg.initialize(
                    new KeyGenParameterSpec.Builder(
                            getKeyAlias(),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                    ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
        } catch (Exception ignored) {
            // initialization failures are ignored
        }
    }

    @Override
    public final String getKeyAlias() {
        // Changing this points the spec at a different key entry.
        return "zina_key_login";
    }
}

/*
 * Holds two lazily built AESDecryption instances shared across the app. The main one comes from
 * SecondaryDecryptorFactory and is read through getDecryptor; the fallback comes from
 * PrimaryDecryptorFactory and is exposed as fallbackDecryptor.
 */
package decryption;

import com.cyleto.common.security.decryption.AESDecryption;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DecryptorProvider {
    public static final Lazy<Object> decryptor$delegate;
    public static final Lazy<Object> fallbackDecryptor$delegate;

    static {
        PrimaryDecryptorFactory decryptor$lambda$0 = PrimaryDecryptorFactory.INSTANCE;
        fallbackDecryptor$delegate = LazyKt.lazy(decryptor$lambda$0);
        SecondaryDecryptorFactory decryptor$lambda$1 = SecondaryDecryptorFactory.INSTANCE;
        decryptor$delegate = LazyKt.lazy(decryptor$lambda$1);
    }

    public static final AESDecryption getDecryptor() {
        // The first call runs the factory, and later calls return that same instance, because
        // LazyKt.lazy initializes in synchronized mode by default.
        return (AESDecryption) decryptor$delegate.getValue();
    }

    /** The fallback decryptor under the name HostUpdateHelper reads it by. */
    @SuppressWarnings("unchecked")
    public static final Lazy<AESDecryption> fallbackDecryptor = (Lazy<AESDecryption>) (Lazy<?>) fallbackDecryptor$delegate;
}

package decryption;

import com.cyleto.common.security.decryption.AESDecryption;

import app.coroutines.LazyValue;

public final class DecryptorProvider {
    public static final LazyValue decryptor$delegate;
    public static final LazyValue fallbackDecryptor$delegate;

    static {
        PrimaryDecryptorFactory decryptor$lambda$0 = PrimaryDecryptorFactory.INSTANCE;
        fallbackDecryptor$delegate = new LazyValue(decryptor$lambda$0);
        SecondaryDecryptorFactory decryptor$lambda$1 = SecondaryDecryptorFactory.INSTANCE;
        decryptor$delegate = new LazyValue(decryptor$lambda$1);
    }

    public static final AESDecryption getDecryptor() {
        return (AESDecryption) decryptor$delegate.getValue();
    }
}

/*
 * Singleton factory whose invoke creates a new AESDecryption from Mp4ContainerReader's fallback
 * key and IV. DecryptorProvider wraps it in a lazy, so it runs only once there.
 */
package decryption;

import com.cyleto.common.security.decryption.AESDecryption;

import app.nav.Mp4ContainerReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryDecryptorFactory extends Lambda<Object> implements Function0<Object> {
    public static final PrimaryDecryptorFactory INSTANCE = new PrimaryDecryptorFactory();

    public PrimaryDecryptorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AESDecryption(Mp4ContainerReader.fallbackKey, Mp4ContainerReader.fallbackIv);
    }
}

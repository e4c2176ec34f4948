/*
 * Singleton factory whose invoke creates a new AESDecryption from Mp4ContainerReader's decryptor
 * key and IV. DecryptorProvider runs it lazily for the instance that getDecryptor returns.
 */
package decryption;

import com.cyleto.common.security.decryption.AESDecryption;

import app.nav.Mp4ContainerReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryDecryptorFactory extends Lambda<Object> implements Function0<Object> {
    public static final SecondaryDecryptorFactory INSTANCE = new SecondaryDecryptorFactory();

    public SecondaryDecryptorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AESDecryption(Mp4ContainerReader.decryptorKey, Mp4ContainerReader.decryptorIv);
    }

}

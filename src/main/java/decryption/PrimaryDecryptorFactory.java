package decryption;

import com.cyleto.common.security.decryption.AESDecryption;

import app.nav2.Mp4ContainerReader;

import functions.Callback;

import support.Lambda;

public final class PrimaryDecryptorFactory extends Lambda implements Callback {
    public static final PrimaryDecryptorFactory INSTANCE = new PrimaryDecryptorFactory();

    public PrimaryDecryptorFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AESDecryption(Mp4ContainerReader.fallbackKey, Mp4ContainerReader.fallbackIv);
    }
}

/*
 * Suspend lambda that builds the AESDecryption used for channel data. invokeSuspend decrypts the
 * value held by the EncryptedPrefs, then decrypts that result again with DecryptorProvider's main
 * decryptor. It takes the last eight characters of that result and appends them to
 * Mp4ContainerReader's key prefix and IV prefix, which form the new decryptor's key and IV. create
 * and invoke each make a fresh instance with the same source for every run.
 */
package decryption;

import app.launch.CoroutineHelpers;

import app.coroutines.Unit;

import app.nav.Mp4ContainerReader;

import app.security.EncryptedPrefs;

import app.splash.state.SplashUtils;

import checks.Checks;

import com.cyleto.common.security.decryption.AESDecryption;

import coroutines.context.Continuation;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import functions.Function2;

@DebugMetadata(c = "com.cyleto.common.security.decryption.DecryptorConstantsKt$createChannelDecryptor$2", f = "DecryptorConstants.kt", l = {}, m = "invokeSuspend")
public final class ChannelDecryptorCoroutine extends SuspendLambda implements Function2 {
    public final EncryptedPrefs channelSource;

    public ChannelDecryptorCoroutine(EncryptedPrefs $channelSource, Continuation<? super ChannelDecryptorCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.channelSource = $channelSource;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChannelDecryptorCoroutine(this.channelSource, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new ChannelDecryptorCoroutine(this.channelSource, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String lastChars;
        // Rethrows if the coroutine resumed with a failure, before any decryption starts.
        CoroutineHelpers.throwOnFailure($result);
        String decryptedApiKey = this.channelSource.decrypt();
        String decryptedData = DecryptorProvider.getDecryptor().decrypt(decryptedApiKey);
        // The last eight characters of the decrypted value become the key and IV suffix
        try {
            // A value shorter than eight characters makes the start index negative. The catch then
            // uses an empty suffix, so the prefixes alone become the key and IV.
            String substring = decryptedData.substring(decryptedData.length() - 8);
            Checks.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            lastChars = substring;
        } catch (StringIndexOutOfBoundsException e) {
            lastChars = "";
        }
        return new AESDecryption(SplashUtils.concatenate(new StringBuilder(), Mp4ContainerReader.channelKeyPrefix, lastChars), SplashUtils.concatenate(new StringBuilder(), Mp4ContainerReader.channelIvPrefix, lastChars));
    }
}

package app.crypto

import app.nav.Mp4ContainerReader
import app.security.EncryptedPrefs
import com.cyleto.common.security.decryption.AESDecryption
import decryption.DecryptorProvider

/**
 * Builds the decryptor of channel prefixes: the stored login key is decrypted, and its last eight
 * characters complete the channel key and IV.
 */
suspend fun channelDecryptorCoroutine(prefs: EncryptedPrefs): AESDecryption {
    val decryptedData = DecryptorProvider.getDecryptor().decrypt(prefs.decrypt())
    val lastChars = if (decryptedData.length >= 8) decryptedData.substring(decryptedData.length - 8) else ""
    return AESDecryption(Mp4ContainerReader.channelKeyPrefix + lastChars, Mp4ContainerReader.channelIvPrefix + lastChars)
}

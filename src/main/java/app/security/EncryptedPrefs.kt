/*
 * Keeps one string per subclass, RSA-encrypted and Base64-encoded, in an
 * EncryptedSharedPreferences file. Construction ensures an AES/GCM master key exists in the
 * Android keystore and opens the file with it. The RSA pair is loaded or generated lazily on the
 * first encrypt() or decrypt() call, under the subclass's alias, which also names the stored
 * entry.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.BLOCK_MODE_GCM
import android.security.keystore.KeyProperties.ENCRYPTION_PADDING_NONE
import android.security.keystore.KeyProperties.PURPOSE_DECRYPT
import android.security.keystore.KeyProperties.PURPOSE_ENCRYPT
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import locale.setLocale
import logging.Logger
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.ProviderException
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.KeyGenerator

abstract class EncryptedPrefs(
    val context: Context
) {
    /**
     * Built eagerly during base construction, so any keystore or file failure surfaces from the
     * constructor; the block throws rather than yielding null.
     */
    @Suppress("DEPRECATION")
    val prefs: SharedPreferences? = run {
        context.applicationContext
        val spec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            PURPOSE_ENCRYPT or PURPOSE_DECRYPT
        ).setBlockModes(BLOCK_MODE_GCM)
            .setEncryptionPaddings(ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check")
        val masterKeyLock = MASTER_KEY_LOCK

        // The master key must be a 256-bit AES/GCM/NoPadding key for encryption and decryption
        if (spec.keySize != 256) {
            // Reached only if the spec built above changes; each check throws
            // IllegalArgumentException out of the constructor.
            throw IllegalArgumentException("invalid key size, want 256 bits got ${spec.keySize} bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf(BLOCK_MODE_GCM))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}")
        }
        // Infix or binds tighter than !=, so the purposes must equal exactly the combined encrypt
        // and decrypt flags.
        if (spec.purposes != PURPOSE_ENCRYPT or PURPOSE_DECRYPT) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}")
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf(ENCRYPTION_PADDING_NONE))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}")
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }

        synchronized(masterKeyLock) {
            val keystoreAlias = spec.keystoreAlias
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore must be loaded with null before aliases can be queried.
            keyStore.load(null)
            // The check and the generation both happen under the lock; the key persists in the
            // keystore, so later constructions skip generation.
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }

        val keystoreAlias = spec.keystoreAlias
        val masterKey = MasterKey.Builder(context, keystoreAlias).setKeyGenParameterSpec(spec).build()
        val preferences = try {
            // AES256_SIV encrypts entry names deterministically so the same name can be found
            // again; AES256_GCM encrypts each value.
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            Logger.log("SharedPrefException: ${e.localizedMessage}")
            throw e
        }
        preferences
    }

    /**
     * Serves as both the keystore alias of the RSA pair and the preference entry name; it is read
     * only in lazy blocks and methods, after the subclass is constructed.
     */
    abstract val keyAlias: String

    val keyPairGeneratorLazy = lazy { KeyPairGenerator.getInstance("RSA", "AndroidKeyStore") }
    val keyPairGenerator: KeyPairGenerator by keyPairGeneratorLazy

    /**
     * Runs once on first use of keyPair; a missing alias triggers generation, then the pair is
     * read back from the keystore either way.
     */
    val keyPairLazy = lazy {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
            .also { it.load(null) }

        if (!keyStore.containsAlias(keyAlias)) {
            // The key pair is generated under an English locale, then the previous one is restored
            val oldLocale = Locale.getDefault()
            context.setLocale(Locale.ENGLISH)
            keyPairGenerator.generateKeyPair()
            context.setLocale(oldLocale)
        }

        // Retrieves the key pair from keystore
        val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey
        val publicKey = keyStore.getCertificate(keyAlias).publicKey

        KeyPair(publicKey, privateKey)
    }

    private val keyPair by keyPairLazy

    /**
     * PKCS#1 padding allows plaintext only up to the key size in bytes minus 11. The UTF-8 bytes
     * are encrypted, Base64-encoded and written asynchronously with apply(); nothing is written
     * when prefs is null.
     */
    fun encrypt(value: String) {
        with(keyPair) {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, public)
            val encryptedBytes = cipher.doFinal(value.toByteArray())
            val encryptedValue = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)

            prefs?.let {
                val editor = it.edit()
                editor.putString(keyAlias, encryptedValue)
                editor.apply()
            }
        }
    }

    /**
     * Returns null when prefs is null or nothing is stored under keyAlias; otherwise it reverses
     * encrypt() by Base64-decoding, RSA-decrypting with the private key, then UTF-8 decoding.
     */
    fun decrypt(): String? {
        return with(keyPair) {
            val encryptedValue = prefs?.getString(keyAlias, null)
                ?: return null

            val decipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            decipher.init(Cipher.DECRYPT_MODE, private)
            val encryptedBytes = Base64.decode(encryptedValue, Base64.DEFAULT)
            val decryptedBytes = decipher.doFinal(encryptedBytes)
            decryptedBytes.toString(Charsets.UTF_8)
        }
    }

    companion object {
        // One lock for every instance, so two of them never generate the master key together.
        private val MASTER_KEY_LOCK = Any()
        /**
         * One file for all subclasses; their entries stay apart only through distinct keyAlias
         * values.
         */
        private const val PREFS_FILE_NAME = "encrypted_prefs"
    }
}

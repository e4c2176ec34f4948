// Stand-in for the device's AndroidKeyStore, which is the host's hardware and absent under
// Robolectric: a software JCA provider under the name "AndroidKeyStore" that keeps its keys in
// memory for the life of the process. It makes the AES keys (KeyGenerator "AES") and RSA key pairs
// (KeyPairGenerator "RSA") that the app asks for with a KeyGenParameterSpec, stores them under the
// spec's alias and hands them back through KeyStore "AndroidKeyStore". The start and the tests
// install it before the app runs.
package stubs;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.PublicKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each generator writes its new key into the shared entries map under the spec's alias, and Store
 * reads that map, so a key can be looked up in the key store once it is generated; install empties
 * the map.
 */
public final class SoftKeyStore extends Provider {
    /** alias → the key and, for a key pair, its one certificate holding the public key. */
    static final Map<String, Object[]> entries = new ConcurrentHashMap<>();

    public SoftKeyStore() {
        super("AndroidKeyStore", "1.0", "software stand-in for the device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.RSA", RsaGenerator.class.getName());
    }

    /** Puts this provider in place of any earlier one, with no keys. */
    public static void install() {
        Security.removeProvider("AndroidKeyStore");
        entries.clear();
        Security.addProvider(new SoftKeyStore());
    }

    /** The alias and key size of a KeyGenParameterSpec, read by name (the spec is Android's). */
    static String alias(AlgorithmParameterSpec spec) {
        return (String) call(spec, "getKeystoreAlias");
    }

    static int keySize(AlgorithmParameterSpec spec, int fallback) {
        int size = (Integer) call(spec, "getKeySize");
        return size > 0 ? size : fallback;
    }

    private static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a KeyGenParameterSpec: " + target, e);
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object[] entry = entries.get(alias);
            return entry == null ? null : (Key) entry[0];
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object[] entry = entries.get(alias);
            return entry == null ? null : (Certificate[]) entry[1];
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of the call, not when the key was made, which the device key store
            // records and returns.
            return entries.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            entries.put(alias, new Object[]{key, chain});
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not imported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificates alone are not stored");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            entries.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(entries.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return entries.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return entries.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private final SecureRandom random = new SecureRandom();
        private String alias;
        private int size = 256;

        /**
         * Accepted and ignored here, whereas the device's AES generator refuses to be set up
         * without a KeyGenParameterSpec.
         */
        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = alias(params);
            size = keySize(params, 256);
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            size = keysize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            // The key's raw bytes can be read back through getEncoded, whereas a key from the
            // device key store gives null there.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (alias != null) entries.put(alias, new Object[]{key, null});
            return key;
        }
    }

    public static final class RsaGenerator extends KeyPairGeneratorSpi {
        private String alias;
        private int size = 2048;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            size = keysize;
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = alias(params);
            size = keySize(params, 2048);
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                generator.initialize(size);
                KeyPair pair = generator.generateKeyPair();
                if (alias != null) {
                    entries.put(alias, new Object[]{pair.getPrivate(), new Certificate[]{new KeyCertificate(pair.getPublic())}});
                }
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A certificate that only carries a public key, as the key store's entries need one. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey key;

        KeyCertificate(PublicKey key) {
            super("SoftKey");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            return key.getEncoded();
        }

        /**
         * Accepts any key without checking a signature, unlike the self-signed X.509 certificate
         * the device stores with a key pair.
         */
        @Override
        public void verify(PublicKey key) {
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "KeyCertificate(" + key.getAlgorithm() + ")";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}

package app.crypto;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES keys and encryption for CardEncryptor. The *WithDefaults-style parameters (mask, marker)
 * follow the Kotlin default-argument form the callers were written against: a set bit in mask
 * means "use the default for that parameter".
 */
public final class AesUtils {
    private AesUtils() {
    }

    /** A new random key of keySize bits; seed (param 0, default none) makes it reproducible. */
    public static byte[] generateKey(byte[] seed, String algorithm, int keySize, int mask, Object marker)
            throws GeneralSecurityException {
        if ((mask & 1) != 0) {
            seed = null;
        }
        KeyGenerator generator = KeyGenerator.getInstance(algorithm);
        if (seed == null) {
            generator.init(keySize);
        } else {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            random.setSeed(seed);
            generator.init(keySize, random);
        }
        return generator.generateKey().getEncoded();
    }

    /** data (UTF-8) encrypted with key; iv (param 2, default none) only for modes that need one. */
    public static byte[] encrypt(String data, byte[] key, byte[] iv, String transformation, int mask, Object marker)
            throws GeneralSecurityException {
        if ((mask & 2) != 0) {
            iv = null;
        }
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        if (iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        }
        return cipher.doFinal(data.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

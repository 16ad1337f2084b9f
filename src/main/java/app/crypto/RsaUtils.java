package app.crypto;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** RSA for wrapping the AES key of CardEncryptor. */
public final class RsaUtils {
    private RsaUtils() {
    }

    /**
     * Runs data through cipher (mode: Cipher.ENCRYPT_MODE / DECRYPT_MODE) in blocks of at most
     * blockSize bytes, and gives the joined output in Base64.
     */
    public static String encryptInBlocks(Cipher cipher, byte[] data, int mode, Key key, int blockSize)
            throws GeneralSecurityException {
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            int len = Math.min(blockSize, data.length - offset);
            byte[] block = cipher.doFinal(data, offset, len);
            out.write(block, 0, block.length);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A public key from its Base64 X.509 form; algorithm (param 1) defaults to RSA. */
    public static PublicKey parsePublicKeyWithDefaults(String base64Key, String algorithm, int mask, Object marker)
            throws GeneralSecurityException {
        if ((mask & 2) != 0 || algorithm == null) {
            algorithm = "RSA";
        }
        byte[] encoded = Base64.getDecoder().decode(base64Key);
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
    }
}

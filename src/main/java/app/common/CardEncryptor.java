package app.common;

import app.crypto.AesUtils;
import app.crypto.EncodeUtils;
import app.crypto.HashUtils;
import app.crypto.RsaUtils;

import javax.crypto.Cipher;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CardEncryptor {
    public static final CardEncryptor INSTANCE = new CardEncryptor();
    public static final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu1y9IcZld5I6xhI4nZQyHO+1jP6u2a2DtWNLMuNamiLgD85PwX6WqzP027kMODtBeZ7ud9aSezxpsi0ph/9n24j7YWKINBb5VQw4peAAOZuwptzW2wLk5Kj5MJrZVdNx3E5GJepbkI1FrRHes8RTdRo4WzuLWh3fTLRzSjP8zvo52vgsgE6wEDwEU8iSQ2AP2qy8p9LFjOag57JvjfRfC84uya+r74VwMZKeeT6vtEXhvGtJhWL+MkStwLmtLbMaVg0s8L/hOADgwiqtNBmNv+NR9jPl+/H5FUwUSiYr/XExUnIhl5n0sq8/gaDYk5hfPg+hIsVuKiShIdjjdtav9QIDAQAB";

    public final Triple<String, String, String> encrypt(String data) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            byte[] keyByte = AesUtils.generateKey(null, "AES", 128, 1, null);
            byte[] dataByte = AesUtils.encrypt(data, keyByte, null, "AES/ECB/PKCS5Padding", 2, null);
            String md5 = HashUtils.digest(dataByte, "MD5");
            String sha256 = EncodeUtils.Companion.encode(dataByte);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(\"RSA/ECB/PKCS1Padding\")");
            String keyBase64 = RsaUtils.encryptInBlocks(cipher, keyByte, 1, RsaUtils.parsePublicKeyWithDefaults(serverKey(), null, 2, null), 117);
            return new Triple<>(keyBase64, md5, sha256);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The public key of the backend the app talks to: like the server address (Constant.BASE_URL)
     * it is read from a setting, the system property "tortania.encPublicKey" (Base64 X.509), so a
     * run points it at the backend on this machine; without it, the fixed key above.
     */
    private static String serverKey() {
        String key = System.getProperty("tortania.encPublicKey");
        return key != null ? key : publicKey;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

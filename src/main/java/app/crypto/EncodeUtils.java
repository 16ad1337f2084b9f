package app.crypto;

import java.util.Base64;

/** Base64 (standard alphabet, padded) for the encrypted request bodies. */
public final class EncodeUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public String encode(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    }
}

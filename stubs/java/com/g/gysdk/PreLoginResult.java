// Stand-in for the Getui one-click login SDK (com.g.gysdk): what a pre-login learned from the carrier.
package com.g.gysdk;

public class PreLoginResult {
    private final String number;
    private final String privacyName;
    private final String privacyUrl;
    private final long expiresAt;

    PreLoginResult(String number, String privacyName, String privacyUrl, long expiresAt) {
        this.number = number;
        this.privacyName = privacyName;
        this.privacyUrl = privacyUrl;
        this.expiresAt = expiresAt;
    }

    String getNumber() {
        return number;
    }

    /** The number as the carrier shows it before login: 138****0000. */
    public String getMaskedNumber() {
        return number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number;
    }

    public String getPrivacyName() {
        return privacyName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public boolean isValid() {
        return System.currentTimeMillis() < expiresAt;
    }
}

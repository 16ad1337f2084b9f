package com.cylalix.oma.entity;

/**
 * Result of one reader operation: code 0 is success, with the response as hex text and bytes.
 */
public class CardResult {
    private int code;
    private String message;
    private String data;
    private byte[] dataBytes;

    public CardResult(int code, String message) {
        this(code, message, null, null);
    }

    public CardResult(int code, String message, String data) {
        this(code, message, data, null);
    }

    public CardResult(int code, String message, String data, byte[] dataBytes) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.dataBytes = dataBytes;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }
}

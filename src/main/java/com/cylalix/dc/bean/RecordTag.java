package com.cylalix.dc.bean;

/**
 * One TLV element of a card transaction record: tag, value length in bytes, value as hex.
 */
public class RecordTag {
    private String tag;
    private int len;
    private String value;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api): the camera face scan
// is a device; this plain stand-in answers a verification for the certify id the server issued.
package com.aliyun.aliyunface.api;

/** The outcome of one verification: code 1000 means the face matched. */
public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;

    public ZIMResponse(int code, String reason, String msg) {
        this.code = code;
        this.reason = reason;
        this.msg = msg;
    }
}

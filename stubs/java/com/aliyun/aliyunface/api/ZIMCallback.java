// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api): the camera face scan
// is a device; this plain stand-in answers a verification for the certify id the server issued.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    /** Returns whether the SDK may close its screen. */
    boolean response(ZIMResponse response);
}

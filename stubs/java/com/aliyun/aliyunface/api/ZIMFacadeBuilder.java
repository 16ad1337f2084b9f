// Stand-in for the Aliyun face-verification SDK (com.aliyun.aliyunface.api): the camera face scan
// is a device; this plain stand-in answers a verification for the certify id the server issued.
package com.aliyun.aliyunface.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {}

    public static ZIMFacade create(Context context) {
        return new ZIMFacade(context);
    }
}

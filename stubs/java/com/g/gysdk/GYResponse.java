// Stand-in for the Getui one-click login SDK (com.g.gysdk): the answer handed to a GyCallBack.
package com.g.gysdk;

public class GYResponse {
    private final boolean success;
    private final String msg;

    public GYResponse(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    /** JSON text: errorCode/errorDesc on a failure, data.token/data.expiredTime on a login. */
    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "GYResponse{success=" + success + ", msg=" + msg + "}";
    }
}

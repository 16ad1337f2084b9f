// Stand-in for the Getui one-click login SDK (com.g.gysdk): result callback of its calls.
package com.g.gysdk;

import org.json.JSONException;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response) throws JSONException;
}

// Stand-in for the Matisse image picker (com.zhihu.matisse), not served on Maven Central: the members
// the app calls. The pick goes through the platform content picker (ACTION_GET_CONTENT).
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}

// Stand-in for the Matisse image picker (com.zhihu.matisse), not served on Maven Central: the members
// the app calls. The pick goes through the platform content picker (ACTION_GET_CONTENT).
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/** One picked media item: its content Uri, MIME type and size in bytes. */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}

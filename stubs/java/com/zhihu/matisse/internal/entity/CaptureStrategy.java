// Stand-in for the Matisse image picker (com.zhihu.matisse), not served on Maven Central: the members
// the app calls. The pick goes through the platform content picker (ACTION_GET_CONTENT).
package com.zhihu.matisse.internal.entity;

/** Where camera captures go: public or private storage, the FileProvider authority and folder. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}

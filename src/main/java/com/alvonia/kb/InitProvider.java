/*
 * A content provider whose only work is to give the application context to AppContext when the
 * system creates it. Every query, insert, update, delete and type lookup does nothing and returns
 * null or -1.
 */
package com.alvonia.kb;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * 初始化 AppContext 方便使用
 */
public final class InitProvider extends ContentProvider {

  @Override
  public int delete(Uri uri,String p1,String[] p2) {
    Intrinsics.checkParameterIsNotNull(uri,"uri");
    return -1;
  }

  @Override
  public String getType(Uri uri) {
    Intrinsics.checkParameterIsNotNull(uri,"uri");
    return null;
  }

  @Override
  public Uri insert(Uri uri,ContentValues p1) {
    Intrinsics.checkParameterIsNotNull(uri,"uri");
    return null;
  }

  @Override
  public boolean onCreate() {
    Context context = getContext();
    // Throws if the provider has no context, so AppContext is never given null.
    Intrinsics.checkNotNull(context);
    AppContext.setContext(context);
    // Returning true reports to the system that the provider loaded.
    return true;
  }

  @Override
  public Cursor query(Uri uri,String[] p1,String p2,String[] p3,String p4) {
    Intrinsics.checkParameterIsNotNull(uri,"uri");
    return null;
  }

  @Override
  public int update(Uri uri,ContentValues p1,String p2,String[] p3) {
    Intrinsics.checkParameterIsNotNull(uri,"uri");
    return -1;
  }

}

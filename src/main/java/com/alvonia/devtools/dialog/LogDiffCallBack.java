/*
 * Feeds DiffUtil the old and new lists of log lines, and both lists must be set before diffing.
 * Item identity and content use the same null-safe string equality, so an edited line counts as a
 * removal plus an insertion, not a change.
 */
package com.alvonia.devtools.dialog;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日志变更
 * */
public final class LogDiffCallBack extends DiffUtil.Callback {

  public ArrayList<String> newList;
  public ArrayList<String> oldList;

  public boolean areContentsTheSame(int p1,int p2) {
    return Intrinsics.areEqual(oldList.get(p1),newList.get(p2));
  }

  public boolean areItemsTheSame(int p1,int p2) {
    return Intrinsics.areEqual(oldList.get(p1),newList.get(p2));
  }

  public int getNewListSize() {
    return newList.size();
  }

  public int getOldListSize() {
    return oldList.size();
  }

}

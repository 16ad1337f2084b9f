/*
 * Kotlin one-argument click handler that ignores the clicked View and returns Unit; the shared
 * INSTANCE can be passed wherever a do-nothing View callback is required.
 */
package com.tortania.pay.ui.fragment.login;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
  public static final EmptyViewClickAction INSTANCE = new EmptyViewClickAction();
  public EmptyViewClickAction() {
    // Arity 1 matches the single View parameter of Function1.
    super(1);
  }

  @Override public Unit invoke(View view) {
    onClick(view);
    return Unit.INSTANCE;
  }

  public final void onClick(View it) {
    // NOOP
  }
}

/*
 * Function object that binds a fragment's existing root view to a LayoutLifeBinding. Its untyped
 * invoke casts the argument to Fragment and delegates to the typed overload.
 */
package com.tortania.pay.ui.fragment.main;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.tortania.pay.databinding.LayoutLifeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MallBindingFactory extends Lambda implements Function1 {
    public MallBindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Valid only after the fragment has created its view; otherwise requireView() throws
        // IllegalStateException.
        return LayoutLifeBinding.bind(fragment.requireView());

    }

    @Override
    public Object invoke(Object p1) {
        return this.invoke((Fragment) p1);
    }
}

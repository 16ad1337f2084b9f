/*
 * Runs one fragment transaction that places f in container id, with the flags choosing animation,
 * add versus replace, a back-stack entry and how the commit is made.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common2.AnimRes;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtKt {
    public static final void addFragment(FragmentManager fragmentManager, int id, Fragment f, boolean addToBackStack, boolean animated, boolean replace, boolean allowLoss, boolean executeNow) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(f, "f");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "beginTransaction()");
        if (animated) {
            ft.setCustomAnimations(AnimRes.enterAnim, AnimRes.exitAnim, AnimRes.popEnterAnim, AnimRes.popExitAnim);
        }
        // The simple class name serves as both tag and back-stack name, so two fragments of one
        // class get the same tag.
        String tag = f.getClass().getSimpleName();
        if (replace) {
            ft.replace(id, f, tag);
        } else {
            ft.add(id, f, tag);
        }
        if (addToBackStack) {
            ft.addToBackStack(f.getClass().getSimpleName());
        }
        // Only the plain commit branch honours executeNow; a plain commit throws once the host's
        // state has been saved, which commitAllowingStateLoss tolerates.
        if (allowLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
            if (executeNow) {
                fragmentManager.executePendingTransactions();
            }
        }
    }
}

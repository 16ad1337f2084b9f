/*
 * Holds the four transition animation ids that FragmentExtKt.addFragment passes to
 * setCustomAnimations when animated is true.
 */
package app.common2;

import com.tortania.pay.R;

public final class AnimRes {
    public static final int popEnterAnim = R.anim.pop_enter_anim;

    public static final int enterAnim = R.anim.enter_anim;

    public static final int exitAnim = R.anim.exit_anim;

    public static final int popExitAnim = R.anim.pop_exit_anim;
}

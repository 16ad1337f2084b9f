/*
 * Binds the account settings block. Each call to bindBinding sets the label text and icon of the
 * nickname, password, push, destroy and logout rows, then wires their clicks. The password row
 * goes to the shared PwdManagerClick instance. The nickname, logout and destroy rows pass the
 * clicked view to callbacks given to the constructor. The push switch gets no listener here; it is
 * handed to the onPushSwitchConfig callback, so the caller sets it up.
 */
package app.ui.profile;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutMgAccoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsItem extends BindingViewHolder<LayoutMgAccoutBinding> {
    public final Function1<View, Unit> onModifyNameClick;
    public final Function1<View, Unit> onLogoutClick;
    public final Function1<View, Unit> onDestroyClick;
    /**
     * Receives the push switch itself on each bind, not a clicked view. Unlike the other callbacks
     * it has no getter and is read from the field directly.
     */
    public final Function1<SwitchCompat, Unit> onPushSwitchConfig;

    public final Function1<View, Unit> getOnModifyNameClick() {
       return this.onModifyNameClick;
    }

    public final Function1<View, Unit> getOnLogoutClick() {
       return this.onLogoutClick;
    }

    public final Function1<View, Unit> getOnDestroyClick() {
       return this.onDestroyClick;
    }

    /**
     * Each parameter accepts a function of any supertype of View or SwitchCompat. The casts narrow
     * these to the field types, which holds because such a function can always take a View or
     * SwitchCompat.
     */
    public AccountSettingsItem(final Function1<? super View, Unit> modifyName, final Function1<? super View, Unit> logout, final Function1<? super View, Unit> des, final Function1<? super SwitchCompat, Unit> swConfig) {
       super(R.layout.layout_mg_accout);
       this.onPushSwitchConfig = (Function1<SwitchCompat, Unit>) swConfig;
       this.onModifyNameClick = (Function1<View, Unit>) modifyName;
       this.onLogoutClick = (Function1<View, Unit>) logout;
       this.onDestroyClick = (Function1<View, Unit>) des;
    }

    @Override
    public void bindBinding(LayoutMgAccoutBinding binding) {
       // A null binding throws here, before any view is touched.
       Intrinsics.checkNotNullParameter(binding, "<this>");
       ConstraintLayout root = binding.profilePwd.getRoot();
       Intrinsics.checkNotNullExpressionValue(root, "profilePwd.root");
       // Password clicks never reach a constructor callback, because PwdManagerClick.instance
       // starts the navigation itself.
       ViewExtKt.setDebounceClickListener((View)root, PwdManagerClick.instance);
       binding.accountModifyName.cellProfileLeftTv.setText("修改昵称");
       binding.accountModifyName.cellProfileLeftImg.setImageResource(R.mipmap.icon_modify_name);
       binding.profilePwd.cellProfileLeftTv.setText("密码管理");
       binding.profilePwd.cellProfileLeftImg.setImageResource(R.mipmap.icon_pwd);
       binding.cellPushLeftTv.setText("个性化推荐");
       binding.cellPushLeftImg.setImageResource(R.mipmap.icon_push);
       // The switch callback runs on every bind, after the push row's label and icon are set and
       // before the other rows are wired. Whatever it sets on the switch is applied again each
       // time the holder binds.
       Function1<SwitchCompat, Unit> pushSwitchConfig = this.onPushSwitchConfig;
       SwitchCompat pushSwitch = binding.cellPushLeftSw;
       Intrinsics.checkNotNullExpressionValue(pushSwitch, "cellPushLeftSw");
       pushSwitchConfig.invoke(pushSwitch);
       binding.accountDestroy.cellProfileLeftTv.setText("注销帐号");
       binding.accountDestroy.cellProfileLeftImg.setImageResource(R.mipmap.icon_destroy);
       binding.accountLogout.cellProfileLeftTv.setText("退出账号");
       binding.accountLogout.cellProfileLeftImg.setImageResource(R.mipmap.icon_logout);
       root = binding.accountModifyName.getRoot();
       Intrinsics.checkNotNullExpressionValue(root, "accountModifyName.root");
       // Each listener reads its callback through the getter when the row is clicked and passes
       // the clicked view on. Returning Unit.INSTANCE meets the Function1 contract.
       ViewExtKt.setDebounceClickListener((View)root, new Function1<View, Unit>() {
          @Override
          public Unit invoke(View it) {
             Intrinsics.checkNotNullParameter(it, "it");
             AccountSettingsItem.this.getOnModifyNameClick().invoke(it);
             return Unit.INSTANCE;
          }
       });
       root = binding.accountLogout.getRoot();
       Intrinsics.checkNotNullExpressionValue(root, "accountLogout.root");
       ViewExtKt.setDebounceClickListener((View)root, new Function1<View, Unit>() {
          @Override
          public Unit invoke(View it) {
             Intrinsics.checkNotNullParameter(it, "it");
             AccountSettingsItem.this.getOnLogoutClick().invoke(it);
             return Unit.INSTANCE;
          }
       });
       root = binding.accountDestroy.getRoot();
       Intrinsics.checkNotNullExpressionValue(root, "accountDestroy.root");
       ViewExtKt.setDebounceClickListener((View)root, new Function1<View, Unit>() {
          @Override
          public Unit invoke(View it) {
             Intrinsics.checkNotNullParameter(it, "it");
             AccountSettingsItem.this.getOnDestroyClick().invoke(it);
             return Unit.INSTANCE;
          }
       });
    }
}

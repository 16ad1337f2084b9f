package app.ui.profile;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutMgAccoutBinding;

import k.u_2;
import k.c0.c.l_2;
import k.c0.d.k_2;

/**
 * Account settings section bound through LayoutMgAccoutBinding. The four callbacks come from the
 * constructor and stay fixed for the item's life.
 */
public final class AccountSettingsItem extends BindingViewHolder<LayoutMgAccoutBinding> {
    public final l_2<View, u_2> onModifyNameClick;
    public final l_2<View, u_2> onLogoutClick;
    public final l_2<View, u_2> onDestroyClick;
    public final l_2<SwitchCompat, u_2> onPushSwitchConfig;

    public final l_2<View, u_2> getOnModifyNameClick() {
       return this.onModifyNameClick;
    }

    public final l_2<View, u_2> getOnLogoutClick() {
       return this.onLogoutClick;
    }

    public final l_2<View, u_2> getOnDestroyClick() {
       return this.onDestroyClick;
    }

    /**
     * The casts drop the wildcards. Each callback is only invoked with the View or SwitchCompat
     * this class passes to it.
     */
    public AccountSettingsItem(final l_2<? super View, u_2> modifyName, final l_2<? super View, u_2> logout, final l_2<? super View, u_2> des, final l_2<? super SwitchCompat, u_2> swConfig) {
       super(R.layout.layout_mg_accout);
       this.onPushSwitchConfig = (l_2<SwitchCompat, u_2>) swConfig;
       this.onModifyNameClick = (l_2<View, u_2>) modifyName;
       this.onLogoutClick = (l_2<View, u_2>) logout;
       this.onDestroyClick = (l_2<View, u_2>) des;
    }

    /**
     * Every bind resets all labels, icons and listeners, so no row keeps values from an earlier
     * bind.
     */
    @Override
    public void bindBinding(LayoutMgAccoutBinding $this$bindBinding) {
       k_2.e($this$bindBinding, "<this>");
       // The password row always opens through the shared PwdManagerClick, not through a
       // constructor callback.
       ConstraintLayout root = $this$bindBinding.profilePwd.getRoot();
       k_2.d(root, "profilePwd.root");
       // Kotlin default-argument call; the mask marks the parameters left at their defaults.
       ViewExtKt.setDebounceClickListener((View)root, 0L, PwdManagerClick.instance, 1, null);
       $this$bindBinding.accountModifyName.cellProfileLeftTv.setText((CharSequence)"修改昵称");
       $this$bindBinding.accountModifyName.cellProfileLeftImg.setImageResource(2131624098);
       $this$bindBinding.profilePwd.cellProfileLeftTv.setText((CharSequence)"密码管理");
       $this$bindBinding.profilePwd.cellProfileLeftImg.setImageResource(2131624135);
       $this$bindBinding.cellPushLeftTv.setText((CharSequence)"个性化推荐");
       $this$bindBinding.cellPushLeftImg.setImageResource(2131624134);
       // The switch is handed to the caller on every bind to set its state and listener. Nothing
       // else here touches it.
       l_2<SwitchCompat, u_2> pushSwitchConfig = this.onPushSwitchConfig;
       SwitchCompat pushSwitch = $this$bindBinding.cellPushLeftSw;
       k_2.d(pushSwitch, "cellPushLeftSw");
       pushSwitchConfig.invoke(pushSwitch);
       $this$bindBinding.accountDestroy.cellProfileLeftTv.setText((CharSequence)"注销帐号");
       $this$bindBinding.accountDestroy.cellProfileLeftImg.setImageResource(2131624032);
       $this$bindBinding.accountLogout.cellProfileLeftTv.setText((CharSequence)"退出账号");
       $this$bindBinding.accountLogout.cellProfileLeftImg.setImageResource(2131624072);
       root = $this$bindBinding.accountModifyName.getRoot();
       k_2.d(root, "accountModifyName.root");
       // The wrapper forwards the clicked view to onModifyNameClick. The logout and destroy rows
       // below follow the same pattern.
       ViewExtKt.setDebounceClickListener((View)root, 0L, new l_2<View, u_2>() {
          @Override
          public u_2 invoke(View it) {
             k_2.e(it, "it");
             AccountSettingsItem.this.getOnModifyNameClick().invoke(it);
             return u_2.a;
          }
       }, 1, null);
       root = $this$bindBinding.accountLogout.getRoot();
       k_2.d(root, "accountLogout.root");
       ViewExtKt.setDebounceClickListener((View)root, 0L, new l_2<View, u_2>() {
          @Override
          public u_2 invoke(View it) {
             k_2.e(it, "it");
             AccountSettingsItem.this.getOnLogoutClick().invoke(it);
             return u_2.a;
          }
       }, 1, null);
       root = $this$bindBinding.accountDestroy.getRoot();
       k_2.d(root, "accountDestroy.root");
       ViewExtKt.setDebounceClickListener((View)root, 0L, new l_2<View, u_2>() {
          @Override
          public u_2 invoke(View it) {
             k_2.e(it, "it");
             AccountSettingsItem.this.getOnDestroyClick().invoke(it);
             return u_2.a;
          }
       }, 1, null);
    }
}

/*
 * View holder for the profile header: it inflates layout_profile_1 and fills it from a user and a
 * shop approval record. Four caller-supplied click callbacks are kept in final fields. bindBinding
 * wraps each one in a small inner class that reads the field through its getter when clicked,
 * while the fixed navigation rows get the shared stateless handlers from this package. The
 * approval status chooses the upgrade view's text and handler, and equals, hashCode and toString
 * cover all six constructor values.
 */
package app.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.BindingViewHolder;
import app.common2.ViewExtKt;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutProfile1Binding;
import com.tortania.pay.db.ShopApprove;
import com.tortania.pay.db.UserBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileView extends BindingViewHolder<LayoutProfile1Binding> {

    /**
     * Either may be null; bindBinding checks each before reading it.
     */
    public final UserBean user;
    public final ShopApprove shopApprove;
    public final Function1<View, Unit> logoutClickListener;
    public final Function1<View, Unit> goWalletClickListener;
    public final Function1<View, Unit> modifyNameClickListener;
    public final Function1<View, Unit> prepayCardClickListener;

    public ProfileView(UserBean user, ShopApprove shopApprove, Function1<? super View, Unit> logout, Function1<? super View, Unit> goWallet, Function1<? super View, Unit> modifyName, Function1<? super View, Unit> prepayCardClick) {
        super(R.layout.layout_profile_1);
        // Throws if any callback is null, which lets hashCode call their hashCode without a guard;
        // user and shopApprove are not checked.
        Intrinsics.checkNotNullParameter(logout, "logout");
        Intrinsics.checkNotNullParameter(goWallet, "goWallet");
        Intrinsics.checkNotNullParameter(modifyName, "modifyName");
        Intrinsics.checkNotNullParameter(prepayCardClick, "prepayCardClick");
        this.user=user;
        this.shopApprove=shopApprove;
        // The casts narrow Function1<? super View, Unit> to Function1<View, Unit>; a function that
        // accepts any supertype of View also accepts a View.
        this.logoutClickListener = (Function1<View, Unit>) logout;
        this.goWalletClickListener = (Function1<View, Unit>) goWallet;
        this.modifyNameClickListener = (Function1<View, Unit>) modifyName;
        this.prepayCardClickListener = (Function1<View, Unit>) prepayCardClick;
    }

    @Override
    public void bindBinding(LayoutProfile1Binding binding) {
        // binding is the receiver, and the check throws if it is null.
        Intrinsics.checkNotNullParameter(binding, "<this>");
        TextView profileUname = binding.profileUname;
        // A null user passes null to setText, which leaves the name empty.
        profileUname.setText(user==null?null:user.getUsername());
        TextView profileUtime = binding.profileUtime;
        profileUtime.setText(Intrinsics.stringPlus("注册时间 ",

            user==null?null:user.getCreatedAt()

        ));
        ImageView profileWallet = binding.profileWallet;
        Intrinsics.checkNotNullExpressionValue(profileWallet, "profileWallet");
        // A new handler is created on each bind; it reads goWalletClickListener when clicked
        // rather than capturing it here.
        ViewExtKt.setDebounceClickListener(profileWallet, new ProfileWalletClick());
        TextView profileLogout = binding.profileLogout;
        Intrinsics.checkNotNullExpressionValue(profileLogout, "profileLogout");
        ViewExtKt.setDebounceClickListener(profileLogout, new ProfileLogoutClick());
        ImageView profilePrepayCard = binding.profilePrepayCard;
        Intrinsics.checkNotNullExpressionValue(profilePrepayCard, "profilePrepayCard");
        ViewExtKt.setDebounceClickListener(profilePrepayCard, new ProfilePrepayCardClick());
        TextView profileAbout = binding.profileAbout;
        Intrinsics.checkNotNullExpressionValue(profileAbout, "profileAbout");
        // The about, invoice, password and bill rows share singletons that navigate from the
        // clicked view's context and need no state from this holder.
        ViewExtKt.setDebounceClickListener(profileAbout, KpNavClick.INSTANCE);
        TextView profileInvoice = binding.profileInvoice;
        Intrinsics.checkNotNullExpressionValue(profileInvoice, "profileInvoice");
        ViewExtKt.setDebounceClickListener(profileInvoice, InvoiceNavClick.INSTANCE);
        TextView profilePwd = binding.profilePwd;
        Intrinsics.checkNotNullExpressionValue(profilePwd, "profilePwd");
        ViewExtKt.setDebounceClickListener(profilePwd, PwdManagerNavClick.INSTANCE);
        TextView profileBill = binding.profileBill;
        Intrinsics.checkNotNullExpressionValue(profileBill, "profileBill");
        ViewExtKt.setDebounceClickListener(profileBill, BillNavClick.INSTANCE);



        // This is the same view whose text was set above; clicking it forwards to
        // modifyNameClickListener.
        TextView profileName = binding.profileUname;
        Intrinsics.checkNotNullExpressionValue(profileName, "profileUname");
        ViewExtKt.setDebounceClickListener(profileName, new ProfileUnameClick());
        TextView profileUpBusiness = binding.profileUpgradeBusiness;
        Intrinsics.checkNotNullExpressionValue(profileUpBusiness, "profileUpgradeBusiness");
        // Set first. Status 1 and the default branch below set another handler on the same view,
        // while statuses 2 and 3 and a null shopApprove set none.
        ViewExtKt.setDebounceClickListener(profileUpBusiness, UpgradeBusinessClick.INSTANCE);


        // 审核状态：1-审核通过，2-审核中，3-审核未通过
        if( shopApprove !=null ) {
            // The int status picks the branch. For example, status 1 shows the manage-shop label
            // and attaches ManageShopClick, and any value outside 1 to 3 shows the upgrade label
            // and attaches BusinessUpgradeClick.
            switch (shopApprove.getApproveStatus()) {
                case 1:
                    TextView upBusinessView = binding.profileUpgradeBusiness;
                    upBusinessView.setText("管理店铺");
                    upBusinessView = binding.profileUpgradeBusiness;
                    Intrinsics.checkNotNullExpressionValue(upBusinessView, "profileUpgradeBusiness");
                    ViewExtKt.setDebounceClickListener(upBusinessView, ManageShopClick.INSTANCE);
                    break;
                case 2:
                    binding.profileUpgradeBusiness.setText("审核中...");
                    break;
                case 3:
                    binding.profileUpgradeBusiness.setText("审核未通过...");
                    break;
                default:
                    TextView upgradeView = binding.profileUpgradeBusiness;
                    upgradeView.setText("升级成商户");
                    upgradeView = binding.profileUpgradeBusiness;
                    Intrinsics.checkNotNullExpressionValue(upgradeView, "profileUpgradeBusiness");
                    ViewExtKt.setDebounceClickListener(upgradeView, BusinessUpgradeClick.INSTANCE);
            }
        }

        // Runs after the switch on every bind, so the upgrade view ends hidden whatever text and
        // handler were chosen above.
        binding.profileUpgradeBusiness.setVisibility(View.GONE);
    }

    /**
     * Read by the inner click classes each time a click occurs.
     */
    public final Function1<View, Unit> getGoWalletClickListener() {
        return goWalletClickListener;
    }

    public final Function1<View, Unit> getLogoutClickListener() {
        return logoutClickListener;
    }

    public final Function1<View, Unit> getModifyNameClickListener() {
        return modifyNameClickListener;
    }

    public final Function1<View, Unit> getPrepayCardClickListener() {
        return prepayCardClickListener;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileView)) {
            return false;
        }
        ProfileView other = (ProfileView) obj;
        // Intrinsics.areEqual is null-aware equals, so two null users match; callbacks are
        // compared with their own equals, not by null-ness.
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopApprove, other.shopApprove)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoutClickListener, other.logoutClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goWalletClickListener, other.goWalletClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifyNameClickListener, other.modifyNameClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prepayCardClickListener, other.prepayCardClickListener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        UserBean userBena = this.user;
        int result = userBena == null ? 0 : userBena.hashCode();
        ShopApprove shopApprove = this.shopApprove;
        // A 31-multiplier chain over the six fields, where only user and shopApprove need null
        // guards. For example, with both null the chain starts from 0 and the shopApprove term
        // adds 0 before the callbacks' hashes are folded in.
        return (((((((((result * 31) + (shopApprove != null ? shopApprove.hashCode() : 0)) * 31) + this.logoutClickListener.hashCode()) * 31) + this.goWalletClickListener.hashCode()) * 31) + this.modifyNameClickListener.hashCode()) * 31) + this.prepayCardClickListener.hashCode();
    }

    public String toString() {
        return "Profile1View(user=" + this.user + ", approve=" + this.shopApprove + ", logout=" + this.logoutClickListener + ", goWallet=" + this.goWalletClickListener + ", modifyName=" + this.modifyNameClickListener + ", prepayCardClick=" + this.prepayCardClickListener + ')';
    }

    /**
     * Non-static inner class that holds the enclosing ProfileView and forwards the clicked view to
     * goWalletClickListener.
     */
    private final class ProfileWalletClick extends Lambda implements Function1 {
        public ProfileWalletClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            getGoWalletClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the clicked view to logoutClickListener through the enclosing holder.
     */
    private final class ProfileLogoutClick extends Lambda implements Function1 {
        public ProfileLogoutClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            getLogoutClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the clicked view to prepayCardClickListener through the enclosing holder.
     */
    private final class ProfilePrepayCardClick extends Lambda implements Function1 {
        public ProfilePrepayCardClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            getPrepayCardClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards the clicked name view to modifyNameClickListener through the enclosing holder.
     */
    private final class ProfileUnameClick extends Lambda implements Function1 {
        public ProfileUnameClick() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            View it = (View) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            getModifyNameClickListener().invoke(it);
            return Unit.INSTANCE;
        }
    }
}

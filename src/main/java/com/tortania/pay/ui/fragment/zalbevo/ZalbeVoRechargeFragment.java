/*
 * Screen for recharging a hard wallet. Its Epoxy controller shows one HardRechargeItem wired to
 * RechargeAmountHandler and RechargeCodeHandler, whose tasks use the ZalbeVoNFC helper made in
 * onViewCreated and store the amount through setAmount. requestRecharge hands the helper three
 * callbacks: one that shows the loading dialogs, one that closes them and opens the success
 * dialog, and one that closes them and shows an error toast. These callbacks share the dialog
 * field, so only the most recently created dialog is dismissed.
 */
package com.tortania.pay.ui.fragment.zalbevo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.tools.ZalbeVoNFC;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;

import app.common2.util.log.Logger2;
import app.common.ConfirmDialogsKt;
import app.common.DialogHelper;
import app.common.DialogLauncher;
import app.input.ToastUtil;
import app.zalbevo.ui.HardRechargeItem;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZalbeVoRechargeFragment extends ContainerFragment {

    public final EpoxyController controller = new EpoxyController() {
        @Override
        public void buildModels() {
            new HardRechargeItem(
                    new RechargeAmountHandler(ZalbeVoRechargeFragment.this)
                    ,new RechargeCodeHandler(ZalbeVoRechargeFragment.this)
            )
                .id("hard_wallet_recharge_view")
                .addTo(this);
        }
    };

    @Override
    public EpoxyController createController() {
        return controller;
    }

    @NonNull
    @Override
    public TitleView.TitleHelper getTitleHelper() {
        return new TitleView.TitleHelper("我的硬钱包", null, 0, 0, 0, 0, 0, v -> goBack(ZalbeVoRechargeFragment.this), null, 382, null);
    }

    /**
     * Holds the dialog built by ShowLoadingAction; it stays null until the first recharge starts
     * loading.
     */
    public Dialog dialog;

    public final Dialog getDialog() {
        return dialog;
    }

    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public ZalbeVoNFC nfc;

    public final ZalbeVoNFC getNfc() {
        ZalbeVoNFC hardWalletnfc = this.nfc;
        if (hardWalletnfc != null) {
            return hardWalletnfc;
        }
        // Thrown when the helper is read before onViewCreated has set it.
        throw new UninitializedPropertyAccessException("zalbeVoNFC");
    }

    public final void setNfc(ZalbeVoNFC zalbeVoNFC) {
        this.nfc = zalbeVoNFC;
    }

    /**
     * Set by RechargeVerifyTask after a successful verify; starts as an empty string.
     */
    public String amount = "";

    public final void setAmount(String str) {
        this.amount = str;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ZalbeVoNFC hardWalletnfc = new ZalbeVoNFC(requireActivity());
        // The helper is created here, so getNfc works only once the view exists, and a recreated
        // view gets a new helper.
        this.nfc = hardWalletnfc;

        controller.requestModelBuild();
    }

    public static final void finishRecharge(ZalbeVoRechargeFragment fragment) {
        fragment.showSuccessDialog();
    }

    public final void showSuccessDialog() {
        // Called before the confirm dialog is shown so that dialogs opened through DialogHelper,
        // such as the loading one, are asked to close first.
        DialogHelper.dismissAll();
        FragmentActivity fragmentActivity = (FragmentActivity) this.requireActivity();
        Function1 bl = new Function1<View, Unit>() {
            @Override
            public Unit invoke(View p1) {
                // Confirming the dialog leaves this screen through goBack.
                ZalbeVoRechargeFragment.this.goBack(ZalbeVoRechargeFragment.this);
                return Unit.INSTANCE;
            }
        };
        ConfirmDialogsKt.showTitledConfirmDialog(
                fragmentActivity,
                "充值成功",
                "硬钱包充值成功",
                "确定",
                bl
        );
    }

    /**
     * Defines the three callbacks as local classes that capture this fragment, then passes them to
     * getNfc().recharge together with the cents, phone and code; recharge decides when each
     * callback runs.
     */
    public final void requestRecharge(int cents, final String phone, final String vericode) {
        final class ShowErrorAction extends Lambda<Unit> implements Function1<String, Unit> {

            ShowErrorAction() {
                super(1);
            }

            /**
             * Dismisses both the DialogHelper dialogs and the stored dialog, so neither stays open
             * after a failure.
             */
            private static final void showErrorToast(ZalbeVoRechargeFragment this$0, String it) {
                DialogHelper.dismissAll();
                Dialog dialog = this$0.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                ToastUtil.Companion.showLong(it);
            }

            @Override
            public Unit invoke(String it) {
                this.onError(it);
                return Unit.INSTANCE;
            }

            public final void onError(String it) {
                Activity activity = ZalbeVoRechargeFragment.this.requireActivity();
                // Only this callback posts itself to the main thread; the other two run on
                // whichever thread recharge calls them from.
                activity.runOnUiThread(() -> {
                    ShowErrorAction.showErrorToast(ZalbeVoRechargeFragment.this, it);
                });
            }
        }

        final class DismissDialogAction extends Lambda<Unit> implements Function0<Unit> {
            DismissDialogAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                this.runTask();
                return Unit.INSTANCE;
            }

            public final void runTask() {
                Dialog dialog = ZalbeVoRechargeFragment.this.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }

                // finishRecharge leads to showSuccessDialog, which also dismisses the DialogHelper
                // dialogs.
                ZalbeVoRechargeFragment.finishRecharge(ZalbeVoRechargeFragment.this);
            }
        }

        final class ShowLoadingAction extends Lambda<Unit> implements Function0<Unit> {

            ShowLoadingAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                this.runTask();
                return Unit.INSTANCE;
            }

            public final void runTask() {
                Logger2.log("begin");
                FragmentActivity fragmentActivity = (FragmentActivity) ZalbeVoRechargeFragment.this.requireActivity();
                // Two dialogs are shown: the DialogHelper loading dialog and a DialogLauncher
                // dialog that is kept in the dialog field so it can be dismissed later.
                DialogHelper.showLoadingDialog(fragmentActivity);

                ZalbeVoRechargeFragment.this.setDialog( new DialogLauncher(ZalbeVoRechargeFragment.this.requireActivity()).createDialog() );
                Dialog dialog = ZalbeVoRechargeFragment.this.getDialog();
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
        // getNfc is evaluated before the callback objects are built, so a missing helper throws
        // before any dialog logic exists.
        getNfc().recharge(cents, phone, vericode, new ShowLoadingAction(), new DismissDialogAction(), new ShowErrorAction());
    }
}

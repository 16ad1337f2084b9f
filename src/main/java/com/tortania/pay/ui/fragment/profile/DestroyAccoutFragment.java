/*
 * Shows the account cancellation screen as one Epoxy model that carries two HTML text blocks and a
 * confirm action. Tapping confirm opens an input dialog through DialogHelper. Confirming that
 * dialog adds an SMSCodeFragment of type type_logout into fragment_panel. The fragment supplies
 * its controller through createController and requests the model build in onViewCreated. The title
 * bar's back button routes through onBackClick to goBack.
 */
package com.tortania.pay.ui.fragment.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyController;
import com.tortania.pay.R;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.ui.fragment.common.SMSCodeFragment;
import com.tortania.pay.widget.TitleView;
import com.alvonia.shared.component.BaseFragment;

import app.common.DialogHelper;
import app.ui.profile.DestroyAccountModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DestroyAccoutFragment extends ContainerFragment {
    /**
     * Every buildModels pass emits exactly one DestroyAccountModel.
     */
    public final EpoxyController epoxyController = new EpoxyController() {
        @Override
        public void buildModels() {
                final DestroyAccountModel destroyaccountmodel = new DestroyAccountModel();
                // The key is a constant, so each rebuild produces the same single item.
                destroyaccountmodel.key(("destroy_account_view"));
                // subject1 and subject2 carry HTML markup with h1, br and font tags, not plain
                // text.
                destroyaccountmodel.subject1(("<h1>注销前需满足以下条件</h1><br/><font>1.钱包已解除绑定<br/><br/> 2.无存在的交易未完成记录<br/><br/> 3.无签约的交行钱包<br/></font>"));
                destroyaccountmodel.subject2(("<h1>注销提示</h1><br/><font>注销后您无法使用当前帐号，该帐号的相关数据也会被删除，无法找回。</font></p>"));
                // The listener ignores its model, holder, view and position arguments and acts
                // only on the fragment.
                destroyaccountmodel.confirmListener((model, holder, clickedView, position) -> {
                        // requireActivity throws IllegalStateException if the fragment is detached
                        // when the button is tapped.
                        FragmentActivity requireActivity = DestroyAccoutFragment.this.requireActivity();
                        // The dialog's callback ignores both the view and the entered string it
                        // receives.
                        DialogHelper.INSTANCE.showInputDialog(requireActivity, "注意", "注销后您无法使用当前帐号，该帐号的相关数据也会被删除，无法找回。", 8, new Function2<View, String, Unit>() {
                            @Override
                            public Unit invoke(View view, String str) {
                                // This runs only from the dialog's confirm callback. It pushes the
                                // SMS code screen with type "type_logout" into fragment_panel.
                                // Nothing is deleted in this class.
                                DestroyAccoutFragment.this.addFragment(R.id.fragment_panel, SMSCodeFragment.newInstance("type_logout"));
                                return Unit.INSTANCE;
                            }
                        });
                });
                Unit unit = Unit.INSTANCE;
                // The model is added only after its key, texts and listener are all set.
                this.add(destroyaccountmodel);
        }
    };

    public static final void onBackClick(DestroyAccoutFragment fragment, final View it) {
        fragment.goBack(fragment);
    }

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        // Title is set with black text and a white background. The back click goes to goBack, and
        // the second callback does nothing.
        return new TitleView.TitleHelper("帐号注销", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, view -> onBackClick(this, view), v -> Unit.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Models are built only on this request, after the base view setup in super.onViewCreated.
        this.epoxyController.requestModelBuild();
    }

    @Override
    public EpoxyController createController() {
        // Returns the same field instance that onViewCreated asks to build.
        return this.epoxyController;
    }

}

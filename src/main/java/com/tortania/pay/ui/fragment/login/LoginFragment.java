/*
 * Shows the login/register screen as one Epoxy model and routes its actions. The quick-login
 * button opens QuickLoginFragment when GYManager already holds a valid pre-login result, and
 * otherwise runs a pre-login first. The second button opens a WebActivity on the configured OAuth
 * URL. A submitted phone goes to the SMS code screen through PhoneSubmitAction. onViewCreated
 * builds the model and starts an early pre-login, so a later tap may already find a valid result.
 */
package com.tortania.pay.ui.fragment.login;

import kotlin.Unit;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.tortania.pay.R;
import com.tortania.pay.ui.activity.PreLoginCallback;
import com.tortania.pay.ui.activity.WebActivity;
import com.tortania.pay.ui.fragment.ContainerFragment;
import com.tortania.pay.widget.TitleView;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.alvonia.shared.component.BaseFragment;

import app.common.AppConfig;
import app.input.ToastUtil;
import app.login.view.LoginAndRegisterViewModel;

import com.airbnb.epoxy.EpoxyController;
import app.common2.util.log.Logger2;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoginFragment extends ContainerFragment {
    /**
     * Builds a fresh model on each build request; onViewCreated triggers the build, and
     * createController hands out this same instance.
     */
    public final EpoxyController controller = new EpoxyController() {
        @Override
        public void buildModels() {
            LoginFragment fragment = LoginFragment.this;
            LoginAndRegisterViewModel model = new LoginAndRegisterViewModel();
            model.setKey("login_and_register_view");
            model.setEloginClickListener(v -> {
                if (GYManager.getInstance().isPreLoginResultValid()) {
                    // 28：后三个布尔参数取默认值
                    fragment.showFragment(R.id.fragment_container, new QuickLoginFragment());
                } else {
                    // With no valid result, it pre-logins first, passing 5000 as the timeout
                    // argument, and navigates only from onSuccess.
                    GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                        @Override
                        public void onFailed(GYResponse gyResponse) throws JSONException {
                            Logger2.log("弹登录界面需要的 预登录失败 prelogin:" + gyResponse);
                            // The failure message is parsed as JSON. A non-JSON message throws
                            // JSONException out of the callback, and a missing errorDesc makes
                            // optString yield an empty toast.
                            JSONObject jsonObject = new JSONObject(gyResponse.getMsg());
                            ToastUtil.Companion.showLong(jsonObject.optString("errorDesc"));
                        }

                        @Override
                        public void onSuccess(GYResponse gyResponse) {
                            fragment.showFragment(R.id.fragment_container, new QuickLoginFragment());
                        }
                    });
                }
            });

            model.setGasLoginClickListener(view -> {
                WebActivity.start(fragment.requireActivity(), AppConfig.Companion.getOauthUrl(), "", "", "中油好客");
            });

            model.setLoginCallback(new PhoneSubmitAction(fragment));
            add(model);
        }
    };

    @Override
    public TitleView.TitleHelper getTitleHelper() {
        // onBackClick forwards to goBack; EmptyViewClickAction turns the other title click into a
        // no-op.
        return new TitleView.TitleHelper("登录/注册", "", Color.BLACK, View.VISIBLE, 0, 0, Color.WHITE, this::onBackClick, EmptyViewClickAction.INSTANCE);
    }

    public void onBackClick(View view) {
        goBack(this);
    }

    /**
     * 没有有效的预登录结果时，提前预登录
     */
    public final void preLoginIfNeeded() {
        if (!GYManager.getInstance().isPreLoginResultValid()) {
            // PreLoginCallback only logs, so the outcome matters only through the later
            // isPreLoginResultValid check in the click handler.
            GYManager.getInstance().ePreLogin(3000, new PreLoginCallback());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.requestModelBuild();
        preLoginIfNeeded();
    }

    @Override
    public EpoxyController createController() {
        return controller;
    }
}

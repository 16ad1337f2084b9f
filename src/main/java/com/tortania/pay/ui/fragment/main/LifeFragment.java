/*
 * Shows the mall as a web page inside a WebView under a title bar. onViewCreated binds the title,
 * configures the WebView (helper setup, JavaScript bridge, chrome client driving the progress bar,
 * web client with a URL filter), then builds a coupon URL and a product-list URL from the H5 base
 * URL, the user token and the stored location. It syncs cookies for both URLs and loads the
 * product list. Every onResume refreshes and syncs the screen session against the host activity.
 * The view binding is obtained through a delegate from the already inflated view.
 */
package com.tortania.pay.ui.fragment.main;

import kotlin.Unit;
import android.graphics.Color;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutLifeBinding;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.widget.TitleView;

import app.common.AppConfig;
import app.common.CookieHelper;
import app.common.JsBridge;
import app.common.WebViewHelper;
import app.common2.binding.BindingDelegate;
import app.common2.binding.DialogBindingDelegate;
import app.common2.binding.FragmentBindingDelegate;
import app.common2.util.log.Logger2;
import app.listener.activity.UserLocationState;
import app.util.ContextUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import screen.session.ScreenSession;

public final class LifeFragment extends Hilt_LifeFragment {
    /**
     * Uses DialogBindingDelegate with MallBindingFactory when this instance is a DialogFragment,
     * otherwise FragmentBindingDelegate with FragmentBindingFactory; both factories bind
     * LayoutLifeBinding to requireView().
     */
    public final BindingDelegate bindingDelegate = (Object)this instanceof DialogFragment?(BindingDelegate)(new DialogBindingDelegate<LifeFragment>((Function1)(new MallBindingFactory()))):(BindingDelegate)(new FragmentBindingDelegate<LifeFragment>((Function1)(new FragmentBindingFactory())));
    /**
     * Property metadata for "binding", passed as the second argument to the delegate's getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LifeFragment.class), "binding", "getBinding()Lcom/tortania/pay/databinding/LayoutLifeBinding;"))};

    public final LayoutLifeBinding getBinding() {
        // The delegate binds from the fragment's view, so call this only once the view exists, as
        // onViewCreated and later callbacks do.
        return (LayoutLifeBinding)this.bindingDelegate.getValue((Fragment)this, $$delegatedProperties[0]);
    }

    public final void loadMallUrls() {
        // This coupon URL is used only for cookie syncing below; it is never loaded.
        StringBuilder couponBuilder = (new StringBuilder()).append(AppConfig.INSTANCE.getH5BaseUrl()).append("#/pages/coupon/index?token=");
        UserBean user = this.getUser();
        // With no user, StringBuilder appends the text "null" as the token.
        couponBuilder = couponBuilder.append(user != null?user.getToken():null);
        String url = couponBuilder.toString();
        Object url2;
        String cityCode;
        // Control goes to the else branch when either coordinate is exactly 0.0 or
        // Double.MIN_VALUE, and that branch omits longitude and latitude.
        if(!(UserLocationState.getLatitude() == (double)0.0F) && !(UserLocationState.getLongitude() == (double)0.0F) && !(UserLocationState.getLatitude() == Double.MIN_VALUE) && !(UserLocationState.getLongitude() == Double.MIN_VALUE)) {
            StringBuilder mallBuilder = (new StringBuilder()).append(AppConfig.INSTANCE.getH5BaseUrl()).append("wxmini/#/pages/lifePage/productList/productList?token=");
            UserBean mallUser = this.getUser();
            mallBuilder = mallBuilder.append(mallUser != null?mallUser.getToken():null).append("&cityCode=");
            // getAddress() must not return null here, since a String switch dereferences it.
            // Example: "120000" becomes "120100", while a code such as "440300" passes through
            // unchanged.
            String regionCode = UserLocationState.getAddress();
            // Municipalities are mapped to their city-level code.
            switch(regionCode) {
                case "110000":
                    cityCode = "110100";
                    break;
                case "120000":
                    cityCode = "120100";
                    break;
                case "310000":
                    cityCode = "310100";
                    break;
                case "500000":
                    cityCode = "500100";
                    break;
                default:
                    cityCode = UserLocationState.getAddress();
            }

            // Example result tail: "&cityCode=310100&longitude=121.47&latitude=31.23" for region
            // "310000".
            mallBuilder = mallBuilder.append(cityCode).append("&longitude=").append(UserLocationState.getLongitude()).append("&latitude=").append(UserLocationState.getLatitude());
            url2 = mallBuilder.toString();
        } else {
            // Same product-list URL as above, but it ends after cityCode.
            StringBuilder mallBuilder = (new StringBuilder()).append(AppConfig.INSTANCE.getH5BaseUrl()).append("wxmini/#/pages/lifePage/productList/productList?token=");
            UserBean mallUser = this.getUser();
            mallBuilder = mallBuilder.append(mallUser != null?mallUser.getToken():null).append("&cityCode=");
            String regionCode = UserLocationState.getAddress();
            switch(regionCode) {
                case "110000":
                    cityCode = "110100";
                    break;
                case "120000":
                    cityCode = "120100";
                    break;
                case "310000":
                    cityCode = "310100";
                    break;
                case "500000":
                    cityCode = "500100";
                    break;
                default:
                    cityCode = UserLocationState.getAddress();
            }

            mallBuilder = mallBuilder.append(cityCode);
            url2 = mallBuilder.toString();
        }

        // The cityCode variable is reused to hold the log line. The regex masks the token value,
        // so "token=abc&cityCode=1" is logged as "token=***&cityCode=1".
        cityCode = (new StringBuilder()).append("url:").append(((String)url2).replaceAll("token=[^&]*", "token=***")).toString();
        Logger2.log(cityCode);
        CookieHelper cookieHelper = CookieHelper.INSTANCE;
        // Both cookie syncs run before loadUrl, so whatever they set is already in place when the
        // page request starts.
        cookieHelper.syncCookie(url);
        cookieHelper.syncCookie((String)url2);
        this.getBinding().webview2.loadUrl((String)url2);
    }

    /**
     * Does nothing while the fragment has no host activity; otherwise refresh runs before sync.
     */
    public void syncSession() {
        FragmentActivity hostActivity = this.getActivity();
        if(hostActivity != null) {
            Activity activity = (Activity)hostActivity;
            ScreenSession.refresh(activity);
            ScreenSession.sync(activity);
        }

    }

    /**
     * Empty handler: tapping the title has no effect.
     */
    public static void onTitleClick(View it) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater parameter is replaced by the fragment's own getLayoutInflater();
        // attachToRoot is false because the fragment manager adds the returned view itself.
        inflater = this.getLayoutInflater();
        return inflater.inflate(R.layout.layout_life, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the session is re-synced after returning to
        // this screen.
        this.syncSession();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Title text is "商城"; the last lambda ignores its view and returns Unit.INSTANCE.
        getBinding().layoutTitle.bindHelper(new TitleView.TitleHelper("商城", "", Color.BLACK, 8, 0, 0, Color.WHITE, LifeFragment::onTitleClick, v -> Unit.INSTANCE));
        // Setup must come before loading, because a JavaScript interface added with
        // addJavascriptInterface only takes effect for pages loaded afterwards.
        this.setupWebView();
        this.loadMallUrls();
    }

    /**
     * Configures webview2 in a fixed order: common helper setup, the JavaScript bridge, a chrome
     * client driving the progress bar, then a web client.
     */
    public final void setupWebView() {
        WebViewHelper helper = WebViewHelper.INSTANCE;
        WebView webView;
        webView = this.getBinding().webview2;
        Intrinsics.checkNotNullExpressionValue(webView, "this");
        Context context = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        helper.setup(webView, context);
        Context bridgeContext = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(bridgeContext, "context");
        // The bridge appears to page scripts as window.android.
        webView.addJavascriptInterface(new JsBridge(bridgeContext, webView, null), "android");
        Activity activity = ContextUtils.getActivity(webView.getContext());
        // Throws NullPointerException if the WebView's context does not resolve to an Activity.
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(context)");
        ProgressBar progressBar = this.getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        webView.setWebChromeClient(helper.createChromeClient(activity, progressBar));
        Context clientContext = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(clientContext, "context");
        // UrlFilter.shouldOverrideUrl returns false for every Uri it is given.
        webView.setWebViewClient(helper.createWebViewClient(clientContext, this.getBinding().webview2, (Function1)UrlFilter.INSTANCE));
    }

}

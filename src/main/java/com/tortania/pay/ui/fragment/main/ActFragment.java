/*
 * Shows an activity page in a WebView. onCreateView inflates layout_life, and onViewCreated then
 * sets up the title bar, the WebView clients and a JavaScript bridge, sets session cookies and
 * loads a page URL that carries the user's token. The view binding is not created during
 * inflation. It is fetched through bindingProperty, which the constructor builds with a
 * BindingFactory and which receives the single PROPERTIES descriptor on every getBinding call. The
 * Hilt_ActFragment parent injects during attach, which comes before these view callbacks.
 */
package com.tortania.pay.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tortania.pay.R;
import com.tortania.pay.databinding.LayoutLifeBinding;
import com.tortania.pay.db.UserBean;
import com.tortania.pay.widget.TitleView;

import app.core.data.store.UserStore;
import app.core.ui.fragment.main.ActTitleAction;
import app.core.ui.fragment.main.ActWebCallback;
import app.core.util.CookieRemoveCallback;
import app.core.util.UrlConfig;
import app.core.util.UserBeanType;
import app.core.util.UserManager;
import app.core.util.WebJsInterface;
import app.core.util.WebViewHelper;
import f.d.a.e.i.b;
import f.s.a.o;
import f.v.e.i.c;
import f.v.e.i.d;
import f.v.e.i.f_2;

import f2.a.e.c.a;

import java.util.Objects;

import y1.r.b.l;
import y1.r.c.p;
import y1.r.c.v;
import y1.r.c.j;
import y1.v.i;

public final class ActFragment extends Hilt_ActFragment {

    /**
     * Holds one descriptor for the binding property. It is built once per class and passed to
     * bindingProperty with every getBinding call.
     */
    public static final i<Object>[] PROPERTIES;

    public final f_2 bindingProperty;

    static {
        i[] properties = new i[1];
        p property = new p(v.a(ActFragment.class), "binding", "getBinding()Lcom/tortania/pay/databinding/LayoutLifeBinding;");
        Objects.requireNonNull(v.a);
        properties[0] = property;
        PROPERTIES = properties;
    }

    public ActFragment() {
        super();
        // A DialogFragment gets the wrapper with the mode-0 factory, and anything else gets the
        // wrapper with the mode-1 factory. Both factories bind the same layout.
        bindingProperty = (Object) this instanceof DialogFragment ? new c<>(new BindingFactory(0))
                : new d<>(new BindingFactory(1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        y1.r.c.i.e(inflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the inflater passed in, so
        // inflation goes through the context-wrapping onGetLayoutInflater of Hilt_ActFragment. It
        // never attaches to container, because the fragment manager adds the view itself.
        return getLayoutInflater().inflate(R.layout.layout_life, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            y1.r.c.i.e(view, "view");
            super.onViewCreated(view, savedInstanceState);
            // getBinding binds from requireView, so it is only usable from this point on, once the
            // view exists.
            TitleView layoutTitle = getBinding().layoutTitle;
            ActTitleAction titleAction = ActTitleAction.INSTANCE;
            layoutTitle.setOptions(new TitleView.Options("\u6d3b\u52a8", null, 0, 8, 0, 0, 0, titleAction, null, 374));
            WebView webview2 = getBinding().webview2;
            WebViewHelper helper = WebViewHelper.INSTANCE;
            y1.r.c.i.d(webview2, "this");
            Context context = webview2.getContext();
            y1.r.c.i.d(context, "context");
            helper.setup(webview2, context);
            Context jsContext = webview2.getContext();
            y1.r.c.i.d(jsContext, "context");
            String noMobile = null;
            // Pages see this bridge under the name android. It is added before any URL is loaded,
            // so the first page can already use it.
            webview2.addJavascriptInterface(new WebJsInterface(jsContext, webview2, null), "android");
            Activity activity = b.z0(webview2.getContext());
            y1.r.c.i.d(activity, "getActivity(context)");
            ProgressBar progressBar = getBinding().progressBar;
            y1.r.c.i.d(progressBar, "binding.progressBar");
            // The chrome client receives the hosting activity and the layout's progress bar.
            webview2.setWebChromeClient(helper.createChromeClient(activity, progressBar));
            Context clientContext = webview2.getContext();
            y1.r.c.i.d(clientContext, "context");
            webview2.setWebViewClient(helper.createWebViewClient(clientContext, getBinding().webview2, ActWebCallback.INSTANCE));
            StringBuilder builder = new StringBuilder();
            UrlConfig urlConfig = UrlConfig.INSTANCE;
            StringBuilder urlBuilder = builder.append("https://h5.example/")
                    .append("wxmini/#/pages/app/activity/index?token=");
            UserBean user = this.user;
            // With no user, the token part is appended as the text null, because
            // StringBuilder.append on a null Object writes "null".
            String url = urlBuilder.append(user == null ? (Object) null : (Object) user.token).toString();
            y1.r.c.i.e(url, "url");
            // Cookies for this URL are cleared and then set again before loadUrl, so the first
            // request can carry the token, appVersion and, when available, mobile cookies.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeAllCookies(CookieRemoveCallback.INSTANCE);
            UserManager userManager = UserManager.INSTANCE;
            UserStore store = UserManager.store;
            cookieManager.setCookie(url, y1.r.c.i.k("token=", store.getToken()));
            cookieManager.setCookie(url, "appVersion=1054");
            // The mobile cookie is added only when a user JSON is stored. That JSON is parsed with
            // a Moshi adapter for the UserBean type; if parsing yields null, noMobile, which is
            // null, is used in place of bean.mobile.
            if (store.getUserJson().length() > 0) {
                String userJson = store.getUserJson();
                f.v.e.j.a moshiHolder = f.v.e.j.a.a;
                o adapter = f.v.e.j.a.b.b(new UserBeanType().getType());
                y1.r.c.i.d(adapter, "moshiBuild.adapter(object : TypeToken<T>() {}.type)");
                UserBean bean = (UserBean) adapter.b(userJson);
                cookieManager.setCookie(url, y1.r.c.i.k("mobile=", bean != null ? bean.mobile : noMobile));
            }
            // flush writes the cookie store to persistent storage before the page request starts.
            cookieManager.flush();
            getBinding().webview2.loadUrl(url);
        } catch (Throwable ex) {
            // Any failure during setup propagates unchanged, checked exceptions included.
            throw rethrow(ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // getActivity is null while the fragment is detached, and then both calls are skipped.
        if (activity != null) {
            a.k0(activity);
            a.h(activity);
        }
    }

    public final LayoutLifeBinding getBinding() {
        return (LayoutLifeBinding) bindingProperty.a(this, PROPERTIES[0]);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Creates the LayoutLifeBinding from a fragment's root view. Modes 0 and 1 do the same work
     * and differ only in which wrapper in the constructor receives them.
     */
    public static final class BindingFactory extends j implements l {
        public final int mode;

        public BindingFactory(int mode) {
            super(1);
            this.mode = mode;
        }

        @Override
        public final Object invoke(Object p) {
            int mode = this.mode;
            if (mode != 0) {
                if (mode != 1) {
                    throw null;
                }
                Fragment fragment = (Fragment) p;
                y1.r.c.i.e(fragment, "fragment");
                // requireView throws IllegalStateException when no view exists, that is, before
                // onCreateView has returned one or after it is destroyed.
                return LayoutLifeBinding.bind(fragment.requireView());
            }
            Fragment fragment = (Fragment) p;
            y1.r.c.i.e(fragment, "fragment");
            return LayoutLifeBinding.bind(fragment.requireView());
        }
    }
}

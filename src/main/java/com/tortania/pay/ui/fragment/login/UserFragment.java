/*
 * Drives a phone-number login or registration screen whose mode comes from the "str_type" fragment
 * argument. "type_login" selects login, and any other value, including a missing argument, selects
 * registration. onViewCreated copies the mode into type and then asks the Epoxy controller to
 * build its single UserModel, whose callbacks send a verification code, submit the form or open a
 * web page. Those callbacks, the TitleAction and getTitleHelper all read type when they run, so
 * type must be set before any of them is used. A UserViewModel is created lazily in this
 * fragment's own ViewModelStore.
 */
package com.tortania.pay.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.app.pay.ui.fragment.main.LoginBlock;
import com.app.pay.ui.fragment.main.RegisterBlock;
import com.app.pay.ui.fragment.main.SendCodeBlock;
import com.app.pay.ui.view.model.UserModel;
import app.common.AppConfig;
import com.tortania.pay.ui.activity.WebActivity;
import com.tortania.pay.ui.viewmodel.UserViewModel;
import com.tortania.pay.widget.TitleView;
import com.alvonia.shared.component.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.common.LaunchKt;
import app.common2.util.log.Logger2;

public final class UserFragment extends Hilt_UserFragment
{
    /**
     * Click callback that starts WebActivity on the grant URL from AppConfig, with two empty
     * strings and a fixed title. requireActivity throws IllegalStateException when the fragment is
     * not attached, so this only works while the screen is shown.
     */
    public static final class OpenWebAction extends Lambda
        implements Function0
    {

        public final UserFragment fragment;

        @Override
        public final Unit invoke()
        {
            WebActivity.Launcher companion = WebActivity.Launcher;
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            companion.start(activity, AppConfig.INSTANCE.getGrantUrl(), "", "", "\u793A\u4F8B\u5546\u6237");
            return Unit.INSTANCE;
        }

        public OpenWebAction(UserFragment userfragment)
        {
            super(0);
            fragment = userfragment;
        }
    }

    public static final class SubmitAction extends Lambda
        implements Function4
    {

        public final UserFragment fragment;

        /**
         * Takes the phone, code and img strings from the form. It hands them, with this fragment,
         * to a LoginBlock in login mode or to a RegisterBlock otherwise, and runs the block
         * through LaunchKt.launchNoRepeatFragment. The null checks throw before anything is
         * launched.
         */
        public final Unit invoke(View view, String phone, String code, String img)
        {
            Intrinsics.checkNotNullParameter(view, "v");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(img, "img");
            if (Intrinsics.areEqual(fragment.type, "type_login"))
            {
                LaunchKt.launchNoRepeatFragment(fragment, new LoginBlock(fragment, phone, code, img));
            } else
            {
                LaunchKt.launchNoRepeatFragment(fragment, new RegisterBlock(fragment, phone, code, img));
            }
            return Unit.INSTANCE;
        }

        /**
         * Untyped Function4 entry point that casts each argument and delegates, so arguments of
         * the wrong type raise ClassCastException.
         */
        @Override
        public Object invoke(Object obj, Object obj1, Object obj2, Object obj3)
        {
            return invoke((View)obj, (String)obj1, (String)obj2, (String)obj3);
        }

        public SubmitAction(UserFragment userfragment)
        {
            super(4);
            fragment = userfragment;
        }
    }

    public static final class SendCodeAction extends Lambda
        implements Function4
    {

        public final UserFragment fragment;

        /**
         * Maps the mode onto the purpose sent with the code request. For example, type
         * "type_login" gives "LOGIN", and an empty type gives "REGISTER". The text view, layout
         * and image view are passed unchanged to SendCodeBlock together with the phone number.
         */
        public final Unit invoke(TextView textview, String s, LinearLayout linearlayout, ImageView imageview)
        {
            Intrinsics.checkNotNullParameter(textview, "v");
            Intrinsics.checkNotNullParameter(s, "phone");
            Intrinsics.checkNotNullParameter(linearlayout, "group");
            Intrinsics.checkNotNullParameter(imageview, "imgV");
            String type;
            if (Intrinsics.areEqual(fragment.type, "type_login"))
            {
                type = "LOGIN";
            } else
            {
                type = "REGISTER";
            }
            LaunchKt.launchNoRepeatFragment(fragment, new SendCodeBlock(fragment, s, type, textview, linearlayout, imageview));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object obj, Object obj1, Object obj2, Object obj3)
        {
            return invoke((TextView)obj, (String)obj1, (LinearLayout)obj2, (ImageView)obj3);
        }

        public SendCodeAction(UserFragment userfragment)
        {
            super(4);
            fragment = userfragment;
        }
    }

    /**
     * Owner producer that returns the fragment it was built with, so the view model is scoped to
     * this fragment rather than to its activity.
     */
    public static final class FragmentProvider extends Lambda
        implements Function0
    {

        public final Fragment fragment;

        @Override
        public final Fragment invoke()
        {
            return fragment;
        }

        public FragmentProvider(Fragment fragment1)
        {
            super(0);
            fragment = fragment1;
        }
    }

    public static final class ViewModelStoreProvider extends Lambda
        implements Function0
    {

        public final Function0 ownerProducer;

        /**
         * Calls the owner producer only when the lazy view model is first read, so constructing
         * the fragment touches no store.
         */
        @Override
        public final ViewModelStore invoke()
        {
            ViewModelStore viewmodelstore = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewmodelstore, "ownerProducer().viewModelStore");
            return viewmodelstore;
        }

        public ViewModelStoreProvider(Function0 function0)
        {
            super(0);
            ownerProducer = function0;
        }
    }

    public static final class TitleAction extends Lambda
        implements Function1
    {

        // 0: opens the register screen, 1: pops this fragment
        public final int index;
        public final Object fragment;

        @Override
        public final Object invoke(Object obj)
        {
            switch (index)
            {
            default:
                throw null;

            // Builds a new UserFragment whose arguments set str_type to type_register and shows it
            // in frg_container. The new instance reads that argument in its own onViewCreated and
            // comes up in register mode.
            case 0:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                UserFragment userFragment = (UserFragment)fragment;
                Fragment registerFragment = new UserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("str_type", "type_register");
                registerFragment.setArguments(bundle);
                userFragment.showFragment(com.tortania.pay.R.id.frg_container, registerFragment);
                break;

            case 1:
                Intrinsics.checkNotNullParameter((View)obj, "it");
                UserFragment f = (UserFragment)fragment;
                // goBack receives this same fragment as the one to leave.
                f.goBack(f);
                break;
            }
            return Unit.INSTANCE;
        }

        public TitleAction(int i, Object obj)
        {
            super(1);
            index = i;
            fragment = obj;
        }
    }


    public UserFragment()
    {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // A null factory means the default factory is used. The UserViewModel is created on the
        // first getValue and kept in this fragment's store.
        userViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        // type stays "" until onViewCreated copies the argument, and any branch that runs before
        // then takes the register path.
        type = "";
        controller = new EpoxyController() {

            @Override
            public void buildModels()
            {
                // One model per build. Its first argument is 0 (View.VISIBLE) in login mode and 8
                // (View.GONE) otherwise. Each build creates new callback objects, which read type
                // when invoked, not when built.
                EpoxyModel<View> model = new UserModel(Intrinsics.areEqual(UserFragment.this.type, "type_login") ? 0 : 8, new SendCodeAction(UserFragment.this), new SubmitAction(UserFragment.this), new OpenWebAction(UserFragment.this));
                // A fixed id lets Epoxy treat each rebuilt model as the same item and diff it
                // rather than replace it.
                model.id("user_view");
                add(model);
            }

        };
    }

    /**
     * Forces the lazy: the first call creates the UserViewModel, and later calls return that same
     * instance.
     */
    public static final UserViewModel access$getViewModel(UserFragment userfragment)
    {
        return (UserViewModel)userfragment.userViewModel.getValue();
    }

    @Override
    public EpoxyController createController()
    {
        // Returns the single controller made in the constructor, so every caller shares its
        // models.
        return controller;
    }

    @Override
    public TitleView.TitleHelper getTitleHelper()
    {
        // Login mode passes no back handler and TitleAction 0, which opens the register screen.
        // Every other mode passes onBackClick as the back handler and TitleAction 1.
        if (Intrinsics.areEqual(type, "type_login"))
            return new TitleView.TitleHelper("\u767B\u5F55", "\u6CE8\u518C\u5E10\u53F7", 0, 0, 0, 0, 0, null, new TitleAction(0, this), 252, null);
        else
            return new TitleView.TitleHelper("\u6CE8\u518C", "\u767B\u5F55\u5E10\u53F7", 0, 0, 0, 0, 0, this::onBackClick, new TitleAction(1, this), 124, null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        String s;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        String s1 = "";
        // A missing bundle or a missing key both leave s1 as "", which every branch treats as
        // register mode.
        if (arguments != null && (s = arguments.getString("str_type")) != null)
            s1 = s;
        // type is assigned before super.onViewCreated and before requestModelBuild, because
        // buildModels and getTitleHelper both read it. Building first would fix the UserModel
        // visibility for the empty type.
        type = s1;
        super.onViewCreated(view, bundle);
        Logger2.log("userFragment - onViewCreated");
        controller.requestModelBuild();
    }

    public static final int initialValue = 0;
    public final Lazy userViewModel;
    public final EpoxyController controller;
    /**
     * Mutable mode string, reassigned on every onViewCreated, so a recreated view rereads the
     * argument.
     */
    public String type;
}

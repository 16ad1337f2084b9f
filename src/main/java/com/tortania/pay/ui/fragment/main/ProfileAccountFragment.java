/*
 * Shows the user settings screen as one Epoxy ProfileAccountModel carrying two click handlers. One
 * handler opens a change-nickname dialog and the other a logout confirmation, each through
 * DialogHelper with a listener that holds this fragment. The title bar comes from getTitleConfig,
 * with a ProfileAccountTitleAction bound to this fragment. onViewCreated requests the model build
 * once the base class has set up the view. A UserViewModel is created lazily in this fragment's
 * own ViewModelStore.
 */
package com.tortania.pay.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.app.pay.ui.fragment.main.ChangeNicknameListener;
import com.app.pay.ui.fragment.main.LogoutConfirmListener;
import com.app.pay.ui.fragment.main.NoOpActionListener;
import com.app.pay.ui.fragment.main.ProfileAccountTitleAction;
import com.app.pay.ui.view.model.ProfileAccountModel;
import com.app.pay.util.DialogHelper;
import com.tortania.pay.ui.viewmodel.UserViewModel;
import com.tortania.pay.widget.TitleView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileAccountFragment extends Hilt_ProfileAccountFragment
{
    public static final class ClickHandler extends Lambda
        implements Function1
    {

        // 0: change nickname dialog, 1: logout confirmation dialog
        public final int index;
        public final Object fragment;

        @Override
        public final Object invoke(Object obj)
        {
            switch (index)
            {
            default:
                throw null;

            case 0:
                // Needs an attached activity, because requireActivity throws IllegalStateException
                // otherwise. The dialog gets an empty second text, NoOpActionListener in one
                // listener slot and a ChangeNicknameListener for this fragment in the last slot.
                Intrinsics.checkNotNullParameter((View)obj, "v");
                ProfileAccountFragment f = (ProfileAccountFragment)fragment;
                int initial = ProfileAccountFragment.initialValue;
                FragmentActivity activity = f.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                DialogHelper.showDialog(activity, "\u4FEE\u6539\u6635\u79F0", "", 0, 0, null, null, NoOpActionListener.INSTANCE, null, null, new ChangeNicknameListener((ProfileAccountFragment)fragment), 888);
                break;

            case 1:
                // Same route as the nickname dialog, with a confirmation text and a
                // LogoutConfirmListener in the last slot. Every other listener slot is null here.
                Intrinsics.checkNotNullParameter((View)obj, "v");
                ProfileAccountFragment f1 = (ProfileAccountFragment)fragment;
                int initial1 = ProfileAccountFragment.initialValue;
                FragmentActivity activity1 = f1.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity1, "requireActivity()");
                DialogHelper.showDialog(activity1, "\u9000\u51FA", "\u786E\u5B9A\u8981\u9000\u51FA\u5417?", 8, 0, null, null, null, null, null, new LogoutConfirmListener((ProfileAccountFragment)fragment), 1008);
                break;
            }
            return Unit.INSTANCE;
        }

        public ClickHandler(int i, Object obj)
        {
            super(1);
            index = i;
            fragment = obj;
        }
    }

    /**
     * Supplies the ViewModelStore only when the lazy view model is first read, by calling the
     * owner producer then. A null store fails the Kotlin not-null check.
     */
    public static final class ViewModelStoreProvider extends Lambda
        implements Function0
    {

        public final Function0 ownerProducer;

        @Override
        public final ViewModelStore invoke()
        {
            ViewModelStore store = ((ViewModelStoreOwner)ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
            return store;
        }

        public ViewModelStoreProvider(Function0 function0)
        {
            super(0);
            ownerProducer = function0;
        }
    }

    /**
     * Owner producer returning this fragment, so the view model lives in the fragment's store, not
     * the activity's.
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


    /**
     * Wires only the lazy view model and the controller. No view exists yet, so the model build
     * waits for onViewCreated.
     */
    public ProfileAccountFragment()
    {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        userViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        controller = new EpoxyController() {

            @Override
            public void buildModels()
            {
                // Handlers with index 0 and 1 go to ProfileAccountModel in that order. Every build
                // creates new handler objects bound to this fragment.
                EpoxyModel<View> model = new ProfileAccountModel(new ClickHandler(0, ProfileAccountFragment.this), new ClickHandler(1, ProfileAccountFragment.this));
                // A fixed id lets Epoxy diff rebuilt models against the same item rather than
                // replace the view.
                model.id("profile_account_view");
                add(model);
            }

        };
    }

    @Override
    public EpoxyController getController()
    {
        // Returns the one controller made in the constructor, so every caller shares its models.
        return controller;
    }

    @Override
    public TitleView.Config getTitleConfig()
    {
        // Sets only the title text and a ProfileAccountTitleAction holding this fragment. The
        // other slots, apart from the trailing integer, are zeros and nulls.
        return new TitleView.Config("\u7528\u6237\u8BBE\u7F6E", null, 0, 0, 0, 0, 0, new ProfileAccountTitleAction(this), null, 382);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base onViewCreated runs first, then the build. requestModelBuild here is the only
        // call in this class that triggers buildModels.
        super.onViewCreated(view, bundle);
        controller.requestModelBuild();
    }

    public static final int initialValue = 0;
    /**
     * Created on its first getValue and then reused for this fragment's lifetime.
     */
    public final Lazy userViewModel;
    /**
     * Final, so getController returns the same controller for the whole life of the fragment.
     */
    public final EpoxyController controller;

}

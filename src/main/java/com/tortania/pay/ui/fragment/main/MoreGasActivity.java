/*
 * Hosts a list screen. onCreate inflates the layout binding on first use, places a
 * MainListNFragment into its frame container, recolors the status bar and makes the back image
 * finish the activity. The same Lazy instance serves both the content view and the back button
 * lookup, so the layout is inflated only once.
 */
package com.tortania.pay.ui.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.tortania.pay.R;
import com.tortania.pay.databinding.ActivityMoreGasBinding;
import com.tortania.pay.ui.KPActivity;

import app.common2.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreGasActivity extends KPActivity  {
    /**
     * Created in the constructor but inflated only on the first getValue call, here in onCreate,
     * when getLayoutInflater is usable.
     */
    public final Lazy binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityMoreGasBinding) this.binding.getValue()).getRoot());
        addFragment(R.id.frg_container, new MainListNFragment());
        // Tint the status bar
        int Status_Color = Color.parseColor("#C94C4C");
        Window window = this.getWindow();
        // For setStatusBarColor to take effect, the translucent flag must be cleared and the
        // system-bar-background flag must be set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Status_Color);
        android.view.View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this call clears any system UI flags set earlier on
        // the decor view.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup contentView = window.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the bound root. Turning off fitsSystemWindows
        // stops it from padding itself for insets, and requestApplyInsets dispatches the insets
        // again.
        View childView = contentView.getChildAt(0);
        if (childView != null) {
            ViewCompat.setFitsSystemWindows(childView, false);
            ViewCompat.requestApplyInsets(childView);
        }

        ImageView ivBack = ((ActivityMoreGasBinding) this.binding.getValue()).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        BackClickListener onBackClick = new BackClickListener();
        // A click on the back image runs BackClickListener, which finishes the activity.
        ViewExtKt.setDebounceClickListener(ivBack, onBackClick);
    }

    public MoreGasActivity() {
        this.binding = LazyKt.lazy(new BindingInitializer());
    }

    final class BindingInitializer extends Lambda implements Function0 {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final ActivityMoreGasBinding invoke() {
            ActivityMoreGasBinding inflated = ActivityMoreGasBinding.inflate(MoreGasActivity.this.getLayoutInflater());
            return inflated;
        }
    }

    final class BackClickListener extends Lambda implements Function1 {
        BackClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Intrinsics.checkNotNullParameter((View) it, "it");
            MoreGasActivity.this.finish();
            return Unit.INSTANCE;
        }
    }
}

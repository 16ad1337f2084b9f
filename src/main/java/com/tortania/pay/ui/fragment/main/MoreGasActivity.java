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
import com.alvonia.shared.component.BaseActivity;

import y1.c;
import y1.r.b.l;
import y1.r.c.i;
import y1.r.c.j;

public final class MoreGasActivity extends KPActivity  {
    public final c binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the binding here inflates it; the content view must be set before loadFragment,
        // which needs frg_container.
        setContentView(((ActivityMoreGasBinding) this.binding.getValue()).getRoot());
        BaseActivity.loadFragment(this, R.id.frg_container, new MainListNFragment(), false, false, false, false, 60, null);
        // Tint the status bar
        int Status_Color = Color.parseColor("#C94C4C");
        Window window = this.getWindow();
        // setStatusBarColor takes effect only when the window draws system bar backgrounds and
        // translucent status is off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Status_Color);
        android.view.View decorView = window.getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag, light status bar
        // included.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup contentView = window.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the binding root set above; it stops fitting
        // system windows and insets are applied again.
        View childView = contentView.getChildAt(0);
        if (childView != null) {
            ViewCompat.setFitsSystemWindows(childView, false);
            ViewCompat.requestApplyInsets(childView);
        }

        ImageView ivBack = ((ActivityMoreGasBinding) this.binding.getValue()).ivBack;
        i.d(ivBack, "binding.ivBack");
        BackClickListener onBackClick = new BackClickListener();
        // Tapping the back icon finishes the activity.
        f.v.d.a.d(ivBack, 0L, onBackClick, 1);
    }

    public MoreGasActivity() {
        // Inflation waits until first use: the constructor runs before the activity has a window,
        // and getLayoutInflater depends on it.
        this.binding = f.y.a.b.f0(new BindingInitializer());
    }

    final class BindingInitializer extends j implements y1.r.b.a {
        BindingInitializer() {
            super(0);
        }

        @Override
        public final ActivityMoreGasBinding invoke() {
            ActivityMoreGasBinding inflated = ActivityMoreGasBinding.inflate(MoreGasActivity.this.getLayoutInflater());
            return inflated;
        }
    }

    final class BackClickListener extends j implements l {
        BackClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            i.e((View) it, "it");
            MoreGasActivity.this.finish();
            return y1.l.a;
        }
    }
}

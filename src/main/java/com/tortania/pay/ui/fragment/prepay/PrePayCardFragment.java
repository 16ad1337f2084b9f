/*
 * Builds a screen from layout_me_card with a title bar and a ViewPager2. The pager is filled with
 * one PrePayCardListFragment created with an empty string argument. initView binds the title bar,
 * whose back listener calls onBackClick, which passes this fragment to goBack. createView only
 * inflates the layout.
 */
package com.tortania.pay.ui.fragment.prepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.tortania.pay.R;
import com.tortania.pay.adapter.MainPagerAdapter;
import com.tortania.pay.widget.TitleView;
import com.alvonia.shared.component.BaseStateFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrePayCardFragment extends BaseStateFragment {
    public final List<String> tabTitles = CollectionsKt.listOf("全部", "吃喝玩乐", "零售商超", "美容美发", "教育体育");

    /**
     * Static so the anonymous click listener can route back navigation through goBack with this
     * fragment.
     */
    public static final void onBackClick(PrePayCardFragment fragment, View it) {
        fragment.goBack(fragment);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned without being added to the container.
        View view = inflater.inflate(R.layout.layout_me_card, container, false);
        return view;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ((TitleView) view.findViewById(R.id.layoutTitle)).bindHelper(new TitleView.TitleHelper("预付通卡", null, 0, 0, 0, 0, 0, new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                onBackClick(PrePayCardFragment.this, it);
            }
        }, null, 382, null));
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        // The pager holds exactly one page. The empty string goes to newInstance unchanged.
        List fragments = CollectionsKt.listOf(PrePayCardListFragment.Companion.newInstance(""));
        // Pages are managed through the child fragment manager and tied to this fragment's
        // lifecycle.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        viewPager.setAdapter(new MainPagerAdapter(fragments, childFragmentManager, lifecycle));
    }
}

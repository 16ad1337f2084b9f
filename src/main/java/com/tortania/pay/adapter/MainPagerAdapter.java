/*
 * Gives ViewPager2 a fixed list of fragments, returning one per page position, with the page count
 * equal to the list size.
 */
package com.tortania.pay.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {
	public final List<Fragment> fragments;

	@SuppressWarnings("unchecked")
	public MainPagerAdapter(List<? extends Fragment> frgs, FragmentManager fm, Lifecycle lc) {
		super(fm, lc);
		// Keeps the caller's list by reference; the cast only lets it be read as a list of
		// Fragment.
		this.fragments = (List<Fragment>) frgs;
	}

	@Override
	public Fragment createFragment(int position) {
		return fragments.get(position);
	}

	@Override
	public int getItemCount() {
		return fragments.size();
	}
}

/*
 * Supplies the pages of a ViewPager. Page 0 is a WindowMainFragment, and every later page is a new
 * WindowContentFragment built with no arguments. FragmentStatePagerAdapter can destroy pages that
 * are off screen and call getItem again for fresh instances, restoring their saved state.
 */
package com.iss.innoz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.iss.innoz.ui.fragment.main.recommend.WindowContentFragment;
import com.iss.innoz.ui.fragment.main.recommend.WindowMainFragment;

public class WindowPagerAdapter extends FragmentStatePagerAdapter {

	public WindowPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {

		Fragment fragment = null;
		if (position == 0) {
			fragment=new WindowMainFragment();
		}else{
			fragment=new WindowContentFragment();
		}
		return fragment;
	}

	@Override
	public int getCount() {
		// The count is fixed at 4, so positions 1, 2 and 3 all take the else branch in getItem.
		return 4;
	}

}

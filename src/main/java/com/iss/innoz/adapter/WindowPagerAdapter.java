package com.iss.innoz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.ai;

import com.iss.innoz.ui.fragment.main.recommend.WindowContentFragment;
import com.iss.innoz.ui.fragment.main.recommend.WindowMainFragment;

public class WindowPagerAdapter extends ai {

	public WindowPagerAdapter(ae fm) {
		super(fm);
	}

	@Override
	public Fragment a(int position) {

		Fragment fragment = null;
		if (position == 0) {
			fragment=new WindowMainFragment();
		}else{
			fragment=new WindowContentFragment();
		}
		return fragment;
	}

	@Override
	public int b() {
		return 4;
	}

}

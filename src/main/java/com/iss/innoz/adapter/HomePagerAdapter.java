/*
 * Fragment pager adapter that takes its page count from the channel list and its titles from the
 * channel names. Every page is a placeholder fragment built from position + 1, so page 0 gets 1.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import com.iss.innoz.ui.fragment.main.PlaceHolderFragment;
import com.iss.innoz.ui.views.addhometitle.ChannelItem;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

	Context context;

	/**
	 * The caller's list is held by reference, so a change to it changes getCount. Call
	 * notifyDataSetChanged after any such change.
	 */
	List<ChannelItem> channels;

	public HomePagerAdapter(FragmentManager fm, Context context,
			List<ChannelItem> channelItems) {
		super(fm);
		this.context = context;
		this.channels = channelItems;
	}

	@Override
	public Fragment getItem(int position) {
		return PlaceHolderFragment.newInstance(position + 1);
	}

	@Override
	public int getCount() {
		return channels.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Scans for the index that equals position and returns that channel's name. A position
		// outside the list returns null.
		String title = null;
		for (int i = 0; i < channels.size(); i++) {
			if (i == position) {
				Toast.makeText(context, channels.get(i).getName(),
						Toast.LENGTH_SHORT).show();
				title = channels.get(i).getName();
			}
		}
		return title;
	}
}

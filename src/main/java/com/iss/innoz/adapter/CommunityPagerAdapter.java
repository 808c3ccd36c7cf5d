/*
 * Supplies a fixed set of five CommunityContent pages to a view pager, one fragment per page.
 */
package com.iss.innoz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.iss.innoz.ui.fragment.community.CommunityContent;

public class CommunityPagerAdapter extends FragmentPagerAdapter{


    public CommunityPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Pages are numbered from one, so position 0 creates CommunityContent.newInstance(1).
        return CommunityContent.newInstance(position+1);
    }

    @Override
    public int getCount() {
        return 5;
    }
}

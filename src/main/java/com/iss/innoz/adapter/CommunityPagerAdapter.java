package com.iss.innoz.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ae;
import android.support.v4.app.ah;

import com.iss.innoz.ui.fragment.community.CommunityContent;

public class CommunityPagerAdapter extends ah{


    public CommunityPagerAdapter(ae fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {

        return CommunityContent.newInstance(position+1);
    }

    @Override
    public int b() {
        return 5;
    }
}

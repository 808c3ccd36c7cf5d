/*
 * Shows the community section as a tabbed pager whose selected index is kept in the
 * sq_viewpager_item_index preference. initViews injects the presenter through a component built
 * with a module wrapping this fragment. It passes the title array, the indicator and the pager to
 * the presenter to wire the tabs, then attaches an adapter backed by the child fragment manager.
 * The stored index is reset to "0" on each initViews and rewritten on every page selection.
 */
package com.iss.innoz.ui.fragment.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CommunityPagerAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.ui.fragment.community.module.CommunityModule;
import com.iss.innoz.ui.fragment.community.presenter.CommunityPresenter;
import com.iss.innoz.ui.fragment.community.view.CommunityView;
import com.iss.innoz.utils.DecoratorViewPager;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommunityFragment extends BaseFragment implements CommunityView {
    @BindView(R.id.min_title)
    MagicIndicator minTitle;
    @BindView(R.id.vp_content)
    DecoratorViewPager vpContent;

    @Inject
    CommunityPresenter presenter;


    @BindArray(R.array.community_title)
    String[] community_title;
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private CommunityPagerAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Injection has to come before presenter.bindTabs below, because presenter stays null
        // until inject runs.
        InnozApplication.getInstance().getAppComponent().createCommunityFragmentComponent(new CommunityModule(this)).inject(this);
        PrefUtils.putString(getActivity(),"sq_viewpager_item_index","0");

        presenter.bindTabs(this.getActivity(), community_title, minTitle, vpContent);
        vpContent.setNestedpParent((ViewGroup) vpContent.getParent());
        vpContent.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new CommunityPagerAdapter(getChildFragmentManager());
        // ViewPager's minimum offscreen limit is 1, so a value of 0 is raised to 1 and one page on
        // each side is still kept.
        vpContent.setOffscreenPageLimit(0);
        vpContent.setAdapter(adapter);
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved as a string, so readers of this key must parse it; selecting page 2 stores
                // "2".
                PrefUtils.putString(getActivity(),"sq_viewpager_item_index",position+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void clearData() {
        // Only empties the fragments list; the adapter and the pager are left as they are.
        fragments.clear();
    }
    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the root layout params in fragment_community are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_community,null);
    }
}

/*
 * Shows the home screen: a row of channel titles above a pager with one page per channel, plus
 * add-channel and search buttons and a pop-up text bar. initViews registers a broadcast receiver
 * that shows or hides that bar, injects the login result, and saves its token and user id. It then
 * builds the user's channel list and the other-channel list, stores both in a channel provider,
 * and sets up the pager and title indicator. The selected index is shared through the
 * home_title_item_index preference, which is written on page selection and on title taps. An Otto
 * subscriber either jumps to a saved page or rebuilds the pager and indicator from the provider.
 */
package com.iss.innoz.ui.fragment.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.HomePagerAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.model.ClosedPayload;
import com.iss.innoz.ui.activity.main.ChannelActivity;
import com.iss.innoz.ui.activity.search.SearchActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.ui.views.addhometitle.ChannelItem;
import com.iss.innoz.utils.ChannelProvider;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.PrefUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Timer;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomePagerFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.home_title_add_rela_all)
    RelativeLayout mAddBtn;
    @BindView(R.id.home_top_search_btn)
    LinearLayout mSouSuoBtn;
    @BindView(R.id.home_top_pop_show)
    LinearLayout mTopPop;
    @BindView(R.id.home_top_pop_textview)
    TextView mPopText;
    @BindView(R.id.home_pager_view_pager)
    ViewPager mViewPager;

    /**
     * channels is read directly by the title navigator's getCount and getTitleView and is passed
     * to each HomePagerAdapter built here; otherChannels collects the login result's otherAtt
     * entries.
     */
    public ArrayList<ChannelItem> channels = new ArrayList<ChannelItem>();
    public ArrayList<ChannelItem> otherChannels = new ArrayList<ChannelItem>();
    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private ChannelProvider channelStore;
    private Timer refreshTimer;

    @Inject
    LoginResult loginResult;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Registered here and unregistered in clearData, so the two must stay paired; only
        // broadcasts with action com.iss.innoz reach it.
        receiver = new MyRecever();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.iss.innoz");
        getActivity().registerReceiver(receiver, intentFilter);
        // Resets these preference flags on every initViews, so the selected title index starts at
        // "0".
        PrefUtils.putString(getActivity(), "service_gexing_buttom_tag", "false");
        PrefUtils.putString(getActivity(), "home_top_pop_tag", "no");
        PrefUtils.putString(getActivity(), "home_title_item_index", "0");

        // Must run before the loginResult reads below, since the field is null until injected.
        InnozApplication.getInstance().getUserComponent().injectHomePager(this);
        // Cleared so a repeated initViews on the same instance does not append the channels a
        // second time.
        channels.clear();
        channelStore = new DefaultChannelProvider();
        PrefUtils.putString(getActivity(), "token", loginResult.token);
        PrefUtils.putString(getActivity(), "uuid", loginResult.userId);

        if (loginResult.otherAtt.size() != 0) {
            for (int i = 0; i < loginResult.otherAtt.size(); i++) {
                otherChannels.add(new ChannelItem(loginResult.otherAtt.get(i).tittle, loginResult.otherAtt.get(i).url,loginResult.otherAtt.get(i).id));
            }

        }

        // Three passes give a fixed order regardless of server order. For example, if myAtt holds
        // C, then the second literal, then the first literal, channels becomes first literal,
        // second literal, C. A title that appears twice yields two channels.
        if (loginResult.myAtt.size() != 0) {
            // "推荐" (recommended) first, then "热点" (hot), then the remaining channels
            for (int i = 0; i < loginResult.myAtt.size(); i++) {
                if (loginResult.myAtt.get(i).tittle.equals("\u63a8\u8350")) {
                    channels.add(new ChannelItem(loginResult.myAtt.get(i).tittle, loginResult.myAtt.get(i).url,loginResult.myAtt.get(i).id));
                }
            }
            for (int i = 0; i < loginResult.myAtt.size(); i++) {
                if (loginResult.myAtt.get(i).tittle.equals("\u70ed\u70b9")) {
                    channels.add(new ChannelItem(loginResult.myAtt.get(i).tittle, loginResult.myAtt.get(i).url,loginResult.myAtt.get(i).id));
                }
            }

            for (int i = 0; i < loginResult.myAtt.size(); i++) {
                if (!loginResult.myAtt.get(i).tittle.equals("\u70ed\u70b9") && !loginResult.myAtt.get(i).tittle.equals("\u63a8\u8350")) {
                    channels.add(new ChannelItem(loginResult.myAtt.get(i).tittle, loginResult.myAtt.get(i).url,loginResult.myAtt.get(i).id));
                }
            }

        }
        // The provider is read back in onTitleResult when the channels are rebuilt.
        channelStore.setOtherChannels(otherChannels);
        channelStore.setMyChannels(channels);
        mAddBtn.setOnClickListener(this);
        mSouSuoBtn.setOnClickListener(this);

        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        initPagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PrefUtils.putString(getActivity(), "home_title_item_index", position + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs only for dragging and settling states; on idle no child layers are changed.
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    int count = mViewPager.getChildCount();
                    for (int j = 0; j < count; j++) {
                        View layer = mViewPager.getChildAt(j);
                        layer.setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                }
            }
        });

        // initIndicator finds the indicator through getView(), so the fragment's root view must
        // already be set when this runs.
        initIndicator();
    }

    private void initPagerAdapter() {

        // On the first call, builds the adapter with the activity's fragment manager and the
        // channels list; on later calls, only notifies it of a data change.
        if (pagerAdapter == null) {
            pagerAdapter = new HomePagerAdapter(getActivity().getSupportFragmentManager(), getActivity().getApplicationContext(), channels);
        } else {
            pagerAdapter.notifyDataSetChanged();

        }

    }


    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void clearData() {
        // Pairs with the registerReceiver call in initViews.
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_homepager, null);
    }

    MyRecever receiver;

    public class MyRecever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.setAction("com.iss.innoz");
            String popTag = intent.getStringExtra("home_top_pop_tag");
            String value = intent.getStringExtra("home_top_pop_value");
            // Tag "ok" puts the value text in the bar and shows it, "no" hides the bar, and any
            // other tag leaves the bar as it is.
            if (popTag.equals("ok")) {
                mPopText.setText(value);
                mTopPop.setVisibility(View.VISIBLE);
            } else if (popTag.equals("no")) {
                mTopPop.setVisibility(View.GONE);
            }


        }

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.home_title_add_rela_all:
                intent = new Intent(getActivity(), ChannelActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.home_top_search_btn:
                intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    private void initIndicator() {

        // Found by id rather than bound; each call builds a new navigator whose adapter reads the
        // channels field on every getCount and getTitleView.
        MagicIndicator magicIndicator = getView().findViewById(R.id.magic_indicator2);
        magicIndicator.setBackgroundColor(Color.parseColor("#FF3B2F"));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so selection shows only
                // through the normal and selected colors.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(channels.get(position).getName().toString());
                simplePagerTitleView.setNormalColor(Color.parseColor("#c8e6c9"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is saved before switching; onPageSelected then writes the same
                        // value again if the page actually changes.
                        PrefUtils.putString(getActivity(), "home_title_item_index", position + "");
                        mViewPager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the title row in step with the pager's scrolls and selections.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Subscribe
    public void onTitleResult(ClosedPayload closedPayload) {

        // Acts only when title_tohttp_result is "ok" and consumes that flag by setting it to "no".
        // If title_click_result is also "ok", that flag is consumed the same way and the pager
        // jumps to the saved position. Otherwise the index resets to "0" and both lists are
        // reloaded from the provider.
        if (closedPayload != null) {
            if (PrefUtils.getString(getActivity(), "title_tohttp_result").equals("ok")) {
                PrefUtils.putString(getActivity(), "title_tohttp_result", "no");
                if (PrefUtils.getString(getActivity(), "title_click_result").equals("ok")) {
                    PrefUtils.putString(getActivity(), "title_click_result", "no");
                    // For example, a saved position of 3 stores "3" here and then selects page 3.
                    PrefUtils.putString(getActivity(), "home_title_item_index",
                            PrefUtils.getInt(getActivity(), "title_click_result_possion") + "");
                    mViewPager.setCurrentItem(PrefUtils.getInt(getActivity(), "title_click_result_possion"));
                } else {
                    PrefUtils.putString(getActivity(), "home_title_item_index", "0");
                    channels.clear();
                    otherChannels.clear();
                    channels.addAll(channelStore.getMyChannels());
                    otherChannels.addAll(channelStore.getOtherChannels());

                    // Logs each reloaded channel name under the tag okhome.
                    for (int i = 0; i < channels.size(); i++) {
                        Log.d("okhome", channels.get(i).getName());
                    }

                    // A new adapter is set instead of notifying the old one, and the indicator is
                    // rebuilt afterwards so the titles match the reloaded channels.
                    pagerAdapter = new HomePagerAdapter(getActivity().getSupportFragmentManager(), getActivity().getApplicationContext(), channels);
                    pagerAdapter.notifyDataSetChanged();
                    mViewPager.setAdapter(pagerAdapter);
                    mViewPager.setOffscreenPageLimit(1);
                    initIndicator();
                }
            }
        }

    }

}

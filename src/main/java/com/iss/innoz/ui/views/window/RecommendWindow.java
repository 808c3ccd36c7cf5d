/*
 * Overlays pushed recommendation pages on an activity in a ViewPager, with like and dislike
 * buttons that forward to a listener. show inflates the view and adds it over the activity's
 * content view; dismiss detaches the adapter and removes the view. dismiss relies on the view and
 * pager that show created, and a listener has to be set before either button is tapped.
 */
package com.iss.innoz.ui.views.window;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iss.innoz.R;
import com.iss.innoz.adapter.WindowPagerAdapter;
import com.iss.innoz.utils.PrefUtils;

/**
 * 推送推荐窗口：覆盖在页面上的推荐页（封面 + 三条内容），可选喜欢 / 不喜欢
 */
public class RecommendWindow {

    public interface OnRecommendActionListener {
        void onLike();

        void onDislike();
    }

    /**
     * Set by show and used by dismiss to remove the same view.
     */
    private View windowView;
    private ViewPager viewPager;
    private OnRecommendActionListener listener;

    public void show(final FragmentActivity activity) {
        windowView = LayoutInflater.from(activity).inflate(R.layout.window_recommend, null);
        viewPager = windowView.findViewById(R.id.vp_recommend);
        viewPager.setAdapter(new WindowPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // 内容页创建时按 home_receiver_item_index 读取第几条推送
                if (position > 0) {
                    PrefUtils.putInt(activity, "home_receiver_item_index", position - 1);
                }
                return super.getItem(position);
            }
        });
        windowView.findViewById(R.id.btn_recommend_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLike();
            }
        });
        windowView.findViewById(R.id.btn_recommend_dislike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDislike();
            }
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(windowView);
    }

    public void dismiss(FragmentActivity activity) {
        // 移除推荐页的 Fragment
        viewPager.setAdapter(null);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(windowView);
    }

    public void setOnRecommendActionListener(OnRecommendActionListener listener) {
        this.listener = listener;
    }
}

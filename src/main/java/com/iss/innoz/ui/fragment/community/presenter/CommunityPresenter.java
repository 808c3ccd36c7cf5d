/*
 * Builds the tab strip above a ViewPager. bindTabs sets a CommonNavigator on a MagicIndicator,
 * with one title view per entry in titles and a line indicator. It then ties the indicator and the
 * pager together with ViewPagerHelper, so paging moves the indicator. A click on a title stores
 * its index in preferences and switches the pager to that page.
 */
package com.iss.innoz.ui.fragment.community.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.iss.innoz.R;
import com.iss.innoz.ui.fragment.community.view.CommunityView;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommunityPresenter {
    private final CommunityView view;

    public CommunityPresenter(CommunityView view) {
        this.view = view;
    }

    public void bindTabs(final Activity activity, final String[] titles, MagicIndicator indicator,
                         final ViewPager viewPager) {

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles array gives zero tabs, so getTitleView is never asked for an
                // index.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {

                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The pixel value DensityUtils.dp2px returns for 15 dp is used as both the left
                // and the right padding of each title.
                int padding = DensityUtils.dp2px(context, 15.0F);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                simplePagerTitleView.setText(titles[index]);
                // Unselected titles use the black_66 color and the selected title uses red_FF3,
                // which is the same color as the indicator line.
                simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.black_66));
                simplePagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.red_FF3));
                simplePagerTitleView.setTextSize(15.0F);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is stored as a string under "sq_viewpager_item_index"; for
                        // example, tapping the third tab stores "2". The pager is then moved to
                        // that same index.
                        PrefUtils.putString(context, "sq_viewpager_item_index", index + "");
                        new RequestParams<>().put("viewPager", index);
                        viewPager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // The line's vertical offset is 2 dp converted to pixels for the current density.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 2.0));
                linePagerIndicator.setColors(activity.getResources().getColor(R.color.red_FF3));

                return linePagerIndicator;
            }
        });

        // After this call, ViewPagerHelper.bind forwards the pager's scroll and page-selection
        // events to the indicator, so swiping the pager moves the highlighted tab.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

}

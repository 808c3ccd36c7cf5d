/*
 * Shows one meeting room's details: an image gallery with dot indicators, the room's price, name,
 * capacity, space, area and summary, and a week calendar for picking a day. The room is the
 * MeetingBean injected from the application's meeting component, which MeetingActivity filled when
 * a row was tapped. initData injects the fields, then calls presenter.refresh, and showMeetingInfo
 * fills the screen from the bean. A day tap opens WeekTimeActivity, but only while the activity is
 * resumed; onResume and onStop track that state.
 */
package com.iss.innoz.ui.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ImagePagerAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.meeting.component.MeetingInfoModule;
import com.iss.innoz.ui.activity.meeting.model.MeetingRefreshView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingRefreshPresenter;
import com.iss.innoz.ui.views.weekcalendar.WeekCalendar;
import com.iss.innoz.ui.views.weekcalendar.listener.OnDateClickListener;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.RequestParams;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class MeetingInfoActivity extends BaseActivity implements MeetingRefreshView {

    @BindView(R.id.vp_meeting)
    ViewPager vpMeeting;
    @BindView(R.id.ll_meetig_info)
    LinearLayout llMeetingInfo;
    @BindView(R.id.vp_meeting_point)
    LinearLayout vpMeetingPoint;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.weekCalendar)
    WeekCalendar weekCalendar;
    @BindViews({R.id.tv_price, R.id.tv_meeting_name, R.id.tv_meeting_contant, R.id.tv_meeting_space,
            R.id.tv_meeting_address, R.id.tv_meeting_info})
    List<TextView> tv_list;
    @Inject
    MeetingRefreshPresenter presenter;
    /**
     * Comes from the meeting component, so it is the room chosen in the list.
     */
    @Inject
    MeetingBean bean;
    private List imageUrls;
    private int currentPage;
    private boolean resumed;
    private ImagePagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_info;
    }

    @Override
    protected void beforeDestroy() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.meeting_info_title));
        setLeftBack(View.VISIBLE);
        // Injection must come before refresh, because the presenter and bean fields stay null
        // until then.
        InnozApplication
                .getInstance()
                .getMeetingComponent()
                .withModule(new MeetingInfoModule(this))
                .inject(this);
        presenter.refresh();
    }

    @Override
    public void showMeetingInfo() {
        imageUrls = new ArrayList();
        pagerAdapter = new ImagePagerAdapter(this);
        // The gallery repeats the same image three times, giving three pages and three dots.
        for (int i = 0; i < 3; i++) {
            imageUrls.add(bean.meetingUrl);
        }
        pagerAdapter.addImages(imageUrls);
        vpMeeting.setAdapter(pagerAdapter);
        initIndicators();

        vpMeeting.addOnPageChangeListener(new PageChangeListener());
        // Indexes follow the @BindViews order: 0 price with "RMB" on a second line, 1 name, 2
        // person count, 3 space name, 4 area, 5 summary.
        tv_list.get(0).setText(DensityUtils.formatMoney(bean.meetingPrice) + "\nRMB");
        tv_list.get(1).setText(bean.meetingName);
        tv_list.get(2).setText(getString(R.string.meeting_info_num) + bean.meetingPersonNum + "人");
        tv_list.get(3).setText(getString(R.string.meeting_info_space) + bean.meetingSpaceName);
        tv_list.get(4).setText(bean.area);
        tv_list.get(5).setText(bean.summary);
        // 设置当前时间
        weekCalendar.setStartDate(new DateTime());
        weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
                // Taps while stopped are ignored. Otherwise the date goes into RequestParams and
                // WeekTimeActivity opens with flag value 2, where CalendarActivity uses 1.
                if (resumed) {
                    new RequestParams<>().put("selectDate", dateTime);
                    startActivity(new Intent(MeetingInfoActivity.this, WeekTimeActivity.class).setFlags
                            (2));
                }
            }
        });
    }

    // 为每张图片添加一个指示点
    private void initIndicators() {
        for (int i = 0; i < imageUrls.size(); i++) {
            View v = new View(ContextUtil.getContext());
            v.setBackgroundResource(R.drawable.indicator);
            // Each dot is 8 dp square, and every dot after the first gets a 15 px left margin. All
            // dots start disabled.
            int width = DensityUtils.dp2px(ContextUtil.getContext(), 8.0F);
            int height = DensityUtils.dp2px(ContextUtil.getContext(), 8.0F);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                    height);
            if (i != 0) {
                layoutParams.setMargins(15, 0, 0, 0);
            }
            v.setLayoutParams(layoutParams);
            v.setEnabled(false);
            vpMeetingPoint.addView(v);
        }
        currentPage = 0;
        // Only the first dot is enabled, matching page 0. This needs at least one image, which the
        // loop above always provides.
        vpMeetingPoint.getChildAt(currentPage).setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumed gates the calendar's date taps and turns false again at onStop.
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // The old dot is switched off before the new one is lit. The modulo keeps the index
            // within the dots: position 4 with 3 images selects dot 1.
            vpMeetingPoint.getChildAt(currentPage).setEnabled(false);
            vpMeetingPoint.getChildAt(position % imageUrls.size()).setEnabled(true);
            currentPage = position % imageUrls.size();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    }

}

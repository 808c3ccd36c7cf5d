/*
 * Lists the meeting rooms of one space and lets the user switch space or open a room's details.
 * initData injects the presenter, reads the cached city and space list, and asks the presenter for
 * the rooms of a fixed space. The presenter answers through showMeetings or showLoadError, and
 * fillMeetings turns each result into a MeetingBean for the list adapter. Tapping a row places
 * that bean in an application-wide meeting component before MeetingInfoActivity starts;
 * beforeDestroy clears that component.
 */
package com.iss.innoz.ui.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.adapter.MeetingListAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.bean.result.CityAndSpaceResult;
import com.iss.innoz.bean.result.MeetingListResult;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.meeting.component.MeetingModule;
import com.iss.innoz.ui.activity.meeting.model.MeetingListView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingListPresenter;
import com.iss.innoz.ui.views.pop.MeeitingPopupWindow;
import com.iss.innoz.utils.PrefUtils;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

public class MeetingActivity extends BaseActivity implements MeetingListView {

    @BindView(R.id.ll_look_address)
    LinearLayout llLookAddress;
    @BindView(R.id.lv_meeting)
    ListView lvMeeting;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @Inject
    MeetingListPresenter presenter;
    private MeetingListAdapter adapter;
    private String spaceName;
    /**
     * Cities with their spaces, parsed from the "cityAndSpace" preference and passed to the
     * address popup.
     */
    private List<CityAndSpaceResult.ResultEntity> cities;
    private List meetings = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting;
    }

    @Override
    protected void beforeDestroy() {
        if (cities != null) {
            cities.clear();
        }
        // MeetingInfoActivity reads the chosen bean from this shared component; it is dropped when
        // the list screen goes away.
        InnozApplication.getInstance().clearMeetingComponent();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.meeting_title));
        setLeftBack(View.VISIBLE);
        InnozApplication
                .getInstance()
                .getAppComponent()
                .createMeetingComponent(new MeetingModule(this))
                .inject(this);
        this.cities = JSONObject.parseObject(PrefUtils.getString(this, "cityAndSpace"),
                CityAndSpaceResult.class).result;
        // Both size checks keep the lookup in range. The default space name is the third space of
        // the tenth city, and it stays null when either list is shorter.
        if (cities.size() > 9 && cities.get(9).spaceList.size() > 2) {
            this.spaceName = cities.get(9).spaceList.get(2).name;
        }
        presenter.loadMeetings(this, "ff80808156b5519f0156b695ee55002e");

        // 防止重复点击
        RxAdapterView.itemClicks(lvMeeting).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {
                MeetingBean bean = adapter.getItem(position);
                // The component must hold the bean before the activity starts, because
                // MeetingInfoActivity injects it during its own initData.
                InnozApplication.getInstance().createMeetingComponent(bean);
                startActivity(new Intent(MeetingActivity.this, MeetingInfoActivity.class));
            }
        });
    }

    @Override
    public void showMeetings(MeetingListResult result) {
        // Success is the string "true". Anything else shows the server's message as a tip and
        // leaves the list as it was.
        if (result.success.equals("true")) {
            fillMeetings(result);
        } else {
            tipHelper.showTip(result.message);
        }
    }

    @Override
    public void showLoadError() {
        // The ListView shows this error view only while it has no items.
        lvMeeting.setEmptyView(rlError);
    }

    private void fillMeetings(MeetingListResult result) {
        // The list is rebuilt on each load, so switching space replaces the rooms rather than
        // appending to them.
        meetings.clear();
        if (result.result.size() == 0) {
            lvMeeting.setEmptyView(rlEmpty);
        }
        for (int i = 0; i < result.result.size(); i++) {
            MeetingBean bean = new MeetingBean();
            bean.meetingName = result.result.get(i).name;
            bean.meetingUrl = "http://www.meeting-space.example" + result.result.get(i)
                    .imageBig;
            // Every room gets the same full-day time text.
            bean.meetingTime = "00:00-24:00";
            bean.meetingPrice = result.result.get(i).price;
            bean.meetingPersonNum = "" + result.result.get(i).containSum;
            bean.meetingPlaceId = result.result.get(i).uuid;
            bean.meetingSpaceId = result.result.get(i).spaceId;
            // The space name comes from the field, so it is the last space chosen in the popup, or
            // the default from initData.
            bean.meetingSpaceName = spaceName;
            bean.details = result.result.get(i).details;
            bean.pictures = result.result.get(i).pictures;
            bean.summary = result.result.get(i).summary;
            bean.area = result.result.get(i).area;
            bean.unit = result.result.get(i).unit;
            meetings.add(bean);
        }
        initAdapter();
        adapter.setItems(meetings);
    }

    /**
     * 显示会议列表
     */
    private void initAdapter() {
        // The adapter is created and attached once; later loads only replace its items.
        if (adapter == null) {
            adapter = new MeetingListAdapter(this);
            lvMeeting.setAdapter(adapter);
        }
    }

    /**
     * 查看会议室具体地址
     */
    @OnClick(R.id.ll_look_address)
    void onClick(View view) {
        // The first callback handles a chosen space; the second does nothing. The popup drops down
        // below the line view.
        MeeitingPopupWindow popupWindow = new MeeitingPopupWindow(this, cities, (spaceId, spaceName)
                -> {
            // The name is stored before the reload so that fillMeetings stamps the new rooms with
            // it.
            this.spaceName = spaceName;
            presenter.loadMeetings(this, spaceId);
        }, () -> {
        });
        popupWindow.showAsDropDown(line);
    }
}

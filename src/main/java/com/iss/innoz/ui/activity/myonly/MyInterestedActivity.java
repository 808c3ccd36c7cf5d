/*
 * Shows a fixed list of twenty identical sample community entries under its title, using the same
 * layout and list id as MySportActivity.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CommunityAdapter2;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class MyInterestedActivity extends BaseActivity {
	@BindView(R.id.my_sport_listview)
	XListView mList;
	private List<CommunityBean> items = new ArrayList<>();
	private CommunityAdapter2 adapter;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_sport;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		showTitle("我感兴趣的事件");
		super.setLeftBack(0);
		// items is cleared before filling so the list holds only the twenty entries built by this
		// loop.
		items.clear();
		for (int i = 0; i < 20; ++i) {
			CommunityBean item = new CommunityBean();
			item.content = "2016年11月1日至25日在国家会议中心有一场新品发布会，有情趣的可以参加";
			item.headName = "千与千寻";
			item.time = "09:35";
			item.intNum = 160;
			items.add(item);
		}

		// Each initData call builds a new adapter over items and sets it on mList, replacing any
		// earlier one.
		adapter = new CommunityAdapter2(this);
		adapter.setItems(items);
		mList.setAdapter(adapter);
	}

	@Override
	protected void beforeDestroy() {

	}
}

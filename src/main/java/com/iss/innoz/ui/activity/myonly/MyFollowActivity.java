/*
 * Shows the signed-in user's followed people as a paged list fetched from the server, and lets the
 * user open a person's page or cancel a follow. loadFollows requests page pageNum for the user id
 * stored in preferences. showFollowList turns each returned entry into a GuanZhuBean appended to
 * followList, then refreshes the adapter and list view. Pulling down resets to page 1 and clears
 * the list, while reaching the footer raises pageNum so the next page is appended. Empty results
 * show rlEmpty and failed requests show rlError.
 */
package com.iss.innoz.ui.activity.myonly;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.FollowAdapter;
import com.iss.innoz.bean.result.GuanZhuBean;
import com.iss.innoz.bean.result.GuanZhuInfoResult;
import com.iss.innoz.bean.result.SendResultGuanZhu;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.guanzhu.GuanZhuSearchActivity;
import com.iss.innoz.ui.activity.guanzhu.JingPinTuiJianActivity;
import com.iss.innoz.ui.activity.guanzhu.ReMenGuanZhuActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity implements View.OnClickListener, XListView.Callback {
	@BindView(R.id.my_follow_listview)
	XListView mXListView;
	private ArrayList<GuanZhuBean> followList = new ArrayList<GuanZhuBean>();
	@BindView(R.id.activity_my_follow)
	LinearLayout root_view;
	@BindView(R.id.rl_empty)
	RelativeLayout rlEmpty;

	@BindView(R.id.rl_error)
	RelativeLayout rlError;

	private FollowAdapter adapter;

	private int pageNum = 1;
	/**
	 * Item clicks open UtherPersonalHomePage with the person's uuid as the "uuid" extra. Menu
	 * clicks cancel that follow for the user whose uuid is stored in preferences, passing the row
	 * position so the row can be dropped on success.
	 */
	FollowAdapter.FollowItemListener itemListener = new FollowAdapter.FollowItemListener() {
		@Override
		public void onItemClick(String uuid) {
			Intent intent = new Intent(MyFollowActivity.this, UtherPersonalHomePage.class);
			intent.putExtra("uuid", uuid);
			startActivity(intent);
		}

		@Override
		public void onMenuClick(String followId, int position) {
			removeFollow(PrefUtils.getString(MyFollowActivity.this, "uuid"), followId, position);
		}
	};
	
	private ToastHelper toast;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_follow;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		showTitle("我的关注");
		super.setLeftBack(0);
		// toast is created before the first load because removeFollow's callback uses it to show
		// the server message.
		toast = new ToastHelper(this);
		loadFollows();
	}

	@Override
	protected void beforeDestroy() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 热门
		case R.id.lin_remen:
			startActivity(new Intent(this, ReMenGuanZhuActivity.class));
			break;
		// 精品
		case R.id.lin_jingpin:
			startActivity(new Intent(this, JingPinTuiJianActivity.class));
			break;
		// 搜索
		case R.id.lin_search:
			startActivity(new Intent(this, GuanZhuSearchActivity.class));
			break;
		}
	}

	/**
	 * Clearing followList along with resetting pageNum keeps page 1 from being appended after rows
	 * already shown.
	 */
	private void resetAndLoad() {
		pageNum = 1;
		followList.clear();
		loadFollows();
	}

	int lastItemCount = 0;

	@Override
	public void onHeaderTriggerd() {
		lastItemCount = 0;
		resetAndLoad();
		mXListView.headerFinished();
	}

	@Override
	public void onFooterTriggerd() {
		// The next page's rows are appended by showFollowList, so after page 1 the footer requests
		// page 2 and followList grows past its first page.
		lastItemCount = adapter.getCount();
		loadNextPage();
		mXListView.footerFinished();
	}

	private void loadNextPage() {
		pageNum = pageNum + 1;
		loadFollows();
	}

	public void loadFollows() {
		addSubscription(ApiClient.getInstance().getFollowList(PrefUtils.getString(this, "uuid"), pageNum + "", false,
				new ResultCallback<GuanZhuInfoResult>() {
					@Override
					public void onSuccess(GuanZhuInfoResult result) {
						// A success value of 1 always shows the page, and 0 still shows it when it
						// has entries. Any other code, or 0 with no entries, sets rlEmpty as the
						// list's empty view.
						if (result.success == 1) {
							showFollowList(result);

						} else if (result.success == 0) {
							if (result.result.size() == 0) {
								mXListView.setEmptyView(rlEmpty);
							} else {
								showFollowList(result);

							}

						} else {
							mXListView.setEmptyView(rlEmpty);
						}
					}

					@Override
					public void onFailure() {
						// A failed request leaves followList as it is and only swaps the empty
						// view to rlError.
						mXListView.setEmptyView(rlError);
					}

				}));
	}

	public void showFollowList(GuanZhuInfoResult result) {
		// 不关注任何人，空白页面

		if (result.result.size() == 0) {
			mXListView.setEmptyView(rlEmpty);
		} else {
			// 添加显示数据
			for (int i = 0; i < result.result.size(); i++) {
				GuanZhuBean bean = new GuanZhuBean();
				bean.setNickName(result.result.get(i).nickName);
				bean.setPersonaIdentity(result.result.get(i).personaIdentity);
				bean.setUuid(result.result.get(i).uuid);
				bean.setHeadUrl(result.result.get(i).headUrl);
				bean.setRegisterDate(result.result.get(i).registerDate);

				List<String> list = new ArrayList<String>();
				list.clear();

				// Entries with no identity, an empty one, or the literal text "null" get no head
				// type set on their bean.
				if (result.result.get(i).personaIdentity == null
						|| result.result.get(i).personaIdentity.equals("")
						|| result.result.get(i).personaIdentity.equals("null")) {
					// do nothing

				} else {
					String[] array = result.result.get(i).personaIdentity.split(",");
					int[] array_head = new int[array.length];
					for (int j = 0; j < array.length; j++) {
						list.add(array[j]);
					}
					// 设置图标：创业0，孵化1，大企业2，投资人3，政府4

					for (int k = 0; k < list.size(); k++) {
						// Tokens are tested with contains, so INVESTORG must be checked before
						// INVESTOR. For "INVESTORG,GOV" the array becomes [-1, 4], and a token
						// matching none of the cases keeps the int default 0.
						if (list.get(k).contains("ENTREPRENEURIAL")) {
							array_head[k] = 0;

						} else if (list.get(k).contains("INVESTORG")) {
							array_head[k] = -1;
						} else if (list.get(k).contains("INVESTOR")) {
							array_head[k] = 3;
						} else if (list.get(k).contains("SERVICE")) {
							array_head[k] = -1;
						} else if (list.get(k).contains("GOV")) {
							array_head[k] = 4;
						} else if (list.get(k).contains("INCUBATE")) {
							array_head[k] = 1;
						} else if (list.get(k).contains("BIGCOMPANY")) {
							array_head[k] = 2;
						}
					}

					bean.setHeadType(array_head);

				}

				followList.add(bean);
			}

			// 加载显示数据
			updateAdapter();
			// result.records is passed on so the list view can weigh it against the rows loaded so
			// far.
			setupListView(result.records);

		}
	}

	/**
	 * The first call creates the adapter with followList and attaches itemListener. It also turns
	 * on the list view's header, footer, auto-load and callback. Later calls only notify the
	 * adapter of the rows appended since.
	 */
	private void updateAdapter() {
		if (adapter == null) {
			adapter = new FollowAdapter(this);
			adapter.setListener(itemListener);
			adapter.addItems(followList);
			mXListView.setAdapter(adapter);
			mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
			mXListView.showHeader(true);
			mXListView.showFooter(true);
			mXListView.setIsAutoLoadMore(true);
			mXListView.setCallback(this);
		} else
			adapter.notifyDataSetChanged();
	}

	private void setupListView(int num_records) {
		mXListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mXListView.showHeader(true);
		mXListView.showFooter(true);
		mXListView.setIsAutoLoadMore(true);
		mXListView.setCallback(this);

		if (adapter == null) {
			adapter = new FollowAdapter(this);
			adapter.setListener(itemListener);

			mXListView.setAdapter(adapter);
		} else {
			// The record count caps the list, and the footer gets the loaded count against it, for
			// example 20 loaded of 35 records.
			mXListView.setListMaxNum(num_records);
			mXListView.setFooterDefaultMaxNum(followList.size(), num_records);
			adapter.notifyDataSetChanged();
		}
	}

	public void removeFollow(String userId, String followId, final int position) {
		addSubscription(ApiClient.getInstance().cancelFollow(userId, followId, false, new ResultCallback<SendResultGuanZhu>() {
			@Override
			public void onSuccess(SendResultGuanZhu result) {
				// The server message is shown in both cases, but the row at position is removed
				// only on success. When no rows remain, showEmptyView is called with root_view.
				if (result.success) {
					toast.showTip(result.msg);
					adapter.removeItem(position);
					if (adapter.getCount() < 1) {
						showEmptyView(root_view);
					}
				} else {
					toast.showTip(result.msg);
				}
			}

			@Override
			public void onFailure() {

			}
		}));
	}

}

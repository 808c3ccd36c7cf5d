/*
 * Screen for arranging home-page channels between two grids: the user's chosen channels and the
 * remaining ones. The edit button's text holds the mode. With "编辑", tapping a user channel selects
 * it and closes the screen. With "完成", taps move channels between the grids, and pressing the
 * button saves the user list to the server. The lists start from a DefaultChannelProvider and are
 * written back to it only after a successful save. A ClosedPayload event and several preference
 * keys tell other screens what happened.
 */
package com.iss.innoz.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ChannelAdapter;
import com.iss.innoz.adapter.ChannelAdapter2;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.SaveTagResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.model.ClosedPayload;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.addhometitle.ChannelItem;
import com.iss.innoz.ui.views.addhometitle.MyGridView;
import com.iss.innoz.utils.ChannelProvider;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.StatusBarUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChannelActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the backing lists shared with the adapters; they are changed in place and then
     * handed to new adapters after each move.
     */
    public ArrayList<ChannelItem> otherChannels = new ArrayList<>();

    public ArrayList<ChannelItem> userChannels = new ArrayList<>();

    private ChannelAdapter userAdapter;

    private ChannelAdapter2 otherAdapter;

    @BindView(R.id.userGridView)
    MyGridView userGridView;

    @BindView(R.id.otherGridView)
    MyGridView otherGridView;

    @BindView(R.id.home_title_bianji_btn)
    TextView mBianJiBtn;

    @BindView(R.id.home_add_title_breck_btn)
    TextView mBreak;

    /**
     * Filled by the user component in initData; only its userId is read, for the save request.
     */
    @Inject
    LoginResult loginResult;

    private ChannelProvider channelManager;

    private ArrayList<ChannelItem> pendingChannels = new ArrayList<>();

    private String userId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.subscribe_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        channelManager = new DefaultChannelProvider();
        // "title_delete_tag" tracks the mode, "1" for normal and "2" for edit, and it is reset to
        // "1" each time the screen opens.
        PrefUtils.put(this, "title_delete_tag", "1");
        // Injection must come before the next line, which reads loginResult.
        InnozApplication.getInstance().getUserComponent().injectChannel(this);
        userId = loginResult.userId;
        StatusBarUtil.setLightStatusBar(this, true);
        initChannels();
    }

    @Override
    protected void beforeDestroy() {

    }

    private void initChannels() {
        // The other grid ignores taps until edit mode enables it.
        otherGridView.setFocusable(false);
        otherGridView.setEnabled(false);
        userChannels.addAll(channelManager.getMyChannels());
        userAdapter = new ChannelAdapter(this, userChannels);
        userGridView.setAdapter(userAdapter);
        otherChannels.addAll(channelManager.getOtherChannels());
        otherAdapter = new ChannelAdapter2(this, otherChannels);
        otherGridView.setAdapter(otherAdapter);
        mBreak.setOnClickListener(this);
        mBianJiBtn.setOnClickListener(this);
        //条目点击监听
        otherGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The item is copied to the user list before it is removed, since remove shifts
                // later items left; for example, tapping position 1 of [A,B,C] appends B to the
                // user list and leaves [A,C].
                userChannels.add(otherChannels.get(position));
                otherChannels.remove(position);
                // Both grids get new adapters over the same lists, so each redraws with the moved
                // item.
                otherAdapter = new ChannelAdapter2(ChannelActivity.this, otherChannels);
                otherGridView.setAdapter(otherAdapter);
                otherAdapter.notifyDataSetChanged();
                userAdapter = new ChannelAdapter(ChannelActivity.this, userChannels);
                userGridView.setAdapter(userAdapter);
                userAdapter.notifyDataSetChanged();
            }
        });

        userGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // In edit mode, taps move channels back to the other grid; in normal mode, a tap
                // picks a channel.
                if (mBianJiBtn.getText().toString().equals("\u5b8c\u6210")) {// "完成"
                    // the first two channels are fixed and cannot be removed
                    if (position == 0 || position == 1) {

                    } else {
                        otherChannels.add(userChannels.get(position));
                        userChannels.remove(position);
                        otherAdapter = new ChannelAdapter2(ChannelActivity.this, otherChannels);
                        otherGridView.setAdapter(otherAdapter);

                        otherAdapter.notifyDataSetChanged();
                        userAdapter = new ChannelAdapter(ChannelActivity.this, userChannels);
                        userGridView.setAdapter(userAdapter);

                        userAdapter.notifyDataSetChanged();
                    }
                } else if (mBianJiBtn.getText().toString().equals("\u7f16\u8f91")) {//"编辑"
                    // Records the tapped position and the flags for other screens, then announces
                    // the close on the event bus before finishing.
                    PrefUtils.put(ChannelActivity.this, "title_tohttp_result", "ok");
                    PrefUtils.put(ChannelActivity.this, "title_click_result", "ok");
                    PrefUtils.put(ChannelActivity.this, "title_click_result_possion", position);
                    EventBusUtil.post(new ClosedPayload());
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_add_title_breck_btn:
                finish();
                break;
            case R.id.home_title_bianji_btn:
                // The button toggles between the two labels; any other text leaves the state
                // unchanged.
                if (mBianJiBtn.getText().toString().equals("\u7f16\u8f91")) {//"编辑"
                    mBianJiBtn.setText("\u5b8c\u6210");//"完成"
                    otherGridView.setFocusable(true);
                    otherGridView.setEnabled(true);
                    // Switches to edit mode and redraws the user grid so it can show the new mode.
                    PrefUtils.put(this, "title_delete_tag", "2");
                    userAdapter.notifyDataSetChanged();
                } else if (mBianJiBtn.getText().toString().equals("\u5b8c\u6210")) {//"完成"
                    // Leaving edit mode sets the tag back to "1" and then collects the ids to
                    // save.
                    PrefUtils.put(this, "title_delete_tag","1");
                    userAdapter.notifyDataSetChanged();
                    // join the ids of the user channels, skipping the two fixed ones
                    String ids = "";
                    // Indices 0 and 1 are skipped, index 2 starts the string, and later ones get a
                    // comma first; for example, ids [4,9,12,15] give "12,15", and with two or
                    // fewer channels the string stays empty.
                    for (int i = 0; i < userChannels.size(); i++) {
                        if (i == 0 || i == 1){
                        }else {
                            if (i == 2) {
                                ids=ids+userChannels.get(i).getId();
                            } else {
                                ids=ids+","+userChannels.get(i).getId();
                            }
                        }

                    }
                    if (ids.equals("")){
                        saveTags(userId,ids);
                    }else {
                        saveTags(userId,ids);
                    }
                }
                break;
        }

    }

    /**
     * Sends the comma-separated ids for this user. The lists are persisted and the screen closed
     * only when the server returns success 1; otherwise its message is shown and edit mode stays
     * on.
     */
    public void saveTags(String userId,String userTags) {
        addSubscription(
                ApiClient.getInstance().saveTags(userId, userTags, false, new ResultCallback<SaveTagResult>() {
                    @Override
                    public void onSuccess(SaveTagResult result) {
                        if (result.success == 1) {
                            // The button goes back to "编辑" before the provider is updated with
                            // both lists and the screen closes.
                            mBianJiBtn.setText("\u7f16\u8f91");
                            tipHelper.showTip(result.message);
                            channelManager.setOtherChannels(otherChannels);
                            channelManager.setMyChannels(userChannels);
                            PrefUtils.put(ChannelActivity.this,"title_tohttp_result","ok");
                            EventBusUtil.post(new ClosedPayload());
                            finish();
                        } else {
                            tipHelper.showTip(result.message);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                })
        );
    }
}

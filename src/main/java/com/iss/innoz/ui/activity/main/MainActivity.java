/*
 * Hosts the app's five main tabs in one container, switching between lazily created fragments and
 * updating the bottom bar and title for the chosen tab. initData configures JPush from stored
 * preferences and may show a one-shot recommendation window. It then recovers any fragments the
 * FragmentManager already holds by tag and opens tab 0. selectTab, reached from bottom-bar clicks,
 * from onResume's stored index and from initData, recolors labels, swaps icons, resets the title
 * action and hides every fragment before showing or adding the chosen one. Back presses send the
 * user to the home screen instead of finishing this activity.
 */
package com.iss.innoz.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.jpush.android.api.JPushInterface;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.MyReceiverResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.model.FlagCount;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.ArticlespublishedActivity;
import com.iss.innoz.ui.activity.community.CommuntityNoAuditActivity;
import com.iss.innoz.ui.activity.community.PublishTopicActivity;
import com.iss.innoz.ui.activity.community.ReleaseActivity;
import com.iss.innoz.ui.activity.community.RequirementsActivity;
import com.iss.innoz.ui.fragment.attention.view.AttentionPopupWindow;
import com.iss.innoz.ui.fragment.attention.view.PopStatue;
import com.iss.innoz.ui.fragment.community.view.CommunityPopupWindow;
import com.iss.innoz.ui.fragment.main.CommunityFragment;
import com.iss.innoz.ui.fragment.main.FollowFragment;
import com.iss.innoz.ui.fragment.main.HomePagerFragment;
import com.iss.innoz.ui.fragment.main.MyonlyFragment;
import com.iss.innoz.ui.fragment.main.ServictFragment;
import com.iss.innoz.ui.views.window.RecommendWindow;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.rl_home)
    RelativeLayout rlHome;

    @BindView(R.id.img_home_tip)
    ImageView imgHomeTip;

    @BindView(R.id.img_maicircle_tip)
    ImageView imgMaicircleTip;

    @BindViews({R.id.tv_home, R.id.tv_service, R.id.tv_follow, R.id.tv_community, R.id.tv_mine})
    List<TextView> tv_list;

    @BindViews({R.id.ig_home, R.id.ig_service, R.id.ig_follow, R.id.ig_community, R.id.ig_mine})
    List<ImageView> ig_list;


    @BindView(R.id.main_content)
    FrameLayout mainContent;

    @BindView(R.id.rl_home_bottom)
    RelativeLayout rlHomeBottom;

    @BindView(R.id.rl_service_bottom)
    RelativeLayout rlServiceBottom;

    @BindView(R.id.rl_follow)
    RelativeLayout rlFollow;

    @BindView(R.id.rl_follow_bottom)
    RelativeLayout rlFollowBottom;

    @BindView(R.id.rl_community_bottom)
    RelativeLayout rlCommunityBottom;

    @BindView(R.id.rl_mine_bottom)
    RelativeLayout rlMineBottom;

    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;

    /**
     * One fragment per tab, null until created or recovered; the tag used for each, "0" to "4",
     * equals its tab index.
     */
    private HomePagerFragment homeFragment;
    private ServictFragment serviceFragment;
    private FollowFragment followFragment;
    private CommunityFragment communityFragment;
    private MyonlyFragment mineFragment;


    /**
     * Index of the tab chosen last by selectTab.
     */
    private int currentTab;

    /**
     * Drawable for each tab in its chosen state, ordered like ig_list so that selectedIcons[i]
     * belongs to tab i.
     */
    private int[] selectedIcons = {
            R.mipmap.homepage_ok_icon,
            R.mipmap.service_ok_icon,
            R.mipmap.guanzhu_ok_icon,
            R.mipmap.shequ_ok_icon,
            R.mipmap.my_ok_icon
    };
    /**
     * Unselected drawables in the same tab order; the length of this array also bounds the loop in
     * applyTabIcons.
     */
    private int[] normalIcons = {
            R.mipmap.homepage_no_icon,
            R.mipmap.service_no_icon,
            R.mipmap.gaunzhu_no_icon,
            R.mipmap.shequ_no_icon,
            R.mipmap.my_no_icon
    };

    /**
     * Static, so one list is shared by every MainActivity instance and outlives each of them.
     */
    public static List<MyReceiverResult.InfoList> infoList = new ArrayList<>();
    private RecommendWindow recommendWindow;
    private ToastHelper toaster;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Set on every initData call, whatever value it held before.
        InnozApplication.debugMode = true;
        toaster = new ToastHelper(this);

        // On the first run "app_firth_login" is false, so push is turned on by default and the
        // flag is saved; later runs follow the stored "jpush_tag" choice, starting or stopping
        // JPush.
        if (PrefUtils.getBoolean(this, "app_firth_login")) {
            if (PrefUtils.getBoolean(this, "jpush_tag")) {
                JPushInterface.init(getApplicationContext());
                System.out.println("同意接受推送");

            } else {
                JPushInterface.stopPush(getApplicationContext());
                System.out.println("拒接接受推送");

            }

        } else {
            PrefUtils.putBoolean(this, "jpush_tag", true);
            JPushInterface.init(getApplicationContext());
            PrefUtils.putBoolean(this, "app_firth_login", true);
        }

        //首页推荐
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String today = dateFormat.format(new Date());//系统日期
        String recommendDate = PrefUtils.getString(this, "recommenddate");
        //将接收到信息绑定在RecommendWindow()上
        if (PrefUtils.getBoolean(this, "onclick_recever_ok")) {
            PrefUtils.putBoolean(this, "onclick_recever_ok", false);
            PrefUtils.putInt(this, "home_receiver_item_index", 0);

            recommendWindow = new RecommendWindow();
            recommendWindow.show(this);

            recommendWindow.setOnRecommendActionListener(new RecommendWindow.OnRecommendActionListener() {
                @Override
                public void onLike() {
                    // Sends a "like" for the stored "onclick_recever_id" under the stored "uuid";
                    // a toast with the server message appears only when success equals 1, and
                    // failures are ignored.
                    addSubscription(ApiClient.getInstance().sendFeedback(PrefUtils.getString(MainActivity.this, "uuid")
                            , PrefUtils.getString(MainActivity.this, "onclick_recever_id"), "like", false, new ResultCallback<SendResult>() {

                                @Override
                                public void onSuccess(SendResult result) {
                                    if (result.success == 1) {
                                        toaster.makeText(result.message).show();
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            }));
                    // Dismissed right after the request is queued, without waiting for the
                    // response.
                    recommendWindow.dismiss(MainActivity.this);
                }


                @Override
                public void onDislike() {
                    // Same request as in onLike, but with "dislike".
                    addSubscription(ApiClient.getInstance().sendFeedback(PrefUtils.getString(MainActivity.this, "uuid")
                            , PrefUtils.getString(MainActivity.this, "onclick_recever_id"), "dislike", false, new ResultCallback<SendResult>() {

                                @Override
                                public void onSuccess(SendResult result) {
                                    if (result.success == 1) {
                                        toaster.makeText(result.message).show();
                                    }
                                }

                                @Override
                                public void onFailure() {

                                }
                            }));
                    recommendWindow.dismiss(MainActivity.this);
                }
            });
        }


        // After recreation the FragmentManager may still hold fragments under these tags; picking
        // them up here lets selectTab show them instead of adding duplicates into main_content.
        homeFragment = (HomePagerFragment) getSupportFragmentManager().findFragmentByTag("0");
        serviceFragment = (ServictFragment) getSupportFragmentManager().findFragmentByTag("1");
        followFragment = (FollowFragment) getSupportFragmentManager().findFragmentByTag("2");
        communityFragment = (CommunityFragment) getSupportFragmentManager().findFragmentByTag("3");
        mineFragment = (MyonlyFragment) getSupportFragmentManager().findFragmentByTag("4");
        showTitle(null);
        // Always opens on tab 0; onResume may switch to a stored tab afterwards.
        selectTab(0);


    }

    public void onCodeFailed() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // A stored "MAININDEX" such as "3" selects tab 3 on resume and is then cleared, so the
        // switch happens only once; an empty value leaves the current tab. A value that is not an
        // integer makes parseInt throw, and one outside 0 to 4 makes selectTab throw.
        String type = PrefUtils.getString(this, "MAININDEX");
        if (!TextUtils.isEmpty(type)) {
            int tab = Integer.parseInt(type);
            selectTab(tab);
            PrefUtils.putString(this, "MAININDEX", "");
        }

    }

    @Override
    protected void beforeDestroy() {

    }


    /**
     * Maps the five bottom-bar containers to tab indices 0 to 4; any other view id does nothing.
     */
    public void onTabClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home_bottom:
                selectTab(0);
                break;
            case R.id.rl_service_bottom:
                selectTab(1);
                break;
            case R.id.rl_follow_bottom:
                selectTab(2);
                break;
            case R.id.rl_community_bottom:
                selectTab(3);
                break;
            case R.id.rl_mine_bottom:
                selectTab(4);
                break;
        }
    }

    /**
     * Works for index 0 to 4; a value outside that range throws from tv_list.get in
     * updateTabTextColors before any fragment change. For selectTab(2), every label turns gray_333
     * and tv_follow turns red_FF3. Every icon goes back to its normal drawable and ig_follow gets
     * guanzhu_ok_icon. All existing fragments are hidden, then followFragment is shown, or added
     * under tag "2".
     */
    private void selectTab(int index) {
        currentTab = index;

        updateTabTextColors(index);
        refreshTabIcons(index);
        // Passes zero and nulls first; only tabs 2 and 3 call setDrawerLogin again below with
        // their own icon, label and listener, so every other tab ends with these zero and null
        // arguments.
        setDrawerLogin(0, null, null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment before showing one keeps a single tab's fragment visible
        // in main_content.
        hideAllFragments(transaction);
        switch (index) {
            case 0:
                showTitle(null);
                // Created on the first visit and added with tag "0", which initData's
                // findFragmentByTag relies on; later visits only show the kept instance.
                if (homeFragment == null) {
                    homeFragment = new HomePagerFragment();
                    transaction.add(R.id.main_content, homeFragment, "0");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                showTitleRes(R.string.title_service);
                if (serviceFragment == null) {
                    serviceFragment = new ServictFragment();
                    transaction.add(R.id.main_content, serviceFragment, "1");
                } else {
                    transaction.show(serviceFragment);
                }
                break;
            case 2:
                showTitleRes(R.string.title_follow);
                // Filter action: the popup maps each category to a FlagCount code posted on the
                // event bus, from 1 for XIANGMU up to 5 for KECHENG, each with true.
                setDrawerLogin(R.mipmap.community_title, "筛选", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AttentionPopupWindow popupWindow =
                                new AttentionPopupWindow(MainActivity.this, new AttentionPopupWindow.StatueListener() {
                                    @Override
                                    public void onStatueSelected(PopStatue statue) {
                                        switch (statue) {
                                            case XIANGMU://项目
                                                EventBusUtil.post(new FlagCount(true, 1));
                                                break;
                                            case HUATI://话题
                                                EventBusUtil.post(new FlagCount(true, 2));
                                                break;
                                            case HUODONG://活动
                                                EventBusUtil.post(new FlagCount(true, 3));
                                                break;
                                            case FUWU://服务
                                                EventBusUtil.post(new FlagCount(true, 4));
                                                break;
                                            case KECHENG://课程
                                                EventBusUtil.post(new FlagCount(true, 5));
                                                break;
                                        }
                                    }
                                }, new AttentionPopupWindow.DismissCallback() {
                                    @Override
                                    public void onDismiss() {
                                    }
                                });
                        // The popup drops down below the title-bar image returned by
                        // getDrawerImage.
                        popupWindow.showAsDropDown(getDrawerImage());

                    }
                });

                if (followFragment == null) {
                    followFragment = new FollowFragment();
                    transaction.add(R.id.main_content, followFragment, "2");
                } else {
                    transaction.show(followFragment);
                }

                break;
            case 3:
                showTitleRes(R.string.title_community);
                setDrawerLogin(R.mipmap.community_title, getString(R.string.community_title_send), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // An empty "KEY_PERSONAIDENTITY" sends the user to
                        // CommuntityNoAuditActivity instead of the publish menu.
                        String data = PrefUtils.getString(MainActivity.this, "KEY_PERSONAIDENTITY");
                        if (TextUtils.isEmpty(data)) {
                            startActivity(new Intent(MainActivity.this, CommuntityNoAuditActivity.class));
                        } else {
                            CommunityPopupWindow window = new CommunityPopupWindow(MainActivity.this,
                                    new CommunityPopupWindow.StatueListener() {
                                        @Override
                                        public void onStatueSelected(com.iss.innoz.ui.fragment.community.view.PopStatue statue) {
                                            // Each of the four choices opens its own publishing
                                            // activity; the dismiss listener does nothing.
                                            switch (statue) {
                                                case GONGYING://供应
                                                    startActivity(new Intent(MainActivity.this, ArticlespublishedActivity.class));
                                                    break;
                                                case HUODONG://活动
                                                    startActivity(new Intent(MainActivity.this, ReleaseActivity.class));
                                                    break;
                                                case HUATI://话题
                                                    startActivity(new Intent(MainActivity.this, PublishTopicActivity.class));
                                                    break;
                                                case XUQIU://需求
                                                    startActivity(new Intent(MainActivity.this, RequirementsActivity.class));
                                                    break;
                                            }
                                        }
                                    }, new CommunityPopupWindow.DismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                            window.showAsDropDown(getDrawerImage());

                        }

                    }
                });

                if (communityFragment == null) {
                    communityFragment = new CommunityFragment();
                    transaction.add(R.id.main_content, communityFragment, "3");
                } else {
                    transaction.show(communityFragment);
                }
                break;
            case 4:
                showTitleRes(R.string.title_mine);
                if (mineFragment == null) {
                    mineFragment = new MyonlyFragment();
                    transaction.add(R.id.main_content, mineFragment, "4");
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }

        // All hides, adds and shows above take effect together when this transaction commits.
        transaction.commit();
    }

    private void updateTabTextColors(int index) {


        // Resets every label to gray_333, then sets the chosen one to red_FF3, so the previous
        // selection needs no tracking.
        for (int i = 0; i < tv_list.size(); i++) {
            tv_list.get(i).setTextColor(getResources().getColor(R.color.gray_333));
        }
        tv_list.get(index).setTextColor(getResources().getColor(R.color.red_FF3));
    }


    /**
     * 设置图标
     *
     * @param index
     */
    private void refreshTabIcons(int index) {
        // Each case from 0 to 4 calls applyTabIcons in the same way; any other index leaves the
        // icons untouched.
        switch (index) {
            case 0:
                applyTabIcons(index);
                break;
            case 1:
                applyTabIcons(index);
                break;
            case 2:
                applyTabIcons(index);
                break;
            case 3:
                applyTabIcons(index);
                break;
            case 4:
                applyTabIcons(index);
                break;
        }
    }

    private void applyTabIcons(int index) {

        // Loops over the five entries of normalIcons, so ig_list must hold at least five views;
        // then only the chosen slot gets its selected drawable, for example index 3 gets
        // shequ_ok_icon.
        for (int i = 0; i < normalIcons.length; i++) {
            ig_list.get(i).setImageResource(normalIcons[i]);
        }

        ig_list.get(index).setImageResource(selectedIcons[index]);
    }

    /**
     * Only fragments already created or recovered are hidden; null slots are skipped because hide
     * needs an instance.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (followFragment != null) {
            transaction.hide(followFragment);
        }
        if (communityFragment != null) {
            transaction.hide(communityFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back opens the home screen in a new task and returns true, so the press is consumed and
        // this activity is not finished; all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else
            result = super.onKeyDown(keyCode, event);

        return result;
    }
}

/*
 * Shows another user's profile screen: a header with avatar, nickname, company fields, identity
 * icons and a follow button, then a ListView of community items from one of two server lists
 * chosen by tab. The list carries two header views, the profile header (position 0) and an in-list
 * tab bar (position 1). A second, pinned tab bar in the activity layout is shown only once the
 * list scrolls past the profile header. Both bars share currentTab, isActivityTab, isPublishTab
 * and communityItems. A tab switch clears the items, records the tab under the pref key
 * "user_home_listview_tag", loads the matching list and restyles the bar; results become
 * CommunityBean rows that refreshList pushes into a fresh adapter.
 */
package com.iss.innoz.ui.activity.myonly;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.CommunityAdapter2;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.UserHomePageGongXuInfoResult;
import com.iss.innoz.bean.result.UserHomePageHuoDongInfoResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.CommunityHuaTiActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the pinned tab bar, the follow button and the header's
 * top-right layout all route through the single onClick switch below.
 */
public class UtherPersonalHomePage extends BaseActivity implements View.OnClickListener{
    /**
     * Pinned tab bar from the activity layout, kept outside the list; onScroll makes it VISIBLE
     * once the list's first visible item is 1 or more and GONE otherwise.
     */
    @BindView(R.id.personal_group_all)
    LinearLayout id_linear_top;

    /**
     * The in-list tab bar's views, looked up from titleView in initHeaderViews; they stay null
     * until that method runs, so onScroll and the bar click handlers depend on it having run
     * first.
     */
    LinearLayout titleLeftBtn;
    LinearLayout titleRightBtn;
    TextView titleLeftText;
    TextView titleRightText;


    /**
     * Tab codes held in currentTab; onScroll reads currentTab to decide which bar button to draw
     * as selected.
     */
    private static final int GONGXU = 1;
    private static final int CANYUGUO = 2;
    /**
     * Starts as GONGXU to match the loadGongXuList call made at the end of initView.
     */
    private int currentTab = GONGXU;//表示当前显示列表,默认为供需列表
    /**
     * Single backing list shared by both tabs: the show methods append to it, tab switches clear
     * it, and item clicks index it with position minus 2 for the two header rows.
     */
    private List<CommunityBean> communityItems = new ArrayList<>();
    /**
     * Left and right buttons of the pinned bar, with their label TextViews; the click cases and
     * onScroll recolour them in matching pairs.
     */
    @BindView(R.id.personal_home_fabu_radio_all)
    LinearLayout homeLeftBtn;
    @BindView(R.id.my_fabiao_radio_btn)
    TextView homeLeftBtn_text;
    @BindView(R.id.personal_home_canyuguo_radio_all)
    LinearLayout homeRightBtn;
    @BindView(R.id.my_canyuguo_radio_btn)
    TextView homeRightBtn_text;


    /**
     * The list that carries headView and titleView as header rows above the community items.
     */
    @BindView(R.id.user_home_gongxu_listview)
    ListView listView;
    /**
     * Inflated in initHeaderViews and added as list headers, titleView after headView, which fixes
     * their positions at 1 and 0.
     */
    private View titleView;
    private View headView;
    /**
     * Replaced with a new instance on every refreshList call.
     */
    private CommunityAdapter2 adapter;
    private RelativeLayout topRightLayout;
    /**
     * Filled in initView from R.array.type_drawable; getIcon reads the resource id at indexes 0 to
     * 4 from it.
     */
    private TypedArray iconTypedArray;//图标集合

    /**
     * Overwritten in initView by the intent extra "uuid"; if the extra is absent getStringExtra
     * returns null and that null is then passed to all three loaders.
     */
    private String targetUuid = "";
    SimpleDraweeView avatarImage;//头像
    TextView nickNameText;//昵称
    /**
     * Profile owner's uuid as returned by the user info request; followUser sends it, and it is
     * null until showUserInfo has run.
     */
    String userUuid;
    TextView addressText;//所在地
    TextView companyNameText;//公司名称
    TextView companyIntroText;//公司介绍
    LinearLayout identityIconLayout;//身份layout
    TextView followButton;//关注按钮

    /**
     * The two flags are assigned together as opposites everywhere in this class; they gate the tab
     * clicks so tapping the already selected tab does nothing.
     */
    private boolean isActivityTab = false;//true:当前列表显示活动列表,false:当前列表显示供需列表
    private boolean isPublishTab = true;//true:当前列表显示供需列表,false:当前列表显示活动列表


    @Override
    protected int getLayoutId() {
        return R.layout.activity_uther_home_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        homeRightBtn.setOnClickListener(this);
        homeLeftBtn.setOnClickListener(this);
        showTitle("个人主页");
        setLeftBack(0);
        // The typed array maps identity icon indexes to drawables; showIdentityIcons and getIcon
        // need it before any user info arrives.
        iconTypedArray = getResources().obtainTypedArray(R.array.type_drawable);

        targetUuid = getIntent().getStringExtra("uuid");//获取intent中的uuid
        // First argument is the profile being viewed, second is the viewer's own uuid from prefs.
        loadUserInfo(targetUuid,PrefUtils.getString(this, "uuid"));//获取用户信息

        // Records the starting tab; the stored values are "gognxu" and "huodong", written exactly
        // as spelled here.
        PrefUtils.putString(this, "user_home_listview_tag", "gognxu");
        initHeaderViews();
        loadGongXuList(targetUuid);

        // Keeps the two tab bars in step with currentTab while the user scrolls; the listener only
        // restyles and resets the flags, it never reloads data.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // firstVisibleItem counts header rows, so 0 means the profile header is at least
                // partly on screen and 1 or more means it has scrolled away. For example at 0 the
                // pinned bar is hidden and the in-list bar is styled; at 3 the pinned bar is shown
                // and styled.
                if(firstVisibleItem >= 1) {
                    // Draws the left button as selected when currentTab is GONGXU, otherwise the
                    // right one, and sets isActivityTab and isPublishTab to match so later clicks
                    // behave the same on either bar.
                    if(currentTab == GONGXU) {
                        homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        homeLeftBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        homeRightBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                        homeRightBtn_text.setText("他的活动");

                        homeLeftBtn_text.setText("他的供需");
                        isActivityTab = false;//当前列表显示供需列表
                        isPublishTab = true;

                    } else { //显示活动列表
                        homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        homeRightBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        homeLeftBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                        homeRightBtn_text.setText("他的活动");

                        homeLeftBtn_text.setText("他的供需");
                        isActivityTab = true;//当前列表显示活动列表
                        isPublishTab = false;
                    }
                    // Shown after restyling so it appears with the selection already correct.
                    id_linear_top.setVisibility(View.VISIBLE);
                } else {
                    // Hidden while the in-list bar is visible; the same currentTab check then
                    // restyles that bar instead.
                    id_linear_top.setVisibility(View.GONE);
                    if(currentTab == GONGXU) {
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        titleLeftText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleRightText.setTextColor(getResources().getColor(R.color.left_service_item));
                        titleRightText.setText("他的活动");
                        titleLeftText.setText("他的供需");
                        isActivityTab = false;//当前列表显示供需列表
                        isPublishTab = true;
                    } else { //显示活动列表
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        titleRightText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleLeftText.setTextColor(getResources().getColor(R.color.left_service_item));
                        titleRightText.setText("他的活动");
                        titleLeftText.setText("他的供需");
                        isActivityTab = true;//当前列表显示活动列表
                        isPublishTab = false;

                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles the pinned bar buttons, the follow button and the header's top-right layout; the
     * top-right layout has no case of its own and falls to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击左边按钮,显示他的供需列表
            case R.id.personal_home_fabu_radio_all:
                // Runs only when the other tab is active, so a repeated tap on the current tab
                // sends no request and keeps the list.
                if(isActivityTab == true) {  //当前为活动tab, 可以点,如果是供需,不能点击
                    isActivityTab = false;
                    isPublishTab = true;
                    currentTab = GONGXU;
                    // Clearing before the load keeps the new results from being appended after the
                    // old tab's rows.
                    if(communityItems != null && communityItems.size() > 0) {
                            communityItems.clear();
                    }
                    PrefUtils.putString(UtherPersonalHomePage.this, "user_home_listview_tag", "gognxu");
                    // The request is only started here; the bar is restyled at once below, before
                    // any response, so the selection changes even if the load returns nothing.
                    loadGongXuList(targetUuid);
                    homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                    homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                    homeLeftBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    homeRightBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                    homeRightBtn_text.setText("他的活动");
                    homeLeftBtn_text.setText("他的供需");
                }
                break;
            //点击右边按钮,显示他的活动列表
            case R.id.personal_home_canyuguo_radio_all:
                // Mirror of the left case: switches to the CANYUGUO tab and loads the HuoDong list
                // only when the GONGXU tab is current.
                if(isPublishTab == true) {    //当前为供需tab, 可以点,如果是活动,不能点击
                    isActivityTab = true;
                    isPublishTab = false;
                        currentTab = CANYUGUO;
                    if(communityItems != null && communityItems.size() > 0) {
                            communityItems.clear();
                        }
                    // Pref value for this tab; the left case writes "gognxu".
                    PrefUtils.putString(UtherPersonalHomePage.this, "user_home_listview_tag", "huodong");
                    loadHuoDongList(targetUuid);
                    homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                    homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                    homeRightBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    homeLeftBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                    homeRightBtn_text.setText("他的活动");
                    homeLeftBtn_text.setText("他的供需");
                }
                break;

            case R.id.auther_home_pager_guanzhu_btn:
               //添加关注
                followUser(PrefUtils.getString(this, "uuid"), userUuid);
                break;
            default:
                break;
        }
    }


        /**
         * Builds both list header views, wires the in-list tab bar and the follow button, and adds
         * the headers to the list. Header order is what makes initItemClick subtract 2 from the
         * clicked position.
         */
        private void initHeaderViews() {
        headView = getLayoutInflater().inflate(R.layout.personal_home_page_head,null,false);
        titleView = getLayoutInflater().inflate(R.layout.personal_home_page_title,null,false);
            titleLeftBtn = titleView.findViewById(R.id.title_personal_home_fabu_radio_all);
            titleRightBtn = titleView.findViewById(R.id.title_personal_home_canyuguo_radio_all);
            titleLeftText = titleView.findViewById(R.id.title_my_fabiao_radio_btn);
            titleRightText = titleView.findViewById(R.id.title_my_canyuguo_radio_btn);


            // Same switching logic as the pinned bar's left case, but restyles the in-list bar's
            // views instead of the pinned ones.
            titleLeftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击左边按钮,显示他的供需列表
                    //当前为活动tab, 可以点,如果是供需,不能点击
                    if(isActivityTab) {
                        isActivityTab = false;
                        isPublishTab = true;
                        currentTab = GONGXU;
                        if(communityItems != null && communityItems.size() > 0) {
                            communityItems.clear();
                        }
                        PrefUtils.putString(UtherPersonalHomePage.this, "user_home_listview_tag", "gognxu");
                        loadGongXuList(targetUuid);
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        titleLeftText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleRightText.setTextColor(getResources().getColor(R.color.left_service_item));
                        titleRightText.setText("他的活动");
                        titleLeftText.setText("他的供需");
                    }
                }
            });


            // Right button of the in-list bar: switches to CANYUGUO and loads the HuoDong list
            // when the GONGXU tab is current.
            titleRightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击右边按钮,显示他的活动列表
                    //当前为供需tab, 可以点,如果是活动,不能点击
                    if(isPublishTab == true) {
                        isActivityTab = true;
                        isPublishTab = false;
                        currentTab = CANYUGUO;
                        if(communityItems != null && communityItems.size() > 0) {
                            communityItems.clear();
                        }
                        PrefUtils.putString(UtherPersonalHomePage.this, "user_home_listview_tag", "huodong");
                        loadHuoDongList(targetUuid);
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        titleRightText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleLeftText.setTextColor(getResources().getColor(R.color.left_service_item));
                        titleRightText.setText("他的活动");
                        titleLeftText.setText("他的供需");
                    }
                }
            });

        // Routed to onClick, where it reaches the default case.
        topRightLayout=headView.findViewById(R.id.personal_home_top_right_all);
        topRightLayout.setOnClickListener(this);
            avatarImage = headView.findViewById(R.id.personal_home_touxiang_img);
            nickNameText = headView.findViewById(R.id.personal_home_user_name_value);
            followButton = headView.findViewById(R.id.auther_home_pager_guanzhu_btn);
            identityIconLayout = headView.findViewById(R.id.ll_community_type);

            addressText = headView.findViewById(R.id.personal_home_suozaidi_value);
            companyNameText = headView.findViewById(R.id.personal_home_gongsimingcheng_value);
            companyIntroText = headView.findViewById(R.id.personal_home_gongsijianjie_value);
            // Follow taps go to the shared onClick, whose case id matches this button's id.
            followButton.setOnClickListener(this);
       // headView becomes list position 0 and titleView position 1; changing this order or adding
       // headers breaks the position-2 mapping in initItemClick.
       listView.addHeaderView(headView);
            listView.addHeaderView(titleView);
        // Click handling is set once here; later refreshList calls replace the adapter but keep
        // this listener.
        initItemClick();


    }

    /**
     * Requests the profile's GONGXU data. A success code of 1 always shows the data. A code of 0
     * shows it only if publish plus interest is non-empty. Any other code only redraws the current
     * items. An empty onFailure leaves the list untouched.
     */
    public void loadGongXuList(String uuid) {
        addSubscription(ApiClient.getInstance().getUserSupplyDemand(uuid, false, new ResultCallback<UserHomePageGongXuInfoResult>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(UserHomePageGongXuInfoResult userHomeGongXuInfoResult) {
                if(userHomeGongXuInfoResult.success == 1) {

                    showGongXuList(userHomeGongXuInfoResult);
                }else if(userHomeGongXuInfoResult.success == 0){

                    // Example: publish of 0 and interest of 0 give 0, so the list is redrawn with
                    // whatever communityItems holds, which after a tab switch is empty.
                    if(userHomeGongXuInfoResult.publish.size()+userHomeGongXuInfoResult.interest.size() == 0){
                        refreshList();
                    }else {
                        showGongXuList(userHomeGongXuInfoResult);
                    }

                }else{
                    refreshList();

                }
            }
        }));
    }
    /**
     * Turns publish entries and then interest entries into CommunityBean rows appended to
     * communityItems, then calls refreshList once. With 2 publish and 1 interest entry the list
     * gets three rows, publish first. When both lists are empty it only redraws.
     */
    public void showGongXuList(UserHomePageGongXuInfoResult userHomeGongXuInfoResult) {
        if(userHomeGongXuInfoResult.publish.size()+userHomeGongXuInfoResult.interest.size() == 0){
            refreshList();
        }else{
            if(userHomeGongXuInfoResult.publish.size() != 0){
                for(int j = 0; j < userHomeGongXuInfoResult.publish.size(); j++){
                    CommunityBean communityBean = new CommunityBean();
                    // Author name, avatar and userId come from the nested userVo of each entry;
                    // the item's own uuid is what item clicks pass on.
                    communityBean.headName = userHomeGongXuInfoResult.publish.get(j).userVo.nickName;
                    communityBean.tittle = userHomeGongXuInfoResult.publish.get(j).title;
                    communityBean.uuid = userHomeGongXuInfoResult.publish.get(j).uuid;
                    communityBean.userId = userHomeGongXuInfoResult.publish.get(j).userVo.uuid;
                    communityBean.headUrl  = userHomeGongXuInfoResult.publish.get(j).userVo.headUrl;
                    // Maps the server type to the Chinese label stored in headLabel; initItemClick
                    // later dispatches on these labels. A type not listed here leaves headLabel as
                    // CommunityBean's default, and "订阅" rows have no click branch.
                    if(userHomeGongXuInfoResult.publish.get(j).type.equals("demand")){
                        communityBean.headLabel = "需求";
                    }else if(userHomeGongXuInfoResult.publish.get(j).type.equals("supply")){
                        communityBean.headLabel = "供应";
                    }else if(userHomeGongXuInfoResult.publish.get(j).type.equals("activity")){
                        communityBean.headLabel = "活动";
                    }else if(userHomeGongXuInfoResult.publish.get(j).type.equals("dingyue")){
                        communityBean.headLabel = "订阅";
                    }else if(userHomeGongXuInfoResult.publish.get(j).type.equals("posted")){
                        communityBean.headLabel = "话题";
                    }
                    // Holds the comma-separated identity parts; it is recreated per entry, so
                    // parts never carry over between rows.
                    List<String> identityList = new ArrayList<>();
                    identityList.clear();
                    // Skips identity parsing when the string is null, empty or the literal text
                    // "null"; headType is then left unset for this row.
                    if(userHomeGongXuInfoResult.publish.get(j).userVo.personaIdentity != null&&!userHomeGongXuInfoResult.publish.get(j).userVo.personaIdentity.equals("")&&!userHomeGongXuInfoResult.publish.get(j).userVo.personaIdentity.equals("null")) {
                        String[] result = userHomeGongXuInfoResult.publish.get(j).userVo.personaIdentity.split(",");//切割
                        // One slot per comma part. A part that matches none of the checks keeps
                        // the int array default of 0.
                        int[] type = new int[result.length];
                        for(int x=0; x<result.length;x++) {
                            identityList.add(result[x]);
                        }
                        // Order matters because contains is a substring test: "INVESTORG" is
                        // checked before "INVESTOR", so an INVESTORG part gets -1 rather than 3.
                        // The -1 values mean no icon and are skipped when icons are drawn.
                        for(int x=0; x<identityList.size();x++) {

                            //身份标识映射为图标下标
                            if(identityList.get(x).contains("ENTREPRENEURIAL")){
                                type[x] = 0;
                            }else if(identityList.get(x).contains("INVESTORG")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("INVESTOR")){
                                type[x] = 3;
                            }else if(identityList.get(x).contains("SERVICE")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("GOV")){
                                type[x] = 4;
                            }else if(identityList.get(x).contains("INCUBATE")){
                                type[x] = 1;
                            }else if(identityList.get(x).contains("BIGCOMPANY")){
                                type[x] = 2;
                            }
                        }
                        // Indexes line up with the comma parts, e.g. "ENTREPRENEURIAL,GOV" gives
                        // {0, 4}.
                        communityBean.headType = type;
                    }

                    communityBean.content = userHomeGongXuInfoResult.publish.get(j).content;
                    // pic is a comma-separated list of paths; each is prefixed with a fixed host
                    // string to form the URLs in urlList. "/a.jpg,/b.jpg" yields two URLs in that
                    // order. Null, empty or "null" leaves urlList unset.
                    if(userHomeGongXuInfoResult.publish.get(j).pic != null&&!userHomeGongXuInfoResult.publish.get(j).pic.equals("")&&!userHomeGongXuInfoResult.publish.get(j).pic.equals("null")){
                        List<String> list = new ArrayList<>();
                        list.clear();
                        String array[] = userHomeGongXuInfoResult.publish.get(j).pic.split(",");
                        for(int k = 0; k < array.length; k++){
                            list.add("http://www.innoz.com"+array[k]);
                        }
                        communityBean.urlList = list;
                    }
                    // Display time comes from createTime through DateUtil.formatTime.
                    communityBean.time = DateUtil.formatTime(userHomeGongXuInfoResult.publish.get(j).createTime);
                    communityItems.add(communityBean);
                }
            }

            // Same conversion for the interest entries, appended after all publish rows. These
            // rows get no userId, and their images are parsed before their identity icons.
            if(userHomeGongXuInfoResult.interest.size() != 0){
                for(int j = 0; j < userHomeGongXuInfoResult.interest.size(); j++){
                    CommunityBean communityBean = new CommunityBean();
                    communityBean.headName = userHomeGongXuInfoResult.interest.get(j).userVo.nickName;
                    communityBean.tittle = userHomeGongXuInfoResult.interest.get(j).title;
                    communityBean.uuid = userHomeGongXuInfoResult.interest.get(j).uuid;
                    communityBean.headUrl  = userHomeGongXuInfoResult.interest.get(j).userVo.headUrl;
                    if(userHomeGongXuInfoResult.interest.get(j).type.equals("demand")){
                        communityBean.headLabel = "需求";
                    }else if(userHomeGongXuInfoResult.interest.get(j).type.equals("supply")){
                        communityBean.headLabel = "供应";
                    }else if(userHomeGongXuInfoResult.interest.get(j).type.equals("activity")){
                        communityBean.headLabel = "活动";
                    }else if(userHomeGongXuInfoResult.interest.get(j).type.equals("dingyue")){
                        communityBean.headLabel = "订阅";
                    }else if(userHomeGongXuInfoResult.interest.get(j).type.equals("posted")){
                        communityBean.headLabel = "话题";
                    }
                    // Same pic rule as publish rows: null, empty or "null" skips it, otherwise
                    // each comma part gets the host prefix.
                    if(userHomeGongXuInfoResult.interest.get(j).pic != null&&!userHomeGongXuInfoResult.interest.get(j).pic.equals("")&&!userHomeGongXuInfoResult.interest.get(j).pic.equals("null")){
                        List<String> list = new ArrayList<>();
                        list.clear();
                        String array[] = userHomeGongXuInfoResult.interest.get(j).pic.split(",");
                        for(int x = 0; x < array.length; x++){
                            list.add("http://www.innoz.com"+array[x]);
                        }
                        communityBean.urlList = list;
                    }
                    List<String> identityList = new ArrayList<>();
                    identityList.clear();
                    // Identity mapping identical to the publish loop, including the
                    // INVESTORG-before-INVESTOR order.
                    if(userHomeGongXuInfoResult.interest.get(j).userVo.personaIdentity != null&&!userHomeGongXuInfoResult.interest.get(j).userVo.personaIdentity.equals("")&&!userHomeGongXuInfoResult.interest.get(j).userVo.personaIdentity.equals("null")) {
                        String[] result = userHomeGongXuInfoResult.interest.get(j).userVo.personaIdentity.split(",");//切割
                        int[] type = new int[result.length];
                        for(int x=0; x<result.length;x++) {
                            identityList.add(result[x]);
                        }
                        for(int x=0; x<identityList.size();x++) {

                            //身份标识映射为图标下标
                            if(identityList.get(x).contains("ENTREPRENEURIAL")){
                                type[x] = 0;
                            }else if(identityList.get(x).contains("INVESTORG")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("INVESTOR")){
                                type[x] = 3;
                            }else if(identityList.get(x).contains("SERVICE")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("GOV")){
                                type[x] = 4;
                            }else if(identityList.get(x).contains("INCUBATE")){
                                type[x] = 1;
                            }else if(identityList.get(x).contains("BIGCOMPANY")){
                                type[x] = 2;
                            }
                        }
                        communityBean.headType = type;
                    }

                    communityBean.content = userHomeGongXuInfoResult.interest.get(j).content;

                    communityBean.time = DateUtil.formatTime(userHomeGongXuInfoResult.interest.get(j).createTime);
                    communityItems.add(communityBean);
                }
            }
            // A single redraw after both loops, so the adapter sees every row at once.
            refreshList();
        }
    }

    /**
     * Requests the profile's HuoDong data with the same success-code handling as loadGongXuList: 1
     * shows the data, 0 shows it only when publish plus apply is non-empty, anything else redraws
     * the current items, and failures are ignored.
     */
    public void loadHuoDongList(String uuid) {
        addSubscription(ApiClient.getInstance().getUserActivities(uuid, false, new ResultCallback<UserHomePageHuoDongInfoResult>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(UserHomePageHuoDongInfoResult userHomePageHuoDongInfoResult) {
                if(userHomePageHuoDongInfoResult.success == 1) {
                    showHuoDongList(userHomePageHuoDongInfoResult);
                }else if(userHomePageHuoDongInfoResult.success == 0){
                    if(userHomePageHuoDongInfoResult.publish.size()+userHomePageHuoDongInfoResult.apply.size() == 0){
                        refreshList();
                    }else {
                        showHuoDongList(userHomePageHuoDongInfoResult);
                    }
                }else{
                    refreshList();
                }
            }
        }));
    }


    /**
     * Converts publish entries and then apply entries into rows appended to communityItems, then
     * redraws once. Every row gets headLabel "活动" and intType true, so each click opens the
     * activity detail screen.
     */
    public void showHuoDongList(UserHomePageHuoDongInfoResult userHomePageHuoDongInfoResult) {

        if(userHomePageHuoDongInfoResult.publish.size()+userHomePageHuoDongInfoResult.apply.size() == 0){
            refreshList();
        }else {
            if(userHomePageHuoDongInfoResult.publish.size() != 0){
                for(int j = 0; j < userHomePageHuoDongInfoResult.publish.size(); j++){
                    CommunityBean communityBean = new CommunityBean();
                    // Author fields come from the nested persona object here rather than userVo,
                    // and the title comes from name.
                    communityBean.headName = userHomePageHuoDongInfoResult.publish.get(j).persona.nickName;
                    communityBean.tittle = userHomePageHuoDongInfoResult.publish.get(j).name;
                    communityBean.uuid = userHomePageHuoDongInfoResult.publish.get(j).uuid;
                    // Creation, start and end times are each formatted with DateUtil.formatTime;
                    // time below repeats the createTime format.
                    communityBean.createTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.publish.get(j).createTime);
                    communityBean.address = userHomePageHuoDongInfoResult.publish.get(j).address;
                    communityBean.userId = userHomePageHuoDongInfoResult.publish.get(j).userId;
                    communityBean.endTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.publish.get(j).endTime);
                    communityBean.startTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.publish.get(j).startTime);
                    communityBean.headUrl  = userHomePageHuoDongInfoResult.publish.get(j).persona.headUrl;
                    communityBean.headLabel = "活动";
                    // Only the first comma part of imageBig is kept, as CountUrl. Unlike pic, it
                    // gets no host prefix and the literal "null" is not filtered out.
                    if(userHomePageHuoDongInfoResult.publish.get(j).imageBig != null&&!userHomePageHuoDongInfoResult.publish.get(j).imageBig.equals("")){
                        String result[] = userHomePageHuoDongInfoResult.publish.get(j).imageBig.split(",");
                        communityBean.CountUrl = result[0];
                    }
                    List<String> identityList = new ArrayList<>();
                    identityList.clear();
                    // Same identity-to-icon mapping as the other lists, read from
                    // persona.personaIdentity.
                    if(userHomePageHuoDongInfoResult.publish.get(j).persona.personaIdentity != null&&!userHomePageHuoDongInfoResult.publish.get(j).persona.personaIdentity.equals("")&&!userHomePageHuoDongInfoResult.publish.get(j).persona.personaIdentity.equals("null")) {
                        String[] result = userHomePageHuoDongInfoResult.publish.get(j).persona.personaIdentity.split(",");//切割
                        int[] type = new int[result.length];
                        for(int x=0; x<result.length;x++) {
                            identityList.add(result[x]);
                        }
                        for(int x=0; x<identityList.size();x++) {

                            //身份标识映射为图标下标
                            if(identityList.get(x).contains("ENTREPRENEURIAL")){
                                type[x] = 0;
                            }else if(identityList.get(x).contains("INVESTORG")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("INVESTOR")){
                                type[x] = 3;
                            }else if(identityList.get(x).contains("SERVICE")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("GOV")){
                                type[x] = 4;
                            }else if(identityList.get(x).contains("INCUBATE")){
                                type[x] = 1;
                            }else if(identityList.get(x).contains("BIGCOMPANY")){
                                type[x] = 2;
                            }
                        }
                        communityBean.headType = type;
                    }

                    communityBean.isFree = userHomePageHuoDongInfoResult.publish.get(j).isFree;

                    communityBean.content = userHomePageHuoDongInfoResult.publish.get(j).content;
                    communityBean.time = DateUtil.formatTime(userHomePageHuoDongInfoResult.publish.get(j).createTime);
                    // Set on every HuoDong row, publish and apply alike; GONGXU rows never set it.
                    communityBean.intType = true;
                    communityItems.add(communityBean);
                }
            }
            // Apply entries follow the publish rows in the list.
            if(userHomePageHuoDongInfoResult.apply.size() != 0){
                for(int j = 0; j < userHomePageHuoDongInfoResult.apply.size(); j++){
                    CommunityBean communityBean = new CommunityBean();
                    communityBean.headName = userHomePageHuoDongInfoResult.apply.get(j).persona.nickName;
                    communityBean.tittle = userHomePageHuoDongInfoResult.apply.get(j).name;
                    communityBean.uuid = userHomePageHuoDongInfoResult.apply.get(j).uuid;
                    communityBean.createTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.apply.get(j).createTime);
                    communityBean.address = userHomePageHuoDongInfoResult.apply.get(j).address;
                    communityBean.userId = userHomePageHuoDongInfoResult.apply.get(j).userId;
                    communityBean.endTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.apply.get(j).endTime);
                    communityBean.startTime = DateUtil.formatTime(userHomePageHuoDongInfoResult.apply.get(j).startTime);
                    communityBean.isFree = userHomePageHuoDongInfoResult.apply.get(j).isFree;
                    communityBean.headUrl  = userHomePageHuoDongInfoResult.apply.get(j).persona.headUrl;
                    communityBean.headLabel = "活动";
                    if(userHomePageHuoDongInfoResult.apply.get(j).imageBig != null&&!userHomePageHuoDongInfoResult.apply.get(j).imageBig.equals("")){
                        String result[] = userHomePageHuoDongInfoResult.apply.get(j).imageBig.split(",");
                        communityBean.CountUrl = result[0];
                    }
                    List<String> identityList = new ArrayList<>();
                    identityList.clear();
                    if(userHomePageHuoDongInfoResult.apply.get(j).persona.personaIdentity != null&&!userHomePageHuoDongInfoResult.apply.get(j).persona.personaIdentity.equals("")&&!userHomePageHuoDongInfoResult.apply.get(j).persona.personaIdentity.equals("null")) {
                        String[] result = userHomePageHuoDongInfoResult.apply.get(j).persona.personaIdentity.split(",");//切割
                        int[] type = new int[result.length];
                        for(int x=0; x<result.length;x++) {
                            identityList.add(result[x]);
                        }
                        for(int x=0; x<identityList.size();x++) {

                            //身份标识映射为图标下标
                            if(identityList.get(x).contains("ENTREPRENEURIAL")){
                                type[x] = 0;
                            }else if(identityList.get(x).contains("INVESTORG")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("INVESTOR")){
                                type[x] = 3;
                            }else if(identityList.get(x).contains("SERVICE")){
                                //没有图标
                                type[x] = -1;
                            }else if(identityList.get(x).contains("GOV")){
                                type[x] = 4;
                            }else if(identityList.get(x).contains("INCUBATE")){
                                type[x] = 1;
                            }else if(identityList.get(x).contains("BIGCOMPANY")){
                                type[x] = 2;
                            }
                        }
                        communityBean.headType = type;
                    }

                    communityBean.content = userHomePageHuoDongInfoResult.apply.get(j).content;

                    communityBean.time = DateUtil.formatTime(userHomePageHuoDongInfoResult.apply.get(j).createTime);
                    communityBean.intType = true;
                    // Only apply rows carry signUpNum; publish rows leave intNum unset.
                    communityBean.intNum = userHomePageHuoDongInfoResult.apply.get(j).signUpNum;
                    communityItems.add(communityBean);
                }
            }
            // One redraw after both loops; when both lists are empty the early branch redraws
            // instead.
            refreshList();
        }
    }
    /**
     * Builds a new adapter on every call and points it at the shared communityItems, so the list
     * always shows whatever that list currently holds. Tab switches call it with the list already
     * cleared, which results in an empty list below the headers.
     */
    public void refreshList(){
        adapter = new CommunityAdapter2(UtherPersonalHomePage.this);
        listView.setAdapter(adapter);
        adapter.setItems(communityItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps a clicked list position to a row and opens the detail screen chosen by the row's
     * headLabel; positions 0 and 1 are the header views and are ignored.
     */
    public void initItemClick(){
        //前两项为头部视图
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header rows, so position 2 is communityItems index 0
                // and position 5 is index 3.
                if(position != 0 && position != 1){

                    // Dispatch uses the labels set in the show methods: "需求", "供应", "活动" and "话题"
                    // each open a different screen, and any other label, including "订阅", opens
                    // nothing.
                    if(communityItems.get(position-2).headLabel.equals("需求")){
                        Intent intent = new Intent(UtherPersonalHomePage.this, DemandDetailActivity.class);
                        new RequestParams<String>().put("uuid", communityItems.get(position-2).uuid);
                        startActivity(intent);
                    }else if(communityItems.get(position-2).headLabel.equals("供应")){
                        Intent intent = new Intent(UtherPersonalHomePage.this, GongYingDetailActivity.class);
                        new RequestParams<String>().put("uuid", communityItems.get(position-2).uuid);
                        startActivity(intent);
                    }else if(communityItems.get(position-2).headLabel.equals("活动")){
                        Intent intent = new Intent(UtherPersonalHomePage.this, Communtity_Activity_Detail.class);
                        new RequestParams<String>().put("uuid", communityItems.get(position-2).uuid);
                        startActivity(intent);
                    }else if(communityItems.get(position-2).headLabel.equals("话题")){
                        Intent intent = new Intent(UtherPersonalHomePage.this, CommunityHuaTiActivity.class);
                        new RequestParams<String>().put("uuid", communityItems.get(position-2).uuid);
                        startActivity(intent);
                    }

                }

            }
        });
    }

    /**
     * Loads the profile to show: uuid is the target profile and userId the viewer. Only a success
     * code of 1 updates the header; other codes and failures leave it as inflated.
     */
    public void loadUserInfo(String uuid,String userId) {
        addSubscription(ApiClient.getInstance().getAccountUserInfo(uuid, userId, false, new ResultCallback<AccountUserInfoResult>() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(AccountUserInfoResult accountUserInfoResult) {
                if(accountUserInfoResult.success ==1){

                    showUserInfo(accountUserInfoResult);
                }
            }
        }));
    }

    /**
     * Sends a follow request from userId to followId. On a success code of 1 the button is greyed
     * and disabled so it cannot be sent again; the server message is toasted either way.
     */
    public void followUser(String userId,String followId) {
        addSubscription(ApiClient.getInstance().addFollow(userId,followId,false,new ResultCallback<SendResult>(){
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(SendResult sendResult) {
                if(sendResult.success == 1){
                    // Same grey, unfocusable, disabled state that showUserInfo applies when the
                    // profile is already followed.
                    followButton.setBackgroundResource(R.drawable.shape_my_home_item_hui_hui_bg);
                    followButton.setFocusable(false);
                    followButton.setEnabled(false);
                    Toast.makeText(UtherPersonalHomePage.this, sendResult.message, Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(UtherPersonalHomePage.this, sendResult.message, Toast.LENGTH_SHORT).show();
                }

            }
        }));
    }

    /**
     * Fills the header views from the user info result and stores the profile uuid for follow
     * requests. An already-followed profile gets a disabled follow button. Identity parts are
     * mapped to icon indexes as in the list rows and drawn with showIdentityIcons.
     */
    public void showUserInfo(AccountUserInfoResult accountInfo) {
        //解析成功之后，设置相关数据值
        //设置头像数据
        avatarImage.setImageURI(accountInfo.result.headUrl);
        nickNameText.setText(accountInfo.result.nickName);
        addressText.setText(accountInfo.result.companyAddress);
        companyNameText.setText(accountInfo.result.companyName);
        companyIntroText.setText(accountInfo.result.companyIntro);
        // Only the followed case changes the button; when follow is false the button keeps its
        // inflated look and stays clickable.
        if(accountInfo.result.follow){
            followButton.setBackgroundResource(R.drawable.shape_my_home_item_hui_hui_bg);
            followButton.setFocusable(false);
            followButton.setEnabled(false);
        }
        // Kept for followUser; it comes from the result, not from targetUuid.
        userUuid = accountInfo.result.uuid;
        List<String> identityList = new ArrayList<>();
        identityList.clear();
        // With a null, empty or "null" identity string no icons are drawn and identityIconLayout
        // keeps its previous children.
        if(accountInfo.result.personaIdentity != null&&!accountInfo.result.personaIdentity.equals("")&&!accountInfo.result.personaIdentity.equals("null")){
            String[] result = accountInfo.result.personaIdentity.split(",");//切割
            int[] type = new int[result.length];
            for(int j=0; j<result.length;j++) {
                identityList.add(result[j]);
            }
            // Same substring checks and order as the list rows: INVESTORG is tested before
            // INVESTOR, and an unmatched part keeps the array default of 0.
            for(int j=0; j<identityList.size();j++) {

                //身份标识映射为图标下标
                if(identityList.get(j).contains("ENTREPRENEURIAL")){
                    type[j] = 0;
                }else if(identityList.get(j).contains("INVESTORG")){
                    //没有图标
                    type[j] = -1;
                }else if(identityList.get(j).contains("INVESTOR")){
                    type[j] = 3;
                }else if(identityList.get(j).contains("SERVICE")){
                    //没有图标
                    type[j] = -1;
                }else if(identityList.get(j).contains("GOV")){
                    type[j] = 4;
                }else if(identityList.get(j).contains("INCUBATE")){
                    type[j] = 1;
                }else if(identityList.get(j).contains("BIGCOMPANY")){
                    type[j] = 2;
                }
            }
            // Icons are drawn only when an identity string was present.
            showIdentityIcons(identityIconLayout, type);
        }


    }
    /**
     * Clears the layout and adds one 16dp square icon, with a 3dp right margin, for each index
     * from 0 to 4 in personalTag, in array order. Any other value, such as -1, adds nothing. For
     * example {0, -1, 3} shows two icons. A null array leaves the layout empty.
     */
    private void showIdentityIcons(LinearLayout iconLayout, int[] personalTag) {
        iconLayout.removeAllViews();
        // Converts dp to pixels for the current screen density, so icon size is the same on every
        // display.
        int iconWidth = com.iss.innoz.utils.DensityUtils.dp2px(this, 16.0f);
        // One LayoutParams instance is built here and passed to every icon this call creates.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                iconWidth, iconWidth);
        lp.setMargins(0, 0, com.iss.innoz.utils.DensityUtils.dp2px(this, 3.0f), 0);
        if (personalTag != null) {
            for (int i = 0; i < personalTag.length; i++) {
                ImageView icon = null;
                switch (personalTag[i]) {
                    case 0:
                        icon = getIcon(lp, 0);

                        break;
                    case 1:
                        icon = getIcon(lp, 1);
                        break;
                    case 2:
                        icon = getIcon(lp, 2);
                        break;
                    case 3:
                        icon = getIcon(lp, 3);
                        break;
                    case 4:
                        icon = getIcon(lp, 4);
                        break;
                }
                // Values outside 0 to 4 leave icon null and are skipped rather than added as blank
                // views.
                if (icon != null) {
                    iconLayout.addView(icon);
                }
            }
        }

    }

    /**
     * Creates a fresh ImageView for the given index, stretched to the given params with FIT_XY.
     * The drawable is the resource id at index i of iconTypedArray, with 0 returned when that slot
     * has no resource.
     */
    private ImageView getIcon(LinearLayout.LayoutParams lp, int i) {
        ImageView icon;
        icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setLayoutParams(lp);
        icon.setImageResource(iconTypedArray.getResourceId(i, 0));
        return icon;
    }
}

/*
 * Shows a user's profile page: a header with avatar, name, company details and identity icons,
 * followed by a list that switches between the user's supply/demand posts and the user's
 * activities. The two-tab bar exists twice: one copy is added to the ListView as its second
 * header, and a second pair is bound from the activity layout, where the scroll listener shows the
 * id_linear_top group once the first row has scrolled off. currentTab and the two clickable flags
 * are shared by the four tab handlers and by that scroll listener, which keeps both pairs styled
 * alike. Each tab switch clears dataList, requests that tab's data through ApiClient, converts the
 * response into CommunityBean rows and rebuilds the adapter with showList. Item taps subtract the
 * two header positions to find the row and open a detail screen chosen by the row's label.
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

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.CommunityAdapter2;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.UserHomePageGongXuInfoResult;
import com.iss.innoz.bean.result.UserHomePageHuoDongInfoResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.CommunityHuaTiActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class PersonalHomePage extends BaseActivity implements View.OnClickListener{ 
    /**
     * The single list that holds both header views and the data rows; data rows start at adapter
     * position 2 because initHeader adds two headers.
     */
    @BindView(R.id.user_home_gongxu_listview)
    ListView lv;
    LinearLayout titleRightBtn;
    LinearLayout titleLeftBtn;
    /**
     * Text and container views of the layout-bound tab pair; onClick and the scroll listener
     * restyle these in step with the in-list pair.
     */
    @BindView(R.id.my_fabiao_radio_btn)
    TextView homeLeftBtn_text;
    @BindView(R.id.my_canyuguo_radio_btn)
    TextView homeRightBtn_text;
    @BindView(R.id.personal_home_fabu_radio_all)
    LinearLayout homeLeftBtn;
    @BindView(R.id.personal_home_canyuguo_radio_all)
    LinearLayout homeRightBtn;
    @BindView(R.id.personal_group_all)LinearLayout id_linear_top;//头部Group点击部分
    TextView addressText;

    private RelativeLayout topRightLayout;
    TextView titleRightBtnText;
    TextView titleLeftBtnText;
    TextView userNameText;//用户名

    /**
     * Replaced by a new instance on every showList call rather than reused.
     */
    private CommunityAdapter2 adapter;
    private View headerView;//头部
    private View titleView;//共需，活动按钮
    /**
     * Read by the scroll listener to decide which tab to draw as selected; changed only by the
     * four tab click handlers.
     */
    private int currentTab = 1;//1为 攻需，2为活动

    /**
     * 当有数据，没有数据和headtitle发生变化的时候需要处理的数据
     */
    private List<CommunityBean> dataList = new ArrayList<>();
    /**
     * Guard flags: a tab's handler acts only while its flag is true, so tapping the already
     * selected tab does nothing. Every assignment sets them to opposite values, and the start
     * values (left false, right true) match currentTab 1.
     */
    private boolean leftClickable = false;//点击左边的
    private boolean rightClickable  = true;
    /**
     * Icon drawables addressed by identity index 0 to 4, read in createIdentityIcon.
     */
    private TypedArray typeIcons;
    LinearLayout identityLayout;
    SimpleDraweeView headImage;
    TextView companyNameText;
    TextView companyIntroText;
    TextView followBtn;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_home_page;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        homeRightBtn.setOnClickListener(this);
        homeLeftBtn.setOnClickListener(this);
        showTitle("个人主页");
        setLeftBack(0);
        // Obtained before any request starts, so createIdentityIcon can index it as soon as the
        // profile arrives.
        typeIcons = getResources().obtainTypedArray(R.array.type_drawable);
        initHeader();
        // The profile shown in the header uses the Intent's "uuid" extra, while both list requests
        // read "uuid" from preferences instead.
        loadUserInfo(getIntent().getStringExtra("uuid"));
        // Records the supply/demand tab as active in preferences before the first list load; each
        // tab switch rewrites this key with "gognxu" or "huodong".
        PrefUtils.putString(this,"user_home_listview_tag","gognxu");
        loadSupplyDemand();
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Position 0 is the profile header; once it has scrolled off (first visible item 1
                // or more) the layout-bound tab group is shown and styled from currentTab.
                if(firstVisibleItem>=1){
                    if(currentTab==1){
                        //是攻需
                        homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        homeLeftBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        homeRightBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                        leftClickable = false;
                        rightClickable = true;
                    }else{
                        homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        homeRightBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        homeLeftBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                        leftClickable = true;
                        rightClickable = false;
                    }
                    id_linear_top.setVisibility(View.VISIBLE);
                }else{
                    // While the profile header is still visible the layout group is hidden and the
                    // in-list pair is restyled instead; this is how a switch made on one pair
                    // reaches the other, since each click handler styles only its own pair.
                    id_linear_top.setVisibility(View.GONE);
                    if(currentTab==1){
                        //是攻需
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);//活动
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);//攻需
                        titleLeftBtnText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleRightBtnText.setTextColor(getResources().getColor(R.color.left_service_item));
                        leftClickable = false;
                        rightClickable = true;
                    }else{
                        titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                        titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                        titleRightBtnText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                        titleLeftBtnText.setTextColor(getResources().getColor(R.color.left_service_item));
                        leftClickable = true;
                        rightClickable = false;
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_home_fabu_radio_all:
                // Acts only when the supply/demand tab is not already selected. dataList is
                // cleared before the request because the parser appends to it; without the clear
                // the previous tab's rows would remain.
                if(leftClickable){
                    //为攻需状态
                    currentTab = 1;
                    dataList.clear();
                    PrefUtils.putString(this,"user_home_listview_tag","gognxu");
                    loadSupplyDemand();
                    leftClickable = false;
                    rightClickable = true;
                    homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                    homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                    homeLeftBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    homeRightBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                }
                break;
            case R.id.personal_home_canyuguo_radio_all:
                //-------活动
                if(rightClickable){
                    // Mirror of the left case for the activity tab: set the tab, clear, record it,
                    // request, restyle, then flip the guard flags.
                    currentTab = 2;
                    dataList.clear();
                    PrefUtils.putString(this,"user_home_listview_tag","huodong");
                    loadActivities();
                    homeLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                    homeRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);
                    homeRightBtn_text.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    homeLeftBtn_text.setTextColor(getResources().getColor(R.color.left_service_item));
                    leftClickable = true;//活动
                    rightClickable = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the two ListView headers and looks up every header widget; it must run before
     * loadUserInfo and the first list load, since their callbacks write to these views and to lv.
     */
    private void initHeader() {
        headerView = getLayoutInflater().inflate(R.layout.personal_home_page_head,null,false);//个人头部的信息
        titleView = getLayoutInflater().inflate(R.layout.personal_home_page_title,null,false);//共需，活动按钮
        titleLeftBtn = titleView.findViewById(R.id.title_personal_home_fabu_radio_all);
        titleRightBtn = titleView.findViewById(R.id.title_personal_home_canyuguo_radio_all);
        titleLeftBtnText = titleView.findViewById(R.id.title_my_fabiao_radio_btn);
        titleRightBtnText = titleView.findViewById(R.id.title_my_canyuguo_radio_btn);
        // Same steps as the left case in onClick, but restyles the in-list pair; the layout-bound
        // pair is brought in line by the scroll listener.
        titleLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(leftClickable){
                    //为攻需状态
                    currentTab = 1;
                    dataList.clear();
                    PrefUtils.putString(PersonalHomePage.this,"user_home_listview_tag","gognxu");
                    loadSupplyDemand();
                    titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);//活动
                    titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);//攻需
                    titleLeftBtnText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    titleRightBtnText.setTextColor(getResources().getColor(R.color.left_service_item));
                    leftClickable = false;
                    rightClickable = true;
                }
            }
        });
        // Activity counterpart of the handler above, for the in-list pair.
        titleRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //-------活动
                if(rightClickable){
                    currentTab = 2;
                    dataList.clear();
                    PrefUtils.putString(PersonalHomePage.this,"user_home_listview_tag","huodong");
                    loadActivities();
                    titleLeftBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_no_bg);
                    titleRightBtn.setBackgroundResource(R.mipmap.radiobutton_pic_select_ok_bg);//活动
                    titleRightBtnText.setTextColor(getResources().getColor(R.color.jingxuan_service_ok_text));
                    titleLeftBtnText.setTextColor(getResources().getColor(R.color.left_service_item));
                    leftClickable = true;//活动
                    rightClickable = false;
                }
            }
        });
        // Profile widgets live in the inflated headerView, not in the activity layout, so they are
        // found here; showUserInfo fills them later.
        topRightLayout = headerView.findViewById(R.id.personal_home_top_right_all);
        topRightLayout.setOnClickListener(this);
        headImage = headerView.findViewById(R.id.personal_home_touxiang_img);
        userNameText = headerView.findViewById(R.id.personal_home_user_name_value);
        addressText = headerView.findViewById(R.id.personal_home_suozaidi_value);
        followBtn = headerView.findViewById(R.id.auther_home_pager_guanzhu_btn);
        companyNameText = headerView.findViewById(R.id.personal_home_gongsimingcheng_value);
        identityLayout = headerView.findViewById(R.id.ll_community_type);

        companyIntroText = headerView.findViewById(R.id.personal_home_gongsijianjie_value);
        // The follow button is given a listener and then hidden straight away.
        followBtn.setOnClickListener(this);
        followBtn.setVisibility(View.GONE);
        // Header order fixes the offset used in initItemClick: headerView is position 0 and
        // titleView is position 1.
        lv.addHeaderView(headerView);
        lv.addHeaderView(titleView);
        initItemClick();
    }

    /**
     * 个人主页需求
     */
    public void loadSupplyDemand(){
        // Requests the supply/demand lists for the uuid stored in preferences; parseSupplyDemand
        // appends to dataList, so callers clear it first.
        addSubscription(ApiClient.getInstance().getUserSupplyDemand(PrefUtils.getString(PersonalHomePage.this, "uuid"), false, new ResultCallback<UserHomePageGongXuInfoResult>(){

            @Override
            public void onSuccess(UserHomePageGongXuInfoResult result) {
                // success 1 is parsed directly; success 0 is parsed only when publish or interest
                // has entries, otherwise the list is shown as it stands; any other value just
                // shows dataList unchanged.
                if(result.success == 1){
                    parseSupplyDemand(result);
                }else if(result.success==0){
                    if(result.publish.size()+result.interest.size() == 0){
                        showList();
                    }else{
                        parseSupplyDemand(result);
                    }
                }else{
                    showList();
                }
            }
            // A failed request leaves the list and dataList untouched.
            @Override
            public void onFailure() {

            }
        }));

    }

    /**
     * 个人主页需求数据解析
     * @param result
     */
    public void parseSupplyDemand(UserHomePageGongXuInfoResult result){
        // Builds one CommunityBean per publish item, then one per interest item, so the user's own
        // posts come first, and calls showList once at the end. Example: 2 publish and 3 interest
        // items give 5 rows at adapter positions 2 to 6.
        if(result.publish.size()+result.interest.size() == 0){
            showList();
        }else{
            if(result.publish.size()!=0){
                for (int i = 0;i<result.publish.size();i++){
                    CommunityBean bean = new CommunityBean();
                    bean.headName = result.publish.get(i).userVo.nickName;
                    bean.tittle =  result.publish.get(i).title;
                    bean.uuid = result.publish.get(i).uuid;
                    bean.userId = result.publish.get(i).userVo.uuid;
                    // Avatar paths in this response are relative and are joined to a fixed host
                    // prefix; the activity rows further down use headUrl as returned.
                    bean.headUrl = "http://www.sample-host.example"+result.publish.get(i).userVo.headUrl;
                    // Maps the item type to the label shown on the row, which the item click
                    // handler later uses to pick a detail screen; any other type leaves headLabel
                    // unassigned.
                    if(result.publish.get(i).type.equals("demand")){
                        bean.headLabel = "需求";
                    }else if(result.publish.get(i).type.equals("supply")){
                        bean.headLabel = "供应";
                    }else if(result.publish.get(i).type.equals("activity")){
                        bean.headLabel = "活动";
                    }else if(result.publish.get(i).type.equals("dingyue")){
                        bean.headLabel = "订阅";
                    }else if(result.publish.get(i).type.equals("posted")){
                        bean.headLabel = "话题";
                    }
                    List<String> cList = new ArrayList();
                    cList.clear();
                    // The identity string is a comma-separated list; null, empty and the literal
                    // text "null" all mean no identities, and headType is then left unset.
                    if(result.publish.get(i).userVo.personaIdentity == null || result.publish.get(i).userVo.personaIdentity.equals("") || result.publish.get(i).userVo.personaIdentity.equals("null")){

                    }else {
                        String[] identities = result.publish.get(i).userVo.personaIdentity.split(",");
                        int[] intArray = new int[identities.length];
                        for(int j = 0; j < identities.length; j++) {
                            cList.add(identities[j]);
                        }
                        // Maps each identity token to an icon index by substring test. INVESTORG
                        // is tested before INVESTOR because the text INVESTORG contains INVESTOR;
                        // INVESTORG and SERVICE map to -1, which addIdentityIcons skips. A token
                        // that matches none of the tests keeps the int array default of 0.
                        // Example: "INVESTOR,GOV,SERVICE" gives {3, 4, -1}.
                        for(int j = 0; j < cList.size(); j++) {
                            // INVESTORG 和 SERVICE 没有图标
                            if (cList.get(j).contains("ENTREPRENEURIAL")) {
                                intArray[j] = 0;
                            } else if (!cList.get(j).contains("INVESTORG")) {
                                if (cList.get(j).contains("INVESTOR")) {
                                    intArray[j] = 3;
                                } else if (!cList.get(j).contains("SERVICE")) {
                                    if (cList.get(j).contains("GOV")) {
                                        intArray[j] = 4;
                                    } else if (cList.get(j).contains("INCUBATE")) {
                                        intArray[j] = 1;
                                    } else if (cList.get(j).contains("BIGCOMPANY")) {
                                        intArray[j] = 2;
                                    }
                                } else {
                                    intArray[j] = -1;
                                }
                            } else {
                                intArray[j] = -1;
                            }
                        }
                        // headType has one entry per token, -1 entries included.
                        bean.headType = intArray;
                    }
                    bean.content = result.publish.get(i).content;
                    // pic is a comma-separated list of relative paths, each turned into a full URL
                    // with the host prefix. Example: "/a.jpg,/b.jpg" gives a two-element urlList.
                    // Null, empty or "null" leaves urlList unset.
                    if(result.publish.get(i).pic == null || result.publish.get(i).pic.equals("") || result.publish.get(i).pic.equals("null")){

                    }else {
                        List<String> urlList = new ArrayList<>();
                        urlList.clear();
                        String[] gridItem = result.publish.get(i).pic.split(",");
                        for (int b = 0; b < gridItem.length; b++) {
                            urlList.add("http://www.sample-host.example" + gridItem[b]);
                        }
                        bean.urlList = urlList;
                    }

                    bean.time = DateUtil.formatTime(result.publish.get(i).createTime);
                    dataList.add(bean);
                }
            }
            // Interest items are converted the same way, except that userId is not set on these
            // beans.
            if(result.interest.size()!=0){
                for (int i = 0;i<result.interest.size();i++){
                    CommunityBean bean = new CommunityBean();
                    bean.headName = result.interest.get(i).userVo.nickName;
                    bean.tittle =  result.interest.get(i).title;
                    bean.uuid = result.interest.get(i).uuid;
                    bean.headUrl = "http://www.sample-host.example"+result.interest.get(i).userVo.headUrl;
                    if(result.interest.get(i).type.equals("demand")){
                        bean.headLabel = "需求";
                    }else if(result.interest.get(i).type.equals("supply")){
                        bean.headLabel = "供应";
                    }else if(result.interest.get(i).type.equals("activity")){
                        bean.headLabel = "活动";
                    }else if(result.interest.get(i).type.equals("dingyue")){
                        bean.headLabel = "订阅";
                    }else if(result.interest.get(i).type.equals("posted")){
                        bean.headLabel = "话题";
                    }
                    if(result.interest.get(i).pic == null || result.interest.get(i).pic.equals("") || result.interest.get(i).pic.equals("null")){

                    }else {
                        List<String> url = new ArrayList<>();
                        url.clear();
                        String[] items = result.interest.get(i).pic.split(",");
                        for (int b = 0; b < items.length; b++) {
                            url.add("http://www.sample-host.example" + items[b]);
                        }
                        bean.urlList = url;
                    }

                    List<String> cList = new ArrayList();
                    cList.clear();
                    // Same token-to-index mapping as for publish items.
                    if(result.interest.get(i).userVo.personaIdentity == null || result.interest.get(i).userVo.personaIdentity.equals("") || result.interest.get(i).userVo.personaIdentity.equals("null")){

                    }else {
                        String[] identities = result.interest.get(i).userVo.personaIdentity.split(",");
                        int[] intArray = new int[identities.length];
                        for(int j = 0; j < identities.length; j++) {
                            cList.add(identities[j]);
                        }
                        for(int j = 0; j < cList.size(); j++) {
                            if (cList.get(j).contains("ENTREPRENEURIAL")) {
                                intArray[j] = 0;
                            } else if (!cList.get(j).contains("INVESTORG")) {
                                if (cList.get(j).contains("INVESTOR")) {
                                    intArray[j] = 3;
                                } else if (!cList.get(j).contains("SERVICE")) {
                                    if (cList.get(j).contains("GOV")) {
                                        intArray[j] = 4;
                                    } else if (cList.get(j).contains("INCUBATE")) {
                                        intArray[j] = 1;
                                    } else if (cList.get(j).contains("BIGCOMPANY")) {
                                        intArray[j] = 2;
                                    }
                                } else {
                                    intArray[j] = -1;
                                }
                            } else {
                                intArray[j] = -1;
                            }
                        }
                        bean.headType = intArray;
                    }
                    bean.content = result.interest.get(i).content;
                    bean.time = DateUtil.formatTime(result.interest.get(i).createTime);
                    dataList.add(bean);
                }
            }
            showList();
        }
    }

    /**
     * 个人主页活动
     */
    public void loadActivities(){
        // Requests the user's published and applied activities for the uuid stored in preferences;
        // success codes and failure are handled as in loadSupplyDemand.
        addSubscription(ApiClient.getInstance().getUserActivities(PrefUtils.getString(PersonalHomePage.this, "uuid"), false, new ResultCallback<UserHomePageHuoDongInfoResult>(){

            @Override
            public void onSuccess(UserHomePageHuoDongInfoResult result) {
                if(result.success == 1){
                    parseActivities(result);
                }else if(result.success==0){
                    if(result.publish.size()+result.apply.size() == 0){
                        showList();
                    }else{
                        parseActivities(result);
                    }
                }else{
                    showList();
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    /**
     * 个人主页活动数据解析
     * @param result
     */
    public void parseActivities(UserHomePageHuoDongInfoResult result){
        // Published activities come first, then the ones the user applied to; every bean built
        // here is labelled as an activity and has intType set, so each of these rows opens the
        // activity detail screen when tapped.
        if(result.publish.size()+result.apply.size() == 0){
            showList();
        }else{
            if(result.publish.size()!=0){
                for (int i = 0;i<result.publish.size();i++){
                    CommunityBean bean = new CommunityBean();
                    bean.headName = result.publish.get(i).persona.nickName;
                    bean.tittle =  result.publish.get(i).name;
                    bean.uuid = result.publish.get(i).uuid;
                    bean.createTime = DateUtil.formatTime(result.publish.get(i).createTime);//创建时间
                    bean.address = result.publish.get(i).address;
                    bean.userId = result.publish.get(i).userId;
                    bean.endTime = DateUtil.formatTime(result.publish.get(i).endTime);
                    bean.startTime = DateUtil.formatTime(result.publish.get(i).startTime);//开始
                    // headUrl is used as returned, without the host prefix that the supply/demand
                    // rows and the profile avatar get.
                    bean.headUrl = result.publish.get(i).persona.headUrl;
                    bean.headLabel = "活动";
                    // Only the first entry of the comma-separated imageBig list is kept as the row
                    // image. Example: "/x.png,/y.png" gives "/x.png". Null or empty leaves
                    // CountUrl unset.
                    if(result.publish.get(i).imageBig == null || result.publish.get(i).imageBig.equals("")){

                    }else {
                        bean.CountUrl = result.publish.get(i).imageBig.split(",")[0];
                    }
                    List<String> cList = new ArrayList();
                    cList.clear();
                    // Same identity mapping as in parseSupplyDemand.
                    if(result.publish.get(i).persona.personaIdentity == null || result.publish.get(i).persona.personaIdentity.equals("") || result.publish.get(i).persona.personaIdentity.equals("null")){

                    }else {
                        String[] identities = result.publish.get(i).persona.personaIdentity.split(",");
                        int[] intArray = new int[identities.length];
                        for(int j = 0; j < identities.length; j++) {
                            cList.add(identities[j]);
                        }
                        for(int j = 0; j < cList.size(); j++) {
                            if (cList.get(j).contains("ENTREPRENEURIAL")) {
                                intArray[j] = 0;
                            } else if (!cList.get(j).contains("INVESTORG")) {
                                if (cList.get(j).contains("INVESTOR")) {
                                    intArray[j] = 3;
                                } else if (!cList.get(j).contains("SERVICE")) {
                                    if (cList.get(j).contains("GOV")) {
                                        intArray[j] = 4;
                                    } else if (cList.get(j).contains("INCUBATE")) {
                                        intArray[j] = 1;
                                    } else if (cList.get(j).contains("BIGCOMPANY")) {
                                        intArray[j] = 2;
                                    }
                                } else {
                                    intArray[j] = -1;
                                }
                            } else {
                                intArray[j] = -1;
                            }
                        }
                        bean.headType = intArray;
                    }
                    bean.isFree = result.publish.get(i).isFree;
                    bean.content = result.publish.get(i).content;
                    // time and createTime are both formatted from the same createTime value.
                    bean.time = DateUtil.formatTime(result.publish.get(i).createTime);
                    bean.intType = true;
                    dataList.add(bean);
                }
            }
            // Applied activities also carry signUpNum in intNum, which published ones do not set.
            if(result.apply.size()!=0){
                for (int i = 0;i<result.apply.size();i++){
                    CommunityBean bean = new CommunityBean();
                    bean.headName = result.apply.get(i).persona.nickName;
                    bean.tittle = result.apply.get(i).name;
                    bean.uuid = result.apply.get(i).uuid;
                    bean.createTime = DateUtil.formatTime(result.apply.get(i).createTime);//创建时间
                    bean.address = result.apply.get(i).address;
                    bean.userId = result.apply.get(i).userId;
                    bean.endTime = DateUtil.formatTime(result.apply.get(i).endTime);
                    bean.startTime = DateUtil.formatTime(result.apply.get(i).startTime);//开始
                    bean.isFree = result.apply.get(i).isFree;
                    bean.headUrl = result.apply.get(i).persona.headUrl;
                    bean.headLabel = "活动";
                    if(result.apply.get(i).imageBig == null || result.apply.get(i).imageBig.equals("")){

                    }else {
                        bean.CountUrl = result.apply.get(i).imageBig.split(",")[0];
                    }

                    List<String> cList = new ArrayList();
                    cList.clear();

                    if(result.apply.get(i).persona.personaIdentity == null || result.apply.get(i).persona.personaIdentity.equals("") || result.apply.get(i).persona.personaIdentity.equals("null")){

                    }else {
                        String[] identities = result.apply.get(i).persona.personaIdentity.split(",");
                        int[] intArray = new int[identities.length];
                        for(int j = 0; j < identities.length; j++) {
                            cList.add(identities[j]);
                        }

                        for(int j = 0; j < cList.size(); j++) {
                            if (cList.get(j).contains("ENTREPRENEURIAL")) {
                                intArray[j] = 0;
                            } else if (!cList.get(j).contains("INVESTORG")) {
                                if (cList.get(j).contains("INVESTOR")) {
                                    intArray[j] = 3;
                                } else if (!cList.get(j).contains("SERVICE")) {
                                    if (cList.get(j).contains("GOV")) {
                                        intArray[j] = 4;
                                    } else if (cList.get(j).contains("INCUBATE")) {
                                        intArray[j] = 1;
                                    } else if (cList.get(j).contains("BIGCOMPANY")) {
                                        intArray[j] = 2;
                                    }
                                } else {
                                    intArray[j] = -1;
                                }
                            } else {
                                intArray[j] = -1;
                            }
                        }
                        bean.headType = intArray;
                    }
                    bean.content = result.apply.get(i).content;
                    bean.time = DateUtil.formatTime(result.apply.get(i).createTime);
                    bean.intType = true;
                    bean.intNum = result.apply.get(i).signUpNum;
                    dataList.add(bean);
                }
            }
            showList();
        }
    }

    /**
     * Creates a fresh adapter and sets it on lv on every call, which also covers the empty case:
     * with dataList cleared, only the two header views remain visible.
     */
    public void showList(){
        adapter = new CommunityAdapter2(this);//社群adapter
        lv.setAdapter(adapter);
        adapter.setItems(dataList);
    }
    public void initItemClick(){
        //点击事件，前两项是列表头部
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Positions 0 and 1 are headerView and titleView and are ignored; any other
                // position maps to dataList index position - 2. Example: position 4 is
                // dataList.get(2).
                if (position == 0 || position == 1) {

                } else {

                    // The row's headLabel chooses the detail screen; rows labelled 订阅 match no
                    // branch and open nothing.
                    if (dataList.get(position - 2).headLabel.equals("需求")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", dataList.get(position - 2).uuid);
                        Intent i = new Intent(PersonalHomePage.this, DemandDetailActivity.class);
                        startActivity(i);
                    } else if (dataList.get(position - 2).headLabel.equals("供应")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", dataList.get(position - 2).uuid);
                        Intent i = new Intent(PersonalHomePage.this, GongYingDetailActivity.class);
                        startActivity(i);
                    } else if (dataList.get(position - 2).headLabel.equals("活动")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", dataList.get(position - 2).uuid);
                        Intent i = new Intent(PersonalHomePage.this, Communtity_Activity_Detail.class);
                        startActivity(i);
                    } else if (dataList.get(position - 2).headLabel.equals("话题")) {
                        RequestParams params = new RequestParams();
                        params.put("uuid", dataList.get(position - 2).uuid);
                        Intent i = new Intent(PersonalHomePage.this, CommunityHuaTiActivity.class);
                        startActivity(i);
                    }
                }
            }
        });
    }
    //-----------------------网络请求，初始化个人信息
    /**
     * 寻找  uuid 获取个人信息
     * @param uuid
     */
    public void loadUserInfo(String uuid){
        // Loads the header profile for the given uuid; only success 1 fills the header, while
        // other codes and failures leave it as inflated.
        addSubscription(ApiClient.getInstance().getAccountUserInfo(uuid, false, new ResultCallback<AccountUserInfoResult>(){

            @Override
            public void onSuccess(AccountUserInfoResult result) {
                if(result.success==1){
                    showUserInfo(result);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }
    public void showUserInfo(AccountUserInfoResult result){
        // The avatar path is relative and is joined to the host prefix before it is loaded into
        // the SimpleDraweeView.
        headImage.setImageURI("http://www.sample-host.example"+result.result.headUrl);
        userNameText.setText(result.result.nickName);
        addressText.setText(result.result.companyAddress);
        companyNameText.setText(result.result.companyName);
        companyIntroText.setText(result.result.companyIntro);
        List<String> cList = new ArrayList();
        cList.clear();
        // Uses the same token mapping as the list rows, but draws the result into identityLayout
        // instead of storing it on a bean; with no identities, the layout keeps whatever it
        // already holds.
        if(result.result.personaIdentity == null || result.result.personaIdentity.equals("") || result.result.personaIdentity.equals("null")){

        }else {
            String[] identities = result.result.personaIdentity.split(",");
            int[] intArray = new int[identities.length];
            for(int j = 0; j < identities.length; j++) {
                cList.add(identities[j]);
            }
            for(int j = 0; j < cList.size(); j++) {
                if (cList.get(j).contains("ENTREPRENEURIAL")) {
                    intArray[j] = 0;
                } else if (!cList.get(j).contains("INVESTORG")) {
                    if (cList.get(j).contains("INVESTOR")) {
                        intArray[j] = 3;
                    } else if (!cList.get(j).contains("SERVICE")) {
                        if (cList.get(j).contains("GOV")) {
                            intArray[j] = 4;
                        } else if (cList.get(j).contains("INCUBATE")) {
                            intArray[j] = 1;
                        } else if (cList.get(j).contains("BIGCOMPANY")) {
                            intArray[j] = 2;
                        }
                    } else {
                        intArray[j] = -1;
                    }
                } else {
                    intArray[j] = -1;
                }
            }
            addIdentityIcons(identityLayout, intArray);
        }
    }

    /**
     * 添加Imagbutton动态
     * @param ll_class
     * @param types
     */
    private void addIdentityIcons(LinearLayout ll_class,int[] types){
        // Earlier icons are removed first, so calling this again does not stack duplicates.
        ll_class.removeAllViews();
        // Each icon is a 16 dp square with a 3 dp gap on its right, converted to pixels for this
        // screen; every icon shares this one LayoutParams object.
        int size = DensityUtils.dp2px(this,16.0F);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size,size);
        lp.setMargins(0,0,DensityUtils.dp2px(this,3.0F),0);
        if(types!=null){
            for(int b = 0;b<types.length;b++){
                ImageView imageButton = null;
                // Indexes 0 to 4 become icons showing the drawable at that index of typeIcons; -1
                // and any other value add nothing. Example: {3, -1, 4} adds two icons.
                switch (types[b]){
                    case 0:
                        imageButton = createIdentityIcon(lp,0);
                        break;
                    case 1:
                        imageButton = createIdentityIcon(lp,1);
                        break;
                    case 2:
                        imageButton = createIdentityIcon(lp,2);
                        break;
                    case 3:
                        imageButton = createIdentityIcon(lp,3);
                        break;
                    case 4:
                        imageButton = createIdentityIcon(lp,4);
                        break;
                    default:
                        break;
                }
                if(imageButton!=null){
                    ll_class.addView(imageButton);
                }
            }
        }
    }
    /**
     * Builds one fixed-size icon stretched to fill its box; getResourceId returns 0 when that
     * typeIcons entry has no resource.
     */
    private ImageView createIdentityIcon(LinearLayout.LayoutParams lp,int index){
        ImageView icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setLayoutParams(lp);
        icon.setImageResource(typeIcons.getResourceId(index, 0));
        return icon;
    }
}

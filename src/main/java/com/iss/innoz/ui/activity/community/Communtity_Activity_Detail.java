/*
 * Shows one community activity's detail page. On creation it requests the activity detail and the
 * first page of comments. The detail result fills the header, content images, identity tag icons,
 * sign-up avatars and an HTML body in a WebView. Every request is registered through
 * addSubscription, and its callback acts only when the response has success == 1. fillDetail
 * stores activityUuid, activityTitle, activityContent, activityName, detailUrl and collected,
 * which the sign-up, share, comment and collect clicks read later, so those actions depend on the
 * detail response having arrived. A touch listener on the scroll view polls the scroll offset
 * after the finger lifts to decide whether to show the back-to-top icon.
 */
package com.iss.innoz.ui.activity.community;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.CommentListAdapter;
import com.iss.innoz.bean.item.CommentListBean;
import com.iss.innoz.bean.result.ActivityDetailResult;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.CommentListResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.share.ShareDialog;
import com.iss.innoz.ui.views.pop.CommentPopup;
import com.iss.innoz.ui.views.pop.MyMaxHeightListView;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.KeyValueStore;
import com.iss.innoz.utils.KeyboardUtils;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */

public class Communtity_Activity_Detail extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sdv_couumnity_head)
    SimpleDraweeView headUrl;
    @BindView(R.id.sdv_interest_01)
    SimpleDraweeView sdv_interest_01;
    @BindView(R.id.sdv_interest_02)
    SimpleDraweeView sdv_interest_02;
    @BindView(R.id.sdv_interest_03)
    SimpleDraweeView sdv_interest_03;
    @BindView(R.id.sdv_interest_04)
    SimpleDraweeView sdv_interest_04;
    @BindView(R.id.sdv_content_pic1)
    SimpleDraweeView countPic1;
    @BindView(R.id.sdv_content_pic2)
    SimpleDraweeView countPic2;
    @BindView(R.id.sdv_content_pic3)
    SimpleDraweeView countPic3;
    @BindView(R.id.sdv_content)
    TextView tv_content;
    @BindView(R.id.ll_community_type)
    LinearLayout layout;
    @BindView(R.id.tv_community_head_name)
    TextView tv_name;
    @BindView(R.id.btn_community_interest)
    Button mBaoMingBtn;
    @BindView(R.id.tv_community_label)
    TextView tv_label;
    @BindView(R.id.tv_communtity_location)
    TextView tv_location;
    @BindView(R.id.tv_communtity_type)
    TextView tv_type;
    @BindView(R.id.tv_communtity_num)
    TextView tv_num;
    @BindView(R.id.tv_communtity_money)
    TextView tv_price;
    @BindView(R.id.sq_info_bottom_layout_pinglun_value)
    TextView tv_pinglun;
    @BindView(R.id.tv_interest_num)
    TextView tv_BaoMingSum;
    @BindView(R.id.tv_communtity_date)
    TextView tv_time;
    @BindView(R.id.tv_actitity_detail)
    WebView tv_activity_detail;
    @BindView(R.id.sq_info_bottom_layout_pinglun_icon)
    ImageView img_pinglun;
    @BindView(R.id.sq_info_bottom_layout_shoucang_icon)
    ImageView img_collect;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.title_value)
    TextView mTitle;
    @BindView(R.id.listview_scrol)
    MyMaxHeightListView listView;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.iv_backTop)
    ImageView iv_GoTop;

    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;
    @BindView(R.id.lin_comment)
    LinearLayout lin_comment;

    /**
     * Drawable resource array read by index in createTagIcon; indexes 0 to 4 are the tag types
     * produced in fillDetail.
     */
    private TypedArray typeDrawables;

    /**
     * Last scroll offset in pixels, written by checkScroll each time scrolling comes to rest.
     */
    private int scrollY = 0;
    private String detailUrl; // 分享链接
    /**
     * Decides whether a collect click adds or cancels the collection; changed only by successful
     * collect or cancel responses, so it matches the icon shown.
     */
    private boolean collected = false;
    private ShareDialog sharePopup;
    private CommentPopup comment_pop;
    private String activityUuid; //活动UUID
    private String activityTitle; //活动标题
    private String activityContent; // 分享内容
    private String activityName;
    /**
     * The four sign-up avatar views, rebuilt in a fixed order before each render so that index i
     * lines up with the i-th avatar URL.
     */
    private List<SimpleDraweeView> pics = new ArrayList<>();
    private String userId; // 活动详情创建者Id
    private String activityId; // 活动uuid
    private List<CommentListBean> list;
    private CommentListAdapter adapter;
    /**
     * Only page 1 is requested in the shown code.
     */
    private int pageIndex = 1;
    private String[] imageUrls; // 活动图片地址
    private String nickName; // 活动发起者名称
    /**
     * Sign-up count from the detail response; after a successful sign-up the label shows this
     * value plus one, but the field itself is not changed.
     */
    private int signUpCount = 0; // 报名人数
    private int commentCount = 0; // 评论数目
    /**
     * Replaced by the server's list in fillDetail, so it can become null if the response carries
     * no list.
     */
    private List<String> applyPics = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.communtity_huodong_detail;
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        showTitle("活动详细");
        setLeftBack(0);

        // Loaded once here so that createTagIcon can map tag indexes to drawables without
        // reloading the array.
        typeDrawables = getResources().obtainTypedArray(R.array.type_drawable);

        lin_collect.setOnClickListener(this);
        lin_share.setOnClickListener(this);
        lin_comment.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        // Installed before any content arrives, so back-to-top tracking works as soon as the page
        // can scroll.
        watchScrollForBackTop();
        mBaoMingBtn.setOnClickListener(this);
        mBaoMingBtn.setText("我要报名");

        KeyValueStore params = new RequestParams<>();
        // activityId stays null unless the store holds a "uuid" entry, and null is then passed to
        // both requests below.
        if (params.contains("uuid")) {
            activityId = (String) params.get("uuid");
        }
        //   获取活动详情
        addSubscription(ApiClient.getInstance().getActivityDetail(activityId, PrefUtils.getString(this,
                "uuid"), false, new ResultCallback<ActivityDetailResult>() {
            @Override
            public void onSuccess(ActivityDetailResult response) {
                // Any code other than 1 leaves the page unfilled and shows no error view; only a
                // transport failure reaches onFailure and the error view.
                if (response.success == 1) {
                    fillDetail(response);

                }
            }

            @Override
            public void onFailure() {
                showErrorView(root_view);
            }
        }));

        //   获取评论列表
        addSubscription(ApiClient.getInstance().getComments(PrefUtils.getString(this, "uuid"), activityId
                , pageIndex, false, new ResultCallback<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult response) {
                if (response.success == 1) {

                    // Holds the server's total number of comments, not the size of this page.
                    commentCount = response.records;

                    if (response.result != null && response.result.size() > 0) {
                        // Each successful response builds a fresh list, so the adapter is given
                        // only this page's comments.
                        list = new ArrayList<>();
                        for (int i = 0; i < response.result.size(); i++) {
                            CommentListBean bean = new CommentListBean();

                            bean.setUuid(response.result.get(i).uuid);
                            bean.setUserName(response.result.get(i).userName);
                            bean.setCommentText(response.result.get(i).commentText);
                            bean.setCreateTime(response.result.get(i).createTime);
                            bean.setHeadurl(response.result.get(i).headurl);

                            list.add(bean);
                        }

                        // More pages exist only when the total is larger than what arrived. For
                        // example, records = 12 with 10 comments received keeps the load-more
                        // button visible, while 10 of 10 hides it.
                        if (response.records == list.size()) {
                            btn_add.setVisibility(View.GONE);
                        } else {
                            btn_add.setVisibility(View.VISIBLE);
                        }

                        adapter = new CommentListAdapter(Communtity_Activity_Detail.this);
                        listView.setAdapter(adapter);
                        // The list height is fixed at 200dp per comment, converted to pixels; for
                        // example, 3 comments gives 600dp. The list sits inside a ScrollView, so
                        // it gets an explicit height.
                        listView.setListViewHeight(DensityUtils.dp2px(Communtity_Activity_Detail.this,
                                list.size() * 200));
                        adapter.setComments(list);
                    }

                } else {
                    // Hidden on a non-success code; a success with an empty result leaves the
                    // button's visibility as the layout set it.
                    btn_add.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }


    @Override
    protected void beforeDestroy() {
    }

    /**
     * 填充内容
     *
     * @param response 活动详情结果
     */
    private void fillDetail(ActivityDetailResult response) {

        // 初始化活动内容图片
        if (response.result.imageBig != null &&
                !response.result.imageBig.equals("")) {

            // Splits the comma-separated relative paths. For example, "a.jpg,b.jpg" gives 2
            // entries. "," gives 0 entries, because String.split drops trailing empty strings,
            // which is how the zero branch can be reached.
            imageUrls = response.result.imageBig.split(",");

            // 按图片数量（0到3张）展示
            if (imageUrls.length == 0) {
                countPic1.setVisibility(View.GONE);
                countPic2.setVisibility(View.GONE);
                countPic3.setVisibility(View.GONE);
            } else if (imageUrls.length == 1) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.GONE);
                countPic3.setVisibility(View.GONE);
                // Each entry is a relative path and is appended to a fixed host prefix. Only 1 to
                // 3 images are handled; 4 or more paths leave the three views as the layout set
                // them.
                countPic1.setImageURI("http://www.campus.example" + imageUrls[0].toString());
            } else if (imageUrls.length == 2) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.VISIBLE);
                countPic3.setVisibility(View.GONE);
                countPic1.setImageURI("http://www.campus.example" + imageUrls[0].toString());
                countPic2.setImageURI("http://www.campus.example" + imageUrls[1].toString());
            } else if (imageUrls.length == 3) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.VISIBLE);
                countPic3.setVisibility(View.VISIBLE);

                countPic1.setImageURI("http://www.campus.example" + imageUrls[0].toString());
                countPic2.setImageURI("http://www.campus.example" + imageUrls[1].toString());
                countPic3.setImageURI("http://www.campus.example" + imageUrls[2].toString());
            }
        }


        // These identifiers come straight from the response; activityUuid is the key later sent by
        // sign-up, comment and collect.
        userId = response.result.userId;  // 用户Id
        activityUuid = response.result.uuid; // 活动UUID

        // 显示发起人名称
        if (TextUtils.isEmpty(response.result.persona.nickName)) {
            // An empty nickname is kept as "" rather than null so the name label never shows the
            // text "null".
            nickName = "";
            tv_name.setText("");
        } else {
            nickName = response.result.persona.nickName;
            tv_name.setText(response.result.persona.nickName);
        }

        // 显示活动标题
        if (TextUtils.isEmpty(response.result.name)) {
            mTitle.setText("");
            activityName = "";
            activityTitle = "";
        } else {
            mTitle.setText(response.result.name);
            // activityName is sent with collectActivity, and activityTitle is used by share and
            // sign-up; both are "" rather than null when the name is empty.
            activityName = response.result.name; // 收藏时需要传入
            activityTitle = response.result.name; // 分享的内容
        }

        // 显示活动标题内容
        if (TextUtils.isEmpty(response.result.content)) {
            tv_content.setText("");
            // activityContent becomes the share text and is also sent with every comment request.
            activityContent = "";
        } else {
            tv_content.setText(response.result.content);
            activityContent = response.result.content;
        }

        // 显示活动地点
        if (TextUtils.isEmpty(response.result.address)) {
            tv_location.setText("");
        } else {
            tv_location.setText("" + response.result.address);
        }

        // 分享链接
        detailUrl = response.result.detailUrl;

        // 加载用户头像
        headUrl.setImageURI(response.result.persona.headUrl);

        // 报名人数
        signUpCount = response.result.signUpNum;
        // Renders the count from the server, for example 7 becomes "7人报名".
        tv_BaoMingSum.setText(signUpCount + "人报名");

        // 是否收藏
        collected = response.result.collect;
        if (collected) {
            // The icon reflects the server's collect flag, keeping it in step with the collected
            // field read on click.
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
        } else {
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
        }

        // 是否报名
        if (response.result.apply) {
            // A user who has already applied gets a disabled, grey button; otherwise it is enabled
            // and red.
            mBaoMingBtn.setEnabled(false);
            mBaoMingBtn.setTextColor(getResources().getColor(R.color.black_66));
        } else {
            mBaoMingBtn.setEnabled(true);
            mBaoMingBtn.setTextColor(getResources().getColor(R.color.red_FF3));
        }

        List<String> buzType = new ArrayList<>(); // 活动发起者行业标签
        buzType.clear();

        // The identity string is treated as absent when it is null, empty or the literal text
        // "null".
        if (response.result.persona.personaIdentity != null &&
                !response.result.persona.personaIdentity.equals("") &&
                !response.result.persona.personaIdentity.equals("null")) {
            String[] types = response.result.persona.personaIdentity.split(",");

            // type has one slot per comma-separated identity token and is filled by matching each
            // token against the keywords below.
            int[] type = new int[types.length];
            for (int i = 0; i < types.length; i++) {
                buzType.add(types[i]);
            }

            // INVESTORG 与 SERVICE 没有图标
            for (int i = 0; i < buzType.size(); i++) {
                // The order of these checks matters. "INVESTORG" contains "INVESTOR", so it must
                // be tested first; otherwise an investment organisation would get the investor
                // icon, index 3.
                if (buzType.get(i).
                        contains("ENTREPRENEURIAL")) {
                    type[i] = 0;
                } else if (buzType.get(i).
                        contains("INVESTORG")) {
                    // -1 has no case in showTags, so INVESTORG and SERVICE tokens produce no icon.
                    type[i] = -1;
                } else if (buzType.get(i).
                        contains("INVESTOR")) {
                    type[i] = 3;
                } else if (buzType.get(i).
                        contains("SERVICE")) {
                    type[i] = -1;
                } else if (buzType.get(i).
                        contains("GOV")) {
                    type[i] = 4;
                } else if (buzType.get(i).
                        contains("INCUBATE")) {
                    type[i] = 1;
                } else if (buzType.get(i).
                        contains("BIGCOMPANY")) {
                    type[i] = 2;
                }
            }
            showTags(layout, type);
        }
        // The label shows the initiator's registration date, formatted by DateUtil.
        tv_label.setText("" + DateUtil.formatTime(response.result.persona.registerDate));

        // 重新加载这段HTML代码到webView中
        tv_activity_detail.loadDataWithBaseURL("about:blank", "<!doctype html>\n<html lang=\"zh\">\n" +
                "<head>\n <meta charset=\"UTF-8\">\n" +
                " <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">\n" +
                " <title></title>\n<style type=\"text/css\">img{max-width:95%;margin:0 auto;display:block;}</style>" +
                "</head>\n" +
                "<body style=\"word-break:break-all;margin:0;padding:0;line-height:1.2;letter-spacing:0.7px;font-size:0.;color:#666666;\">" +
                response.result.content + "</body></html>", "text/html", "utf-8", null);

        tv_time.setText("时间：" + DateUtil.formatTime(response.result.startTime) + "-" + DateUtil.formatTime(response.result.endTime));
        tv_num.setText("人数：" + response.result.personNum);
        tv_type.setText("类型：");
        // The price is appended as-is after the "RMB" prefix, for example 50 becomes "RMB50".
        tv_price.setText("RMB" + response.result.price);

        // The list is cleared and re-added so that repeated calls never hold duplicate views.
        pics.clear();
        pics.add(sdv_interest_01);
        pics.add(sdv_interest_02);
        pics.add(sdv_interest_03);
        pics.add(sdv_interest_04);

        // 显示4张报名人头像
        applyPics.clear();
        // The list reference is replaced rather than copied into, so later sign-up code appends to
        // the server's list.
        applyPics = response.result.applyPics;
        showInterestPics(pics, applyPics);
    }

    /**
     * 显示4张报名人头像
     *
     * @param pics    头像控件列表
     * @param picUrls 头像地址列表
     */
    private void showInterestPics(List<SimpleDraweeView> pics, List<String> picUrls) {

        // Clears all four images first so that avatars from an earlier render do not linger in
        // slots the new list no longer fills.
        clearPics(pics);

        if (picUrls != null) {
            // Only the first four URLs are used; a slot whose URL is empty is hidden.
            for (int i = 0; i < picUrls.size(); i++) { // 其它头像
                if (i < 4) {
                    if (TextUtils.isEmpty(picUrls.get(i))) {
                        pics.get(i).setVisibility(View.GONE);
                    } else {
                        pics.get(i).setImageURI(picUrls.get(i));
                    }
                }
            }

            // Visibility follows the URL count. For example, 2 URLs show slots 0 and 1 and hide 2
            // and 3; 4 or more show all four.
            if (picUrls.size() == 0) {
                pics.get(0).setVisibility(View.GONE);
                pics.get(1).setVisibility(View.GONE);
                pics.get(2).setVisibility(View.GONE);
                pics.get(3).setVisibility(View.GONE);
            } else if (picUrls.size() == 1) {
                pics.get(0).setVisibility(View.VISIBLE);
                pics.get(1).setVisibility(View.GONE);
                pics.get(2).setVisibility(View.GONE);
                pics.get(3).setVisibility(View.GONE);
            } else if (picUrls.size() == 2) {
                pics.get(0).setVisibility(View.VISIBLE);
                pics.get(1).setVisibility(View.VISIBLE);
                pics.get(2).setVisibility(View.GONE);
                pics.get(3).setVisibility(View.GONE);
            } else if (picUrls.size() == 3) {
                pics.get(1).setVisibility(View.VISIBLE);
                pics.get(2).setVisibility(View.VISIBLE);
                pics.get(0).setVisibility(View.VISIBLE);
                pics.get(3).setVisibility(View.GONE);
            } else if (picUrls.size() == 4) {
                pics.get(1).setVisibility(View.VISIBLE);
                pics.get(2).setVisibility(View.VISIBLE);
                pics.get(3).setVisibility(View.VISIBLE);
                pics.get(0).setVisibility(View.VISIBLE);
            } else {
                pics.get(1).setVisibility(View.VISIBLE);
                pics.get(2).setVisibility(View.VISIBLE);
                pics.get(3).setVisibility(View.VISIBLE);
                pics.get(0).setVisibility(View.VISIBLE);
            }
        } else {
            // A null list, for example when the detail carried no applyPics, hides every avatar
            // slot.
            pics.get(0).setVisibility(View.GONE);
            pics.get(1).setVisibility(View.GONE);
            pics.get(2).setVisibility(View.GONE);
            pics.get(3).setVisibility(View.GONE);
        }
    }

    /**
     * 清空数据
     *
     * @param pics 头像列表
     */
    public void clearPics(List<SimpleDraweeView> pics) {
        for (int i = 0; i < pics.size(); i++) {
            // Setting "" replaces any loaded image so the view starts blank.
            pics.get(i).setImageURI("");
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_community_interest:
                // add报名人头像
                addSubscription(ApiClient.getInstance().signUpActivity(activityUuid, activityTitle,
                        PrefUtils.getString(this, "uuid"), false,
                        new ResultCallback<SendResult>() {
                            @Override
                            public void onSuccess(SendResult response) {

                                if (response.success == 1) {

                                    // 显示报名人头像
                                    pics.clear();

                                    // The avatar list is rebuilt in the same fixed order as
                                    // fillDetail so that indexes keep matching URLs.
                                    pics.add(sdv_interest_01);
                                    pics.add(sdv_interest_02);
                                    pics.add(sdv_interest_03);
                                    pics.add(sdv_interest_04);


                                    if (PrefUtils.getString(Communtity_Activity_Detail.this, "user_haer_pic") == null) {
                                        // With no stored avatar, an empty entry is appended to the
                                        // list but the avatars are not redrawn here.
                                        applyPics.add("");
                                    } else {
                                        if (applyPics == null) {
                                            // When the detail gave no avatar list, a one-item list
                                            // holding the user's avatar is rendered instead of
                                            // appending to null.
                                            List<String> list = new ArrayList<>();
                                            list.add(PrefUtils.getString(Communtity_Activity_Detail.this, "user_haer_pic"));
                                            showInterestPics(pics, list);
                                        } else {
                                            // The user's avatar is appended after the existing
                                            // ones, so it shows only if fewer than four were
                                            // present before; showInterestPics renders the first
                                            // four.
                                            applyPics.add(PrefUtils.getString(Communtity_Activity_Detail.this, "user_haer_pic"));
                                            showInterestPics(pics, applyPics);
                                        }
                                    }

                                    mBaoMingBtn.setEnabled(false);
                                    // Shows the detail count plus one, for example 7 becomes
                                    // "8人报名"; signUpCount itself stays at 7.
                                    tv_BaoMingSum.setText(signUpCount + 1 + "人报名");
                                    mBaoMingBtn.setTextColor(getResources().getColor(R.color.black_66));

                                    // The server's message is shown whether or not the sign-up
                                    // succeeded.
                                    tipHelper.showTip(response.message);

                                } else {
                                    tipHelper.showTip(response.message);

                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        }));
                break;

            case R.id.lin_share: // 分享
                // Uses the title, content and link stored by fillDetail, which keep their initial
                // null values until the detail response has loaded.
                sharePopup = new ShareDialog(
                        Communtity_Activity_Detail.this, activityTitle, activityContent, detailUrl);
                sharePopup.show(v);
                break;
            case R.id.lin_comment: // 评论活动
                // 点击评论
                KeyboardUtils.hideKeyboard(Communtity_Activity_Detail.this);
                comment_pop = new CommentPopup(
                        Communtity_Activity_Detail.this, new CommentPopup.OnCommentListener() {
                    @Override
                    public void onComment(String note) {
                        // Sends the user uuid, activityUuid, activityContent and the typed note.
                        // The shown code does not refresh the comment list after sending.
                        addSubscription(ApiClient.getInstance().sendComment(PrefUtils.getString(Communtity_Activity_Detail.this, "uuid"), activityUuid,
                                activityContent, note, false, new ResultCallback<SendResult>() {
                                    @Override
                                    public void onSuccess(SendResult response) {
                                        if (response.success == 1) {

                                            tipHelper.showTip(response.message);
                                            // The popup is dismissed only on success; on any other
                                            // result it stays open.
                                            comment_pop.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                    }
                                }));

                    }
                });
                comment_pop.show(v);
                break;

            case R.id.iv_backTop:
                // post defers the jump until pending layout has run; fullScroll with FOCUS_UP then
                // moves to the top.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        //更新scrollview到顶部
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                // Hidden at once, because checkScroll runs only after a touch ends and would not
                // see this programmatic scroll.
                iv_GoTop.setVisibility(View.GONE);
                break;

            case R.id.lin_collect: // 收藏
                // The branch follows the collected flag, so a click cancels when the item is
                // collected and adds when it is not.
                if (collected) {
                    cancelCollect(activityUuid);
                } else {
                    collectActivity(activityUuid, activityName);
                }
                break;
        }
    }

    /**
     * 添加收藏
     *
     * @param uuid        活动收藏uuid
     * @param projectName 收藏的项目名称
     */
    private void collectActivity(String uuid, String projectName) {
        // Collect sends the user uuid, user name, activity uuid and name, and the fixed category
        // "activity".
        addSubscription(ApiClient.getInstance().addCollect(PrefUtils.getString(this, "uuid"),
                PrefUtils.getString(this, "userName"), uuid, projectName,
                "activity", false, new ResultCallback<CollectResult>() {
                    @Override
                    public void onSuccess(CollectResult response) {
                        if (response.success == 1) {
                            // Flag and icon change together and only on success, so a failed
                            // request leaves both as they were.
                            collected = true;

                            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);

                            tipHelper.showTip("" + response.message);
                        }
                    }

                    @Override
                    public void onFailure() {
                    }
                }));
    }

    /**
     * 取消收藏
     *
     * @param uuid 活动收藏uuid
     */
    private void cancelCollect(String uuid) {
        addSubscription(ApiClient.getInstance().cancelCollect(PrefUtils.getString(this, "uuid"),
                uuid, false, new ResultCallback<CollectResult>() {
                    @Override
                    public void onSuccess(CollectResult response) {
                        if (response.success == 1) {
                            // Mirrors collectActivity: flag and icon are reset together and only
                            // on success.
                            collected = false;

                            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);

                            tipHelper.showTip("" + response.message);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }));
    }


    /**
     * Shows or hides the back-to-top icon once scrolling has stopped after a touch, including any
     * fling that follows the finger lifting.
     */
    public void watchScrollForBackTop() {
        mScrollView.setOnTouchListener(new View.OnTouchListener() {

            // The scroll offset read by the previous poll; two equal reads in a row mean the
            // scroll has come to rest.
            private int lastY = 0;
            // Message code used to tell this listener's polling messages apart from any others the
            // handler receives.
            private int scrollMessage = -9983761;
            // 滚动停止后再检查位置
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == scrollMessage) {
                        // Polls every 5ms until two successive offsets match. For example, reads
                        // of 300, 420 and 420 stop at the third read and then call checkScroll.
                        if (lastY == scrollView.getScrollY()) {
                            checkScroll(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(scrollMessage, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            /**
             * @return false 让事件正常传递
             */
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts only when the finger lifts; further ACTION_UP events start
                    // more polling chains.
                    handler.sendMessageDelayed(handler.obtainMessage(scrollMessage, v), 5);
                }
                // Returning false lets the ScrollView still receive and handle the touch.
                return false;
            }

            private void checkScroll(Object obj) {

                ScrollView scrollView = (ScrollView) obj;
                scrollY = scrollView.getScrollY();
                // Offsets under 50px hide the icon.
                if (scrollY < 50) {
                    iv_GoTop.setVisibility(View.GONE);
                } else {
                    // 滚动到底部
                    if (mScrollView != null && mScrollView.getMeasuredHeight()
                            <= mScrollView.getScrollY() + mScrollView.getHeight()) {
                        iv_GoTop.setVisibility(View.VISIBLE);
                    } else if (mScrollView.getScrollY() > 50) {
                        iv_GoTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 显示标签类型
     *
     * @param container 标签容器
     * @param tagTypes  标签类型
     */
    private void showTags(LinearLayout container, int[] tagTypes) {
        // Old icons are removed first so repeated calls do not stack tags.
        container.removeAllViews();
        // Every icon is a 16dp square with a 3dp right margin, and all of them share one
        // LayoutParams instance.
        int iconHeight = DensityUtils.dp2px(this, 16);
        LinearLayout.LayoutParams iconLp =
                new LinearLayout.
                        LayoutParams(iconHeight, iconHeight);
        iconLp.setMargins(0, 0, DensityUtils.dp2px(this, 3), 0);

        if (tagTypes != null) {
            for (int i = 0; i < tagTypes.length; i++) {
                ImageView icon = null;
                // Only types 0 to 4 create an icon; -1 and any other value add nothing.
                switch (tagTypes[i]) {
                    case 0:
                        icon = createTagIcon(iconLp, 0);
                        break;

                    case 1:
                        icon = createTagIcon(iconLp, 1);
                        break;

                    case 2:
                        icon = createTagIcon(iconLp, 2);
                        break;
                    case 3:
                        icon = createTagIcon(iconLp, 3);
                        break;

                    case 4:
                        icon = createTagIcon(iconLp, 4);
                        break;
                }
                if (icon != null) {
                    container.addView(icon);
                }
            }
        }
    }

    /**
     * 创建标签
     *
     * @param lp       标签布局参数
     * @param position 位置
     * @return 标签图标
     */
    private ImageView createTagIcon(LinearLayout.LayoutParams lp, int position) {
        ImageView icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setLayoutParams(lp);
        // The tag type is used directly as an index into the type_drawable array loaded in
        // initData.
        icon.setImageResource(typeDrawables.getResourceId(position, 0));
        return icon;
    }
}

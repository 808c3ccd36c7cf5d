/*
 * Shows one demand's details and lets the signed-in user mark interest, collect or uncollect the
 * demand, and share it. initData wires the click listeners and requests the detail by id. When the
 * result's success flag is 1, bindDetail fills the text views, identity icons, collect icon and
 * interest avatars, and stores the ids and texts that later clicks send. onClick then issues the
 * interest, collect or cancel request, and each success callback updates the shared fields
 * collected and interestPics along with the matching views. A click that arrives before bindDetail
 * has run sends fields that are still null.
 */
package com.iss.innoz.ui.activity.community;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.SqXuQiuDetailResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.share.ShareDialog;
import com.iss.innoz.ui.views.pop.CommentPopup;
import com.iss.innoz.utils.DateUtil;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.KeyValueStore;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求详情
 */
public class DemandDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.sdv_couumnity_head)
    SimpleDraweeView headUrl;

    @BindView(R.id.tv_community_head_name)
    TextView tv_name;

    @BindView(R.id.tv_community_label)
    TextView tv_label;

    @BindView(R.id.tv_communtity_date)
    TextView tv_time;

    @BindView(R.id.tv_communtity_num)
    TextView tv_personal;

    @BindView(R.id.sdv_title)
    TextView tv_title;

    @BindView(R.id.sdv_content)
    TextView tv_count;

    @BindView(R.id.tv_communtity_phone)
    TextView tv_personal_phone;

    @BindView(R.id.tv_communtity_shifoufufei)
    TextView tv_price;

    @BindView(R.id.tv_communtity_location)
    TextView tv_location;

    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;

    @BindView(R.id.sq_info_bottom_layout_shoucang_icon)
    ImageView img_collect;

    @BindView(R.id.lin_comment)
    LinearLayout lin_comment;

    @BindView(R.id.sq_info_bottom_layout_pinglun_icon)
    ImageView img_pinglun;

    @BindView(R.id.sq_info_bottom_layout_pinglun_value)
    TextView tv_pinglun;

    @BindView(R.id.tv_interest_num)
    TextView tv_BaoMingSum;

    @BindView(R.id.lin_share)
    LinearLayout lin_share;

    @BindView(R.id.root_view)
    RelativeLayout root_view;

    @BindView(R.id.sdv_interest_01)
    SimpleDraweeView sdv_interest_01;

    @BindView(R.id.sdv_interest_02)
    SimpleDraweeView sdv_interest_02;

    @BindView(R.id.sdv_interest_03)
    SimpleDraweeView sdv_interest_03;

    @BindView(R.id.sdv_interest_04)
    SimpleDraweeView sdv_interest_04;

    @BindView(R.id.btn_community_interest)
    Button mGanXingQuBtn;

    @BindView(R.id.ll_community_type)
    LinearLayout layout;

    /**
     * Demand id read from the request parameters and passed to the detail request; it stays null
     * when the key is missing.
     */
    private String intentUuid;
    /**
     * uuid and demandUuid both receive the loaded demand's own id. uuid goes with the interest
     * request, and demandUuid goes with the collect and cancel requests.
     */
    private String uuid;
    /**
     * Link taken from the detail result and handed to the share dialog.
     */
    private String detailUrl;

    private String personaNickName;
    private String personaUuid;
    private String demandUuid;

    private CommentPopup popupView;
    /**
     * Mirrors the collect state from the server. bindDetail sets it, and only successful collect
     * or cancel callbacks flip it. Its value decides which of the two requests a tap on
     * lin_collect sends.
     */
    private boolean collected = false;

    /**
     * The four avatar views in display order. The list is rebuilt in bindDetail and before each
     * interest rebind, so index i always maps to the matching sdv_interest view.
     */
    private List<SimpleDraweeView> interestPicViews = new ArrayList<>();
    /**
     * Avatar URLs of interested users. bindDetail replaces this with the server's list, so the
     * field can become null.
     */
    private List<String> interestPics = new ArrayList<>();
    /**
     * Interest count as loaded. It is never updated afterwards, so after a successful interest tap
     * the label shows this value plus one.
     */
    private int interestNum = 0;

    /**
     * problemTitle and problemText both hold the problem text. serviceText starts as the problem
     * text and is replaced by the service text when that is non-empty, so the share body has
     * content whenever either text exists.
     */
    private String problemTitle;
    private String problemText;
    private String serviceText;

    private ShareDialog sharePopup;

    /**
     * Icon drawables, indexed by the type numbers that showIdentityIcons receives.
     */
    private TypedArray typeDrawables;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demand_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("需求详细");
        setLeftBack(0);

        // Loaded before the detail request starts, so createIcon can resolve icons when bindDetail
        // runs from the callback.
        typeDrawables = getResources().obtainTypedArray(R.array.type_drawable);

        img_pinglun.setVisibility(View.GONE);
        tv_pinglun.setVisibility(View.GONE);

        lin_collect.setOnClickListener(this);
        mGanXingQuBtn.setOnClickListener(this);
        lin_share.setOnClickListener(this);

        // intentUuid is taken from the store only when the key is present.
        KeyValueStore requestParams = new RequestParams<>();
        if (requestParams.contains("uuid")) {
            intentUuid = (String) requestParams.get("uuid");
        }

        // Requests the detail for intentUuid on behalf of the user id stored in preferences under
        // "uuid", and registers the subscription with the base activity. On failure, root_view is
        // passed to showErrorView.
        addSubscription(ApiClient.getInstance().getDemandDetail(intentUuid,
                PrefUtils.getString(this, "uuid"),
                false, new ResultCallback<SqXuQiuDetailResult>() {
                    @Override
                    public void onFailure() {
                        showErrorView(root_view);
                    }

                    @Override
                    public void onSuccess(SqXuQiuDetailResult sqXuQiuDetailResult) {
                        // A success flag other than 1 leaves every view at its layout default.
                        if (sqXuQiuDetailResult.success == 1) {
                            bindDetail(sqXuQiuDetailResult);
                        }
                    }
                }));
    }

    @Override
    protected void beforeDestroy() {
    }

    /**
     * Copies one detail result into the views and into the fields that later clicks use.
     * result.result and its persona are dereferenced without checks, so both must be present.
     */
    private void bindDetail(SqXuQiuDetailResult result) {
        // 来源个人ID
        personaUuid = result.result.persona.uuid;
        // 自身UUID
        demandUuid = result.result.uuid;
        // 用户名称
        if (TextUtils.isEmpty(result.result.persona.nickName)) {
            personaNickName = "";
            tv_name.setText("");
        } else {
            personaNickName = result.result.persona.nickName;
            tv_name.setText(result.result.persona.nickName);
        }
        // 问题文本
        if (TextUtils.isEmpty(result.result.problemContext)) {
            tv_title.setText("");
            problemText = "";

            problemTitle = "";
            serviceText = "";
        } else {
            // A non-empty problem text fills the title view and all three text fields; the service
            // check below may then overwrite serviceText.
            tv_title.setText(result.result.problemContext);
            problemText = result.result.problemContext;

            problemTitle = result.result.problemContext;
            serviceText = result.result.problemContext;
        }
        // 服务文本
        if (TextUtils.isEmpty(result.result.serviceContext)) {
            tv_count.setText("");
        } else {
            tv_count.setText(result.result.serviceContext);
            serviceText = result.result.serviceContext;
        }
        // 联系人
        if (TextUtils.isEmpty(result.result.user)) {
            // The label prefix is kept even when no contact name is given, so the line never
            // disappears.
            tv_personal.setText("联系人： ");
        } else {
            tv_personal.setText("联系人： " + result.result.user);
        }
        // 电话
        if (TextUtils.isEmpty(result.result.mobilePhone)) {
            tv_personal_phone.setText("联系电话： ");
        } else {
            tv_personal_phone.setText("联系电话： " + result.result.mobilePhone);
        }
        // 详情链接
        detailUrl = result.result.detailUrl;
        // 自身UUID
        uuid = result.result.uuid;
        // 用户头像
        headUrl.setImageURI(result.result.persona.headUrl);
        // 注册时间
        tv_label.setText(DateUtil.formatDate(result.result.persona.registerDate) + "");
        // 服务时间
        tv_time.setText("服务时间： " + result.result.serviceTime);
        // 感兴趣人数
        interestNum = result.result.interestNum;
        tv_BaoMingSum.setText(interestNum + "人感兴趣");
        // 是否感兴趣
        if (result.result.interest) {
            mGanXingQuBtn.setEnabled(false);
            mGanXingQuBtn.setTextColor(getResources().getColor(R.color.black_66));
        } else {
            mGanXingQuBtn.setEnabled(true);
            mGanXingQuBtn.setTextColor(getResources().getColor(R.color.red_FF3));
        }
        // 是否付费
        if ("1".equals(result.result.payfor)) {
            tv_price.setText("是否付费： 是");
        } else {// 0 ,null,false
            tv_price.setText("是否付费： 否");
        }
        // 判断身份
        List<String> userIdentifyList = new ArrayList<>();
        userIdentifyList.clear();

        // A null, empty or literal "null" identity adds no icons, and the identity layout keeps
        // whatever children it already had.
        if (result.result.persona.personaIdentity == null || result.result.persona.personaIdentity.equals("")
                || result.result.persona.personaIdentity.equals("null")) {

        } else {
            String userIdentifyType = result.result.persona.personaIdentity;
            // For example, "INVESTOR,GOV" splits into two entries that map to 3 and 4, which
            // showIdentityIcons draws as two icons in that order.
            String[] userIdentify = userIdentifyType.split(",");
            int[] showIdentify = new int[userIdentify.length];
            for (int i = 0; i < userIdentify.length; i++) {
                userIdentifyList.add(userIdentify[i]);
            }
            for (int i = 0; i < userIdentifyList.size(); i++) {
                if (userIdentifyList.get(i).contains("ENTREPRENEURIAL")) {
                    showIdentify[i] = 0;
                }// 初创
                else if (userIdentifyList.get(i).contains("INVESTORG")) {
                    showIdentify[i] = -1;
                } // 投资机构
                else if (userIdentifyList.get(i).contains("INVESTOR")) {
                    showIdentify[i] = 3;
                } // 投资人
                else if (userIdentifyList.get(i).contains("SERVICE")) {
                    showIdentify[i] = -1;
                }// 服务机构
                else if (userIdentifyList.get(i).contains("GOV")) {
                    showIdentify[i] = 4;
                } // 政府部门
                else if (userIdentifyList.get(i).contains("INCUBATE")) {
                    showIdentify[i] = 1;
                } // 孵化器
                else if (userIdentifyList.get(i).contains("BIGCOMPANY")) {
                    showIdentify[i] = 2;
                } // 大企业
            }
            showIdentityIcons(layout, showIdentify);
        }
        // 是否收藏
        collected = result.result.collect;
        // The collect icon is set as a background resource, the same way the collect callbacks
        // swap it.
        if (collected) {
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
        } else {
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
        }
        // 用户地址
        tv_location.setText(result.result.persona.address + "");
        // 感兴趣图片
        interestPicViews.clear();
        interestPicViews.add(sdv_interest_01);
        interestPicViews.add(sdv_interest_02);
        interestPicViews.add(sdv_interest_03);
        interestPicViews.add(sdv_interest_04);
        // Clearing empties the previous list object; the field then points at the server's list,
        // which may be null.
        interestPics.clear();
        interestPics = result.result.interestPics;
        bindInterestPics(interestPicViews, interestPics);
    }

    /**
     * Shows up to four interest avatars. It clears all images, loads each non-empty URL into the
     * view at the same index, then sets visibility from the list size. For example, 2 URLs make
     * views 0 and 1 visible and hide 2 and 3; with 6 URLs only the first four are loaded. A null
     * list hides all four. views must hold at least four entries because indexes 0 to 3 are used
     * directly.
     */
    private void bindInterestPics(List<SimpleDraweeView> views, List<String> interestPics) {

        // Clearing first means a view past the end of the new list keeps no earlier image.
        clearPics(views);

        if (interestPics != null) {
            for (int i = 0; i < interestPics.size(); i++) {
                // Only four views exist, so URLs from index 4 on are skipped.
                if (i < 4) {
                    if (TextUtils.isEmpty(interestPics.get(i))) {
                        views.get(i).setVisibility(View.GONE);
                    } else {
                        views.get(i).setImageURI(interestPics.get(i));
                    }
                }
            }

            if (interestPics.size() == 0) {
                views.get(0).setVisibility(View.GONE);
                views.get(1).setVisibility(View.GONE);
                views.get(2).setVisibility(View.GONE);
                views.get(3).setVisibility(View.GONE);

            } else if (interestPics.size() == 1) {
                views.get(0).setVisibility(View.VISIBLE);
                views.get(1).setVisibility(View.GONE);
                views.get(2).setVisibility(View.GONE);
                views.get(3).setVisibility(View.GONE);

            } else if (interestPics.size() == 2) {
                views.get(0).setVisibility(View.VISIBLE);
                views.get(1).setVisibility(View.VISIBLE);
                views.get(2).setVisibility(View.GONE);
                views.get(3).setVisibility(View.GONE);

            } else if (interestPics.size() == 3) {
                views.get(1).setVisibility(View.VISIBLE);
                views.get(2).setVisibility(View.VISIBLE);
                views.get(0).setVisibility(View.VISIBLE);
                views.get(3).setVisibility(View.GONE);
            } else if (interestPics.size() == 4) {
                views.get(1).setVisibility(View.VISIBLE);
                views.get(2).setVisibility(View.VISIBLE);
                views.get(3).setVisibility(View.VISIBLE);
                views.get(0).setVisibility(View.VISIBLE);

            } else if (interestPics.size() > 4) {
                views.get(1).setVisibility(View.VISIBLE);
                views.get(2).setVisibility(View.VISIBLE);
                views.get(3).setVisibility(View.VISIBLE);
                views.get(0).setVisibility(View.VISIBLE);
            }

        } else {
            views.get(0).setVisibility(View.GONE);
            views.get(1).setVisibility(View.GONE);
            views.get(2).setVisibility(View.GONE);
            views.get(3).setVisibility(View.GONE);
        }
    }

    /**
     * 清除图片
     *
     * @param views SimpleDraweeView的集合
     */
    public void clearPics(List<SimpleDraweeView> views) {
        for (int i = 0; i < views.size(); i++) {
            // An empty URI resets each view's image before it is rebound.
            views.get(i).setImageURI("");
        }
    }

    /**
     * Sends a collect request for the demand id and title, with the stored user id and name and
     * the type "demand". On a success flag of 1 it marks the demand collected, swaps the icon and
     * shows the server message. A failure or any other flag leaves the state and icon unchanged.
     */
    private void collect(final String uuid, final String title) {
        addSubscription(ApiClient.getInstance().addCollect(PrefUtils.getString(this, "uuid"),
                PrefUtils.getString(this, "userName"), uuid, title, "demand", false, new ResultCallback<CollectResult>() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public void onSuccess(CollectResult result) {
                        if (result.success == 1) {
                            collected = true;
                            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
                            tipHelper.showTip(result.message + "");
                        }
                    }
                }));
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(String demandUuid) {
        // Mirrors collect: only a success flag of 1 clears collected, restores the empty icon and
        // shows the message.
        addSubscription(ApiClient.getInstance().cancelCollect(PrefUtils.getString(this, "uuid"), demandUuid, false, new ResultCallback<CollectResult>() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    collected = false;
                    img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
                    tipHelper.showTip(result.message + "");
                }

            }
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_community_interest:
                // Sends the interest request with the stored user id and name, the demand's uuid,
                // the problem text and the type "demand".
                addSubscription(ApiClient.getInstance().sendInterest(PrefUtils.getString(this, "uuid"),
                        PrefUtils.getString(this, "userName"),
                        uuid,
                        problemText, "demand",
                        false, new ResultCallback<SendResult>() {
                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onSuccess(SendResult sendResult) {
                                if (sendResult.success == 1) {
                                    interestPicViews.clear();
                                    interestPicViews.add(sdv_interest_01);
                                    interestPicViews.add(sdv_interest_02);
                                    interestPicViews.add(sdv_interest_03);
                                    interestPicViews.add(sdv_interest_04);

                                    // With no stored avatar, an empty placeholder is appended
                                    // without rebinding, so the views do not change.
                                    if (PrefUtils.getString(DemandDetailActivity.this, "user_haer_pic") == null) {
                                        interestPics.add("");
                                    } else {
                                        // interestPics is null when the server sent no list. A
                                        // one-item list holding the stored avatar is bound
                                        // instead, and the field stays null.
                                        if (interestPics == null) {
                                            List<String> interestPic = new ArrayList<String>();
                                            interestPic.add(PrefUtils.getString(DemandDetailActivity.this, "user_haer_pic"));
                                            bindInterestPics(interestPicViews, interestPic);

                                        } else {
                                            interestPics.add(PrefUtils.getString(DemandDetailActivity.this, "user_haer_pic"));
                                            bindInterestPics(interestPicViews, interestPics);
                                        }
                                    }
                                    // Computed from the loaded interestNum, which is not
                                    // incremented, so the label reads the loaded count plus one.
                                    tv_BaoMingSum.setText((interestNum + 1) + "人感兴趣");
                                    mGanXingQuBtn.setEnabled(false);
                                    mGanXingQuBtn.setTextColor(getResources().getColor(R.color.black_66));
                                    Toast.makeText(DemandDetailActivity.this, sendResult.message, Toast.LENGTH_SHORT).show();
                                } else if (sendResult.success == 0) {
                                    Toast.makeText(DemandDetailActivity.this, sendResult.message, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }));
                break;
            case R.id.lin_share:
                // Each tap creates a new dialog with the title, body and link stored by
                // bindDetail.
                sharePopup = new ShareDialog(this, problemTitle, serviceText, detailUrl);
                sharePopup.show(v);
                break;
            case R.id.lin_collect:
                // The flag picks the opposite action; it changes only when that request's success
                // callback runs.
                if (collected) {
                    cancelCollect(demandUuid);
                } else {
                    collect(demandUuid, problemText);
                }
                break;
        }
    }

    /**
     * 显示身份icon
     */
    private void showIdentityIcons(LinearLayout layout, int[] identityIconTypes) {

        // Old icons are removed first so a repeated bind does not append duplicates.
        layout.removeAllViews();
        // All icons share one 16dp-square params object with a 3dp right margin.
        int sizes = DensityUtils.dp2px(this, 16.0F);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sizes, sizes);
        lp.setMargins(0, 0, DensityUtils.dp2px(this, 3.0F), 0);
        if (identityIconTypes != null) {
            for (int i = 0; i < identityIconTypes.length; i++) {
                ImageView ivIdentity = null;
                // Only types 0 to 4 produce an icon; -1 and any other value are skipped.
                switch (identityIconTypes[i]) {
                    case 0:
                        ivIdentity = createIcon(lp, 0);
                        break;
                    case 1:
                        ivIdentity = createIcon(lp, 1);
                        break;
                    case 2:
                        ivIdentity = createIcon(lp, 2);
                        break;
                    case 3:
                        ivIdentity = createIcon(lp, 3);
                        break;
                    case 4:
                        ivIdentity = createIcon(lp, 4);
                        break;
                }

                if (ivIdentity != null) {
                    layout.addView(ivIdentity);
                }
            }
        }
    }

    private ImageView createIcon(LinearLayout.LayoutParams lp, int typeId) {
        ImageView ivIdentity = new ImageView(this);
        ivIdentity.setScaleType(ImageView.ScaleType.FIT_XY);
        ivIdentity.setLayoutParams(lp);
        // getResourceId returns 0 when no resource is found at that index.
        ivIdentity.setImageResource(typeDrawables.getResourceId(typeId, 0));
        return ivIdentity;
    }
}

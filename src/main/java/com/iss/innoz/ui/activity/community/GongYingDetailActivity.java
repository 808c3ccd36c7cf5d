/*
 * Shows the detail page of one supply item and lets the user mark interest, collect or uncollect
 * the item, and share it. initData wires the click listeners, reads the item id from RequestParams
 * and requests the detail through ApiClient. On success, bindResult fills the header, pictures,
 * identity icons, collect state, interest button and interested-user avatars, and copies the
 * title, content, link and ids into fields. onClick and the collect and uncollect helpers later
 * read those fields, so they carry real values only after bindResult has run. Every request goes
 * through addSubscription, and fields change only when a response reports success == 1.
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
import com.iss.innoz.bean.result.GongYingDetailResult;
import com.iss.innoz.bean.result.SendResult;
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
 * 供应
 *
 */
public class GongYingDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Also the container passed to showErrorView when the detail request fails.
     */
    @BindView(R.id.root_view)
    RelativeLayout root_view;
    @BindView(R.id.sdv_couumnity_head)
    SimpleDraweeView headUrl;
    @BindView(R.id.sdv_content_pic1)
    SimpleDraweeView countPic1;
    @BindView(R.id.sdv_content_pic2)
    SimpleDraweeView countPic2;
    @BindView(R.id.sdv_content_pic3)
    SimpleDraweeView countPic3;
    @BindView(R.id.tv_community_head_name)
    TextView tv_name;
    @BindView(R.id.tv_community_label)
    TextView tv_label;
    @BindView(R.id.tv_communtity_num)
    TextView tv_personal;
    @BindView(R.id.sdv_title)
    TextView tv_title;
    @BindView(R.id.sdv_content)
    TextView tv_count;
    @BindView(R.id.tv_communtity_phone)
    TextView tv_personal_phone;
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
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.tv_interest_num)
    TextView tv_BaoMingSum;//感兴趣人数

    @BindView(R.id.sdv_interest_01)
    SimpleDraweeView sdv_interest_01;
    @BindView(R.id.sdv_interest_02)
    SimpleDraweeView sdv_interest_02;
    @BindView(R.id.sdv_interest_03)
    SimpleDraweeView sdv_interest_03;
    @BindView(R.id.sdv_interest_04)
    SimpleDraweeView sdv_interest_04;

    @BindView(R.id.btn_community_interest)
    Button mGanXingQuBtn;//我感兴趣

    @BindView(R.id.ll_community_type)
    LinearLayout layout;
    /**
     * shareTitle, content and detailUrl are set by bindResult and passed to ShareDialog; they stay
     * null until the detail arrives.
     */
    private String shareTitle;
    private String title;
    private String nickName;
    private String detailUrl;
    private String content;
    private String picUrls[];
    private String userId;
    /**
     * contentUuid and itemUuid both take result.result.uuid. The first is sent with an interest
     * request, the second with collect and uncollect.
     */
    private String contentUuid;
    private CommentPopup popupPanel;
    /**
     * A resource array indexed by the identity codes 0 to 4 chosen in bindResult; createTypeIcon
     * reads drawable ids from it.
     */
    private TypedArray typeDrawables;
    private String itemUuid;
    /**
     * Mirrors the collect flag from the detail response. A click on lin_collect picks collect or
     * uncollect from it, and it changes only in their success callbacks.
     */
    private boolean collected = false;
    private ShareDialog shareDialog;
    private String supplyId;//供应id

    /**
     * The four avatar slots in display order, refilled from the bound fields before each
     * showInterestPics call.
     */
    private List<SimpleDraweeView> interestViews = new ArrayList<>();
    /**
     * bindResult replaces this list with the one from the response, which may be null; a
     * successful interest click appends to it.
     */
    private List<String> interestPics = new ArrayList<>();
    /**
     * The count as loaded. After a successful interest the label shows this value plus one, but
     * the field itself is not increased.
     */
    private int interestNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_ying_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("供应详细");
        setLeftBack(0);
        // Loaded before the request is sent, so createTypeIcon can use it when the response
        // arrives.
        typeDrawables = getResources().obtainTypedArray(R.array.type_drawable);

        //底部评论隐藏
        img_pinglun.setVisibility(View.GONE);
        tv_pinglun.setVisibility(View.GONE);

        lin_collect.setOnClickListener(this);
        mGanXingQuBtn.setOnClickListener(this);
        lin_share.setOnClickListener(this);

        // If the params hold no uuid key, supplyId stays null and the request is still sent with
        // it.
        KeyValueStore params = new RequestParams<>();
        if (params.contains("uuid")) {
            supplyId = (String) params.get("uuid");
        }
        // Only a response with success == 1 is bound; any other value leaves the page as laid out,
        // while onFailure replaces root_view with the error view.
        addSubscription(ApiClient.getInstance().getSupplyDetail(supplyId, PrefUtils.getString(this, "uuid"), false, new ResultCallback<GongYingDetailResult>() {
            @Override
            public void onSuccess(GongYingDetailResult result) {
                if (result.success == 1) {
                    bindResult(result);
                }
            }

            @Override
            public void onFailure() {
                showErrorView(root_view);
            }
        }));
    }

    /**
     * Copies one detail response into views and fields. result.result and result.result.persona
     * are dereferenced without checks, so both must be present.
     */
    private void bindResult(GongYingDetailResult result) {
        userId = result.result.userId;
        contentUuid = result.result.uuid;
        // pic is a comma-separated list of relative paths, and the host is prefixed to each before
        // loading. For example, "a.jpg,b.jpg" gives length 2, so slots 1 and 2 are shown and slot
        // 3 is hidden. With more than three paths, no slot is touched and each keeps its layout
        // visibility. A null or empty pic skips the whole block.
        if (result.result.pic != null && !(result.result.pic.equals(""))) {
            picUrls = result.result.pic.split(",");

            if (picUrls.length == 0) {
                countPic1.setVisibility(View.GONE);
                countPic2.setVisibility(View.GONE);
                countPic3.setVisibility(View.GONE);
            } else if (picUrls.length == 1) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.GONE);
                countPic3.setVisibility(View.GONE);
                countPic1.setImageURI("http://www.app-host.example" + picUrls[0].toString());
            } else if (picUrls.length == 2) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.VISIBLE);
                countPic3.setVisibility(View.GONE);
                countPic1.setImageURI("http://www.app-host.example" + picUrls[0].toString());
                countPic2.setImageURI("http://www.app-host.example" + picUrls[1].toString());
            } else if (picUrls.length == 3) {
                countPic1.setVisibility(View.VISIBLE);
                countPic2.setVisibility(View.VISIBLE);
                countPic3.setVisibility(View.VISIBLE);
                countPic1.setImageURI("http://www.app-host.example" + picUrls[0].toString());
                countPic2.setImageURI("http://www.app-host.example" + picUrls[1].toString());
                countPic3.setImageURI("http://www.app-host.example" + picUrls[2].toString());
            }
        }
        itemUuid = result.result.uuid;
        if (TextUtils.isEmpty(result.result.persona.nickName)) {
            nickName = "";
            tv_name.setText("");
        } else {
            nickName = result.result.persona.nickName;
            tv_name.setText(result.result.persona.nickName);
        }
        // title is sent with collect and interest requests and shareTitle goes to the share
        // dialog, so both are set to "" rather than left null when tittle is empty.
        if (TextUtils.isEmpty(result.result.tittle)) {
            tv_title.setText("");
            title = "";
            shareTitle = "";
        } else {
            tv_title.setText(result.result.tittle);
            title = result.result.tittle;
            shareTitle = result.result.tittle;
        }
        if (TextUtils.isEmpty(result.result.content)) {
            tv_count.setText("");
            content = "";
        } else {
            tv_count.setText(result.result.content);
            content = result.result.content;
        }
        // The label prefix stays even when the contact is empty, so the row keeps its caption.
        if (TextUtils.isEmpty(result.result.linkUser)) {
            tv_personal.setText("联系人： ");
        } else {
            tv_personal.setText("联系人： " + result.result.linkUser);
        }
        if (TextUtils.isEmpty(result.result.linkPhone)) {
            tv_personal_phone.setText("联系电话： ");
        } else {
            tv_personal_phone.setText("联系电话： " + result.result.linkPhone);
        }
        detailUrl = result.result.detailUrl;
        headUrl.setImageURI(result.result.persona.headUrl);
        interestNum = result.result.interestNum;
        // For example, interestNum 7 shows "7人感兴趣".
        tv_BaoMingSum.setText(interestNum + "人感兴趣");


        List<String> typeList = new ArrayList<String>();
        typeList.clear();

        // personaIdentity is comma-separated; the literal text "null" is treated like a missing
        // value.
        if (result.result.persona.personaIdentity != null && !(result.result.persona.personaIdentity.equals("")) && !(result.result.persona.personaIdentity.equals("null"))) {
            String[] identification = result.result.persona.personaIdentity.split(",");
            // One code slot per identity, in the same order as the split list.
            int[] iconsType = new int[identification.length];
            for (int i = 0; i < identification.length; i++) {
                typeList.add(identification[i]);
            }
            //创业家：0;创业孵化器：1; 大型企业：2;投资人：3;政府：4;
            for (int i = 0; i < typeList.size(); i++) {
                // The checks use contains and run in this order, so INVESTORG must be tested
                // before INVESTOR, which it contains. INVESTORG and SERVICE map to -1, which
                // showTypeIcons has no case for, so they draw no icon. For example, "INVESTOR,GOV"
                // gives {3, 4}.
                if(typeList.get(i).contains("ENTREPRENEURIAL")){
                    iconsType[i] = 0;
                }else if(typeList.get(i).contains("INVESTORG")){
                    iconsType[i] = -1;
                }else if(typeList.get(i).contains("INVESTOR")){
                    iconsType[i] = 3;
                }else if(typeList.get(i).contains("SERVICE")){
                    iconsType[i] = -1;
                }else if(typeList.get(i).contains("GOV")){
                    iconsType[i] = 4;
                }else if(typeList.get(i).contains("INCUBATE")){
                    iconsType[i] = 1;
                }else if(typeList.get(i).contains("BIGCOMPANY")){
                    iconsType[i] = 2;
                }
            }
            showTypeIcons(layout, iconsType);
        }
        collected = result.result.collect;
        if (collected) {
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
        } else {
            img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
        }

        //你是否已经点击报名
        if (result.result.interest) {
            // A user who has already shown interest gets a disabled, grey button, matching the
            // state set after a successful click in onClick.
            mGanXingQuBtn.setEnabled(false);
            mGanXingQuBtn.setTextColor(getResources().getColor(R.color.black_66));
        } else {
            mGanXingQuBtn.setEnabled(true);
            mGanXingQuBtn.setTextColor(getResources().getColor(R.color.red_FF3));
        }

       //时间日期
        tv_label.setText("" + DateUtil.formatDate(result.result.persona.registerDate));


        // The slot list is rebuilt from the bound fields because onClick clears and refills the
        // same list.
        interestViews.clear();
        interestViews.add(sdv_interest_01);
        interestViews.add(sdv_interest_02);
        interestViews.add(sdv_interest_03);
        interestViews.add(sdv_interest_04);

        // The old list is emptied, then the field is pointed at the response's list, which later
        // interest clicks append to.
        interestPics.clear();//清空数据
        interestPics = result.result.interestPics;
        //标签人数头像
        showInterestPics(interestViews, interestPics);
    }

    /**
     * Fills up to four avatar slots. clearPics resets every slot first. Each of the first four
     * entries then loads its URL, or hides its slot when the entry is empty. Finally, visibility
     * follows the list size: the first n slots are shown for n up to 4, and all four for more. For
     * example, 6 URLs load slots 0 to 3 and show all four, while a null list hides all four.
     */
    private void showInterestPics(List<SimpleDraweeView> views, List<String> interestPics) {
        clearPics(views);
        if (interestPics != null) {

            for (int i = 0; i < interestPics.size(); i++) {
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
            } else {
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
     * Loads an empty URI into every slot, so a slot that is not reloaded afterwards shows no
     * earlier avatar.
     */
    public void clearPics(List<SimpleDraweeView> views) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setImageURI("");
        }
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View view) {
        // Only the three views given this listener in initData reach this switch.
        switch (view.getId()) {
            case R.id.btn_community_interest:

                // Sends the interest with the user's uuid and name from preferences, plus the
                // contentUuid and title stored by bindResult, under type "supply". On success, the
                // current user's avatar is added locally instead of reloading the detail.
                addSubscription(ApiClient.getInstance().sendInterest(PrefUtils.getString(this, "uuid"), PrefUtils.getString(this, "userName"), contentUuid, title, "supply", false, new ResultCallback<SendResult>() {
                    @Override
                    public void onSuccess(SendResult result) {

                        if (result.success == 1) {
                            interestViews.clear();
                            interestViews.add(sdv_interest_01);
                            interestViews.add(sdv_interest_02);
                            interestViews.add(sdv_interest_03);
                            interestViews.add(sdv_interest_04);
                            // With no stored avatar, an empty entry is appended and the slots are
                            // not redrawn. If interestPics is null, a one-item list with the
                            // avatar is drawn but not kept. Otherwise, the avatar joins
                            // interestPics and all slots are redrawn.
                            if (PrefUtils.getString(GongYingDetailActivity.this, "user_haer_pic") == null) {
                                interestPics.add("");
                            } else if (interestPics == null) {
                                List<String> pics = new ArrayList<>();
                                pics.add(PrefUtils.getString(GongYingDetailActivity.this, "user_haer_pic"));
                                showInterestPics(interestViews, pics);
                            } else {
                                interestPics.add(PrefUtils.getString(GongYingDetailActivity.this, "user_haer_pic"));
                                showInterestPics(interestViews, interestPics);
                            }
                            // Shows one more than the loaded count: 7 loaded gives "8人感兴趣".
                            tv_BaoMingSum.setText((interestNum + 1) + "人感兴趣");


                            // The same disabled, grey state that bindResult uses for a user who is
                            // already interested.
                            mGanXingQuBtn.setEnabled(false);
                            mGanXingQuBtn.setTextColor(getResources().getColor(R.color.black_66));
                            Toast.makeText(GongYingDetailActivity.this, result.message, Toast.LENGTH_SHORT).show();

                        } else if (result.success == 0) {
                            Toast.makeText(GongYingDetailActivity.this, result.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }));
                break;
            case R.id.lin_share:
                // A new dialog is built on each click from the fields bindResult set; before the
                // detail loads, these are null.
                shareDialog = new ShareDialog(this, shareTitle, content, detailUrl);
                shareDialog.show(view);

                break;

            case R.id.lin_collect:
                // collected picks the request, and it flips only in the success callbacks of
                // collect and uncollect.
                if (collected) {
                    uncollect(itemUuid);
                } else {
                    collect(itemUuid, title);
                }
                break;
        }
    }

    /**
     * Adds the item to the user's collection under type "supply". On success it sets collected,
     * shows the filled icon and displays the returned message; any other result, or a failure,
     * leaves the state unchanged.
     */
    private void collect(String itemUuid, String title) {
        addSubscription(ApiClient.getInstance().addCollect(PrefUtils.getString(this, "uuid"), PrefUtils.getString(this, "userName"), itemUuid, title, "supply", false, new ResultCallback<CollectResult>() {
            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    collected = true;
                    img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
                    tipHelper.showTip("" + result.message);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    /**
     * The reverse of collect: it cancels by item uuid and, on success, clears collected and
     * restores the empty icon.
     */
    private void uncollect(String itemUuid) {
        addSubscription(ApiClient.getInstance().cancelCollect(PrefUtils.getString(this, "uuid"), itemUuid, false, new ResultCallback<CollectResult>() {
            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    collected = false;
                    img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
                    tipHelper.showTip("" + result.message);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    /**
     * 添加identityTypes标签
     *
     * @param layout
     * @param iconsType
     */
    private void showTypeIcons(LinearLayout layout, int[] iconsType) {
        // Old icons are removed first, so repeated calls do not stack them.
        layout.removeAllViews();
        // One 16dp square params object, with a 3dp right margin, is shared by every icon added
        // below.
        int iconSize = DensityUtils.dp2px(this, 16.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(this, 3.0F), 0);
        if (null != iconsType) {
            for (int i = 0; i < iconsType.length; i++) {
                ImageView icon = null;
                // Only codes 0 to 4 create an icon; any other code, such as -1, leaves icon null,
                // and that entry is skipped.
                switch (iconsType[i]) {
                    case 0:
                        icon = createTypeIcon(layoutParams, 0);
                        break;
                    case 1:
                        icon = createTypeIcon(layoutParams, 1);
                        break;
                    case 2:
                        icon = createTypeIcon(layoutParams, 2);
                        break;
                    case 3:
                        icon = createTypeIcon(layoutParams, 3);
                        break;
                    case 4:
                        icon = createTypeIcon(layoutParams, 4);
                        break;
                }
                if (null != icon) {
                    layout.addView(icon);
                }
            }
        }
    }

    /**
     * type is used as the index into typeDrawables, with 0 returned as the resource id when that
     * index holds none.
     */
    private ImageView createTypeIcon(LinearLayout.LayoutParams layoutParams, int type) {
        ImageView icon = new ImageView(this);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setLayoutParams(layoutParams);
        icon.setImageResource(typeDrawables.getResourceId(type, 0));
        return icon;
    }
}

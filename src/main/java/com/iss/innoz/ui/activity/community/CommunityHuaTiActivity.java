/*
 * Shows the detail screen of one community topic. It reads a topic uuid from the request
 * parameters, fetches the topic detail and the first page of its comments through ApiClient, and
 * fills the bound views from the callbacks. The detail callback also stores the persona, topic
 * uuid, title, content, detail URL and collected flag in fields that onClick later reads for
 * sharing, commenting and collecting. Collect and cancel responses flip the shared collected flag
 * and its icon only when the server reports success. A touch-driven scroll watcher can show or
 * hide a back-to-top button once scrolling settles.
 */
package com.iss.innoz.ui.activity.community;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.CommentListAdapter;
import com.iss.innoz.bean.item.CommentListBean;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.CommentListResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.bean.result.SqHuaTiDetailResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.share.ShareDialog;
import com.iss.innoz.ui.views.pop.CommentPopup;
import com.iss.innoz.ui.views.pop.MyMaxHeightListView;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.KeyValueStore;
import com.iss.innoz.utils.KeyboardUtils;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener, so every row registered in initData is routed into the single
 * onClick switch by view id.
 */
public class CommunityHuaTiActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview_scrol)
    MyMaxHeightListView listView;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.sdv_couumnity_head_huati)
    SimpleDraweeView mUserHearIcon;
    @BindView(R.id.tv_community_head_name_huati)
    TextView mUserName;
    @BindView(R.id.tv_community_fenxianag_huati)
    ImageView mFenXiangBtn;
    @BindView(R.id.tv_community_shoucang_huati)
    ImageView mShouCangBtn;
    @BindView(R.id.tv_community_content_huati)
    TextView mContent;
    @BindView(R.id.tv_community_contents_huati)
    TextView mContents;
    @BindView(R.id.sdv_content_1_huati)
    SimpleDraweeView mCountIcon1;
    @BindView(R.id.sdv_content_2_huati)
    SimpleDraweeView mCountIcon2;
    @BindView(R.id.sdv_content_3_huati)
    SimpleDraweeView mCountIcon3;
    @BindView(R.id.ll_community_img_huati)
    LinearLayout mImageLinear;
    @BindView(R.id.tv_community_time_huati)
    TextView mTimeValue;
    @BindView(R.id.tv_community_pinglun_huati)
    ImageView mPingLunBtn;
    @BindView(R.id.ll_community_huati_value1_huati)
    TextView mHuaTi1Value;
    @BindView(R.id.ll_community_huati_value2_huati)
    TextView mHuaTi2Value;
    @BindView(R.id.ll_community_huati_value3_huati)
    TextView mHuaTi3Value;
    @BindView(R.id.sq_info_bottom_layout_pinglun_icon)
    ImageView img_pinglun;
    @BindView(R.id.sq_info_bottom_layout_shoucang_icon)
    ImageView img_collect;
    @BindView(R.id.sq_info_bottom_layout_pinglun_value)
    TextView tv_pinglun;
    @BindView(R.id.lin_comment)
    LinearLayout lin_comment;
    @BindView(R.id.lin_share)
    LinearLayout lin_share;
    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;
    @BindView(R.id.ll_community_type_huati)
    LinearLayout layout;
    @BindView(R.id.iv_backTop)
    ImageView iv_GoTop;

    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    /**
     * Topic id read from the request parameters; it stays null if the "uuid" key is absent, and it
     * is passed to both requests as is.
     */
    private String huaTiUuid;
    /**
     * Rebuilt from the three fixed drawee views on each detail load, so at most three pictures can
     * ever be shown.
     */
    private List<SimpleDraweeView> imageViews = new ArrayList<>();
    /**
     * Obtained in initData; createIconView reads drawable ids from it by index, so persona icons
     * can only be built after initData has run.
     */
    private TypedArray iconTypedArray;
    /**
     * These stay null until the detail callback sets them, and onClick reads whatever they hold at
     * tap time.
     */
    private String personaUuid, topicUuid, topicContent, shareTitle, topicTitle;

    private CommentPopup commentPopup;
    private ShareDialog sharePopup;
    /**
     * Last settled scroll offset, written by updateScrollButton.
     */
    private int scrollY = 0;

    private String detailUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.sq_huati_info_all;
    }

    private CommentListAdapter commentAdapter;
    private List<CommentListBean> commentList;
    /**
     * Mirrors the server's collect state: set by the detail load and flipped only after a
     * successful collect or cancel response; it decides which of the two calls a tap on the
     * collect row makes.
     */
    private boolean collected = false;
    private String nickName;
    /**
     * Only page 1 is requested here; recordCount keeps the server's total so it can be compared
     * with what has been loaded.
     */
    private int pageIndex = 1;
    private int recordCount = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("话题详细");
        setLeftBack(0);
        iconTypedArray = getResources().obtainTypedArray(R.array.type_drawable);
        lin_collect.setOnClickListener(this);
        lin_share.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        lin_comment.setOnClickListener(this);
        // A "uuid" entry in the request parameters is cast to String; without it the topic id
        // stays null.
        KeyValueStore params = new RequestParams<>();
        if (params.contains("uuid")) {
            huaTiUuid = (String) params.get("uuid");
        }
        mShouCangBtn.setVisibility(View.GONE);
        mPingLunBtn.setVisibility(View.GONE);
        mFenXiangBtn.setVisibility(View.GONE);
        // The detail and comment requests start back to back without waiting on each other; their
        // callbacks fill separate views, so their arrival order does not matter.
        loadHuaTiDetail(huaTiUuid);
        addSubscription(ApiClient.getInstance().getComments(PrefUtils.getString(this, "uuid"), huaTiUuid, pageIndex, false, new ResultCallback<CommentListResult>() {
            @Override
            public void onSuccess(CommentListResult result) {
                // A success code other than 1 hides the load-more button; a successful but empty
                // or null list leaves the adapter unset and the button in its layout state.
                if (result.success == 1) {
                    recordCount = result.records;
                    if (result.result != null) {
                        if (result.result.size() > 0) {
                            commentList = new ArrayList<>();
                            for (int i = 0; i < result.result.size(); i++) {
                                CommentListBean info = new CommentListBean();
                                info.setUuid(result.result.get(i).uuid);
                                info.setUserName(result.result.get(i).userName);
                                info.setCommentText(result.result.get(i).commentText);
                                info.setCreateTime(result.result.get(i).createTime);
                                info.setHeadurl(result.result.get(i).headurl);
                                commentList.add(info);
                            }
                            // The button shows only while more comments exist than were loaded,
                            // e.g. records 25 with 10 items returned keeps it visible, while
                            // records 3 with 3 items hides it.
                            if (result.records == commentList.size()) {
                                btn_add.setVisibility(View.GONE);
                            } else {
                                btn_add.setVisibility(View.VISIBLE);
                            }
                            commentAdapter = new CommentListAdapter(CommunityHuaTiActivity.this);
                            listView.setAdapter(commentAdapter);
                            //动态设置listview的高度
                            listView.setListViewHeight(DensityUtils.dp2px(CommunityHuaTiActivity.this, commentList.size() * 200));
                            // The adapter is attached to the list first and then handed the
                            // freshly built list.
                            commentAdapter.setComments(commentList);

                        }
                    }
                } else {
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
     * 个人图标显示处理
     *
     * @param layout
     * @param types
     */
    private void showPersonaIcons(LinearLayout layout, int[] types) {
        // Old icons are removed first so repeated calls replace the row instead of stacking icons.
        layout.removeAllViews();
        // Every icon is a 16dp square with a 3dp right margin, and one params object is shared by
        // all of them.
        int width = DensityUtils.dp2px(this, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.setMargins(0, 0, DensityUtils.dp2px(this, 3), 0);
        if (types != null) {
            for (int i = 0; i < types.length; i++) {
                ImageView iconView = null;
                // Only codes 0 to 4 produce an icon, each used as an index into the type_drawable
                // array; any other value, such as -1, is skipped and adds nothing to the row.
                switch (types[i]) {
                    case 0:
                        iconView = createIconView(params, 0);
                        break;
                    case 1:
                        iconView = createIconView(params, 1);
                        break;
                    case 2:
                        iconView = createIconView(params, 2);
                        break;
                    case 3:
                        iconView = createIconView(params, 3);
                        break;
                    case 4:
                        iconView = createIconView(params, 4);
                        break;
                    default:
                        break;
                }
                if (iconView != null) {
                    layout.addView(iconView);
                }
            }
        }

    }


    private ImageView createIconView(LinearLayout.LayoutParams params,
                                     int position) {
        ImageView iconView;
        iconView = new ImageView(this);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        iconView.setLayoutParams(params);
        // The position is an index into type_drawable; getResourceId returns the fallback 0 if
        // that index holds no resource.
        iconView.setImageResource(iconTypedArray.getResourceId(position, 0));
        return iconView;
    }

    /**
     * [加载话题详情]
     *
     * @param uuid
     */
    public void loadHuaTiDetail(String uuid) {
        // Sends the topic uuid together with the logged-in user's "uuid" preference.
        addSubscription(ApiClient.getInstance().getHuaTiDetail(uuid, PrefUtils.getString(this, "uuid"), false, new ResultCallback<SqHuaTiDetailResult>() {
            @Override
            public void onSuccess(SqHuaTiDetailResult result) {
                if (result.success == 1) {
                    // themeName is a comma-separated list; one to three entries fill the matching
                    // tag views wrapped in '#', e.g. "a,b" gives "#a#" and "#b#", and four or more
                    // entries set none of them.
                    if (result.result.themeName != null && !result.result.themeName.equals("")) {
                        String[] split = result.result.themeName.split(",");
                        if (split.length == 1) {
                            mHuaTi1Value.setText("#" + split[0] + "#");
                        } else if (split.length == 2) {
                            mHuaTi1Value.setText("#" + split[0] + "#");
                            mHuaTi2Value.setText("#" + split[1] + "#");
                        } else if (split.length == 3) {
                            mHuaTi1Value.setText("#" + split[0] + "#");
                            mHuaTi2Value.setText("#" + split[1] + "#");
                            mHuaTi3Value.setText("#" + split[2] + "#");
                        }

                    }
                    // These values are the ones the share, comment and collect actions in onClick
                    // later read.
                    personaUuid = result.result.persona.uuid;
                    topicUuid = result.result.uuid;
                    // An empty nickname clears the view and the field, so no earlier text is left
                    // behind.
                    if (!TextUtils.isEmpty(result.result.persona.nickName)) {
                        nickName = result.result.persona.nickName;
                        mUserName.setText(result.result.persona.nickName);
                    } else {
                        nickName = "";
                        mUserName.setText("");
                    }
                    if (!TextUtils.isEmpty(result.result.title)) {
                        mContent.setText(result.result.title);
                        shareTitle = result.result.title;
                        topicTitle = result.result.title;
                    } else {
                        mContent.setText("");
                        shareTitle = "";
                        topicTitle = "";
                    }
                    if (!TextUtils.isEmpty(result.result.content)) {
                        mContents.setText(result.result.content);
                        topicContent = result.result.content;
                    } else {
                        mContents.setText("");
                        topicContent = "";
                    }
                    detailUrl = result.result.detailUrl;
                    // The list is cleared before the three views are added, so repeated loads keep
                    // it at exactly three entries.
                    imageViews.clear();
                    imageViews.add(mCountIcon1);
                    imageViews.add(mCountIcon2);
                    imageViews.add(mCountIcon3);
                    List<String> imgUrl = new ArrayList<>();
                    // pic holds comma-separated relative paths, each prefixed with a fixed host,
                    // e.g. "/a.jpg,/b.jpg" yields two full URLs.
                    if (result.result.pic != null && !result.result.pic.equals("")) {
                        imgUrl.clear();
                        String[] split = result.result.pic.split(",");
                        for (int i = 0; i < split.length; i++) {
                            imgUrl.add("http://www.community-host.example" + split[i]);
                        }
                    }


                    // With no pictures the whole image row is hidden rather than left showing
                    // empty slots.
                    if (imgUrl.size() == 0) {
                        mImageLinear.setVisibility(View.GONE);
                    } else {
                        mImageLinear.setVisibility(View.VISIBLE);

                        showImages(imageViews, imgUrl);
                    }


                    mUserHearIcon.setImageURI(result.result.persona.headUrl);


                    // 个人图标显示处理
                    final List<String> personaIdentity = new ArrayList<>();
                    personaIdentity.clear();
                    // Identities are skipped when null, empty or the literal text "null".
                    if (result.result.persona.personaIdentity != null && !result.result.persona.personaIdentity.equals("") && !result.result.persona.personaIdentity.equals("null")) {
                        String[] split = result.result.persona.personaIdentity.split(",");
                        // A new int array starts at 0, so an identity matching none of the
                        // branches below keeps 0 and shows the first icon.
                        int[] personaIcons = new int[split.length];
                        for (int i = 0; i < split.length; i++) {
                            personaIdentity.add(split[i]);
                        }
                        for (int i = 0; i < personaIdentity.size(); i++) {
                            // Order matters: "INVESTORG" is tested before "INVESTOR" because
                            // contains("INVESTOR") would also match it, e.g. "INVESTORG" gives -1
                            // and "INVESTOR" gives 3.
                            if (personaIdentity.get(i).contains("ENTREPRENEURIAL")) {
                                personaIcons[i] = 0;
                            } else if (personaIdentity.get(i).contains("INVESTORG")) {
                                personaIcons[i] = -1;
                            } else if (personaIdentity.get(i).contains("INVESTOR")) {
                                personaIcons[i] = 3;
                            } else if (personaIdentity.get(i).contains("SERVICE")) {
                                personaIcons[i] = -1;
                            } else if (personaIdentity.get(i).contains("GOV")) {
                                personaIcons[i] = 4;
                            } else if (personaIdentity.get(i).contains("INCUBATE")) {
                                personaIcons[i] = 1;
                            } else if (personaIdentity.get(i).contains("BIGCOMPANY")) {
                                personaIcons[i] = 2;
                            }
                        }
                        showPersonaIcons(layout, personaIcons);

                    }
                    // The server's collect flag sets both the field and the matching icon.
                    collected = result.result.collect;
                    if (collected) {
                        img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
                    } else {
                        img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
                    }


                    // registerDate is in epoch milliseconds; its yyyy-MM-dd form is compared with
                    // today's in the device time zone, and a match shows the today label plus
                    // HH:mm:ss, otherwise only the date.
                    if (getToday().equals(formatDate(result.result.persona.registerDate))) {
                        mTimeValue.setText("今天" + "    " + formatTime(result.result.persona.registerDate));
                    } else {
                        mTimeValue.setText(formatDate(result.result.persona.registerDate));
                    }
                }
            }

            @Override
            public void onFailure() {
            }
        }));
    }

    private void showImages(List<SimpleDraweeView> mImageView, List<String> imgUrl) {
        // All views are blanked first, so slots not covered by the new URLs do not keep pictures
        // from an earlier load.
        clearImages(mImageView);
        for (int i = 0; i < imgUrl.size(); i++) {
            if (imgUrl.get(i) == null) {
                imgUrl.remove(i);
            }
        }
        // The loop stops at the shorter of the two lists, so with 5 URLs and 3 views only the
        // first 3 URLs are shown.
        for (int i = 0; i < imgUrl.size() && i < mImageView.size(); i++) {
            mImageView.get(i).setImageURI(imgUrl.get(i));
        }

    }

    public void clearImages(List<SimpleDraweeView> mImageView) {
        for (int i = 0; i < mImageView.size(); i++) {
            mImageView.get(i).setImageURI("");
        }
    }

    //将long类型的时间转换成 年月日
    public static String formatDate(long datetime) {
        // Formats epoch milliseconds as yyyy-MM-dd in the device's default time zone, building a
        // new formatter on each call.
        Date date = new Date(datetime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    //将long类型的时间转换成 时分秒
    public static String formatTime(long datetime) {
        Date date = new Date(datetime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        return dateFormat.format(date);
    }

    //获取当前日期
    public static String getToday() {
        // Uses the same pattern as formatDate so the two strings can be compared directly.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; ids with no case fall through and do nothing.
        switch (view.getId()) {
            case R.id.lin_share:

                // A new share dialog is built on each tap from the title, content and URL stored
                // by the detail load.
                sharePopup = new ShareDialog(this, topicTitle, topicContent, detailUrl);
                sharePopup.show(view);

                break;
            case R.id.lin_comment:
                // The keyboard is hidden before the comment popup opens.
                KeyboardUtils.hideKeyboard(this);
                commentPopup = new CommentPopup(this, new CommentPopup.OnCommentListener() {
                    @Override
                    public void onComment(String commentText) {
                        // Sends the user's "uuid" preference, the topic uuid, the topic content
                        // and the typed text; the popup is dismissed only when the response
                        // reports success, otherwise it stays open.
                        addSubscription(ApiClient.getInstance().sendComment(PrefUtils.getString(CommunityHuaTiActivity.this, "uuid"), topicUuid, topicContent, commentText, false, new ResultCallback<SendResult>() {
                            @Override
                            public void onSuccess(SendResult result) {
                                if (result.success == 1) {
                                    tipHelper.showTip(result.message);
                                    commentPopup.dismiss();
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        }));
                    }
                });
                commentPopup.show(view);
                break;
            case R.id.iv_backTop:
                // 控制scrollView滚动
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                iv_GoTop.setVisibility(View.GONE);
                break;
            case R.id.lin_collect:
                // The stored collected flag picks cancel or add, so a tap made before the detail
                // loads treats the topic as not collected.
                if (collected) {
                    cancelCollect(topicUuid);
                } else {
                    collectHuaTi(topicUuid, shareTitle);
                }
                break;
        }
    }

    /**
     * 收藏话题
     */
    private void collectHuaTi(String uuid, String shareTitle) {
        // Sends the user's uuid and userName preferences, the topic uuid, the title and the fixed
        // type label "posted".
        addSubscription(ApiClient.getInstance().addCollect(PrefUtils.getString(this, "uuid"), PrefUtils.getString(this, "userName"), uuid, shareTitle, "posted", false, new ResultCallback<CollectResult>() {
            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    collected = true;
                    img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_ok);
                    tipHelper.showTip(result.message + "");
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    private void cancelCollect(String uuid) {


        // On success the flag and icon switch back to not collected and the server message is
        // shown as a tip.
        addSubscription(ApiClient.getInstance().cancelCollect(PrefUtils.getString(this, "uuid"), uuid, false, new ResultCallback<CollectResult>() {
            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    collected = false;
                    img_collect.setBackgroundResource(R.mipmap.sq_info_shoucang_no);
                    tipHelper.showTip(result.message + "");
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    /**
     * 根据有无滚动条来显示返回顶部按钮
     */
    public void watchScrollForBackTop() {
        // On each finger lift the listener polls the scroll offset every 5 ms until two reads
        // match, meaning any fling has stopped, and only then updates the button.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastScrollY = 0;
            // This value only tags the handler's messages so handleMessage can recognise its own.
            private int scrollMessageId = -9983761;
            Handler scrollHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    View scrollView = (View) msg.obj;
                    if (msg.what == scrollMessageId) {
                        // E.g. a lift at offset 300 whose next check reads 420 reschedules and
                        // records 420; a following read of 420 counts as settled.
                        if (lastScrollY == scrollView.getScrollY()) {
                            updateScrollButton(scrollView);
                        } else {
                            scrollHandler.sendMessageDelayed(
                                    scrollHandler.obtainMessage(
                                            scrollMessageId, scrollView), 5);
                            lastScrollY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    scrollHandler.sendMessageDelayed(scrollHandler
                            .obtainMessage(scrollMessageId, v), 5);
                }
                // Returning false leaves the touch unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }

            private void updateScrollButton(Object v) {
                ScrollView scrollView = (ScrollView) v;
                scrollY = scrollView.getScrollY();
                // 控制一键到顶控件隐藏显示
                if (scrollY < 50) {
                    iv_GoTop.setVisibility(View.GONE);
                } else if (mScrollView != null
                        && mScrollView.getMeasuredHeight() <= mScrollView
                        .getScrollY()
                        + mScrollView.getHeight()) {
                    iv_GoTop.setVisibility(View.VISIBLE);
                } else if (mScrollView.getScrollY() > 50) {
                    iv_GoTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}

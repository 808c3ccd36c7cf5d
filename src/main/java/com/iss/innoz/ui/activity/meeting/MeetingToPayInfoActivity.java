/*
 * Shows an existing order's details, passed in as Intent string extras, and lets the user pay it.
 * initData injects the presenter and calls showOrderInfo. That method fills each view from the
 * extras, builds the image pager and dots, and arms a throttled pay button that asks the presenter
 * for payment data by the order id. showPayResult hands that data to PayHandler. PayCommentBean
 * events received through Otto's @Subscribe turn the button on or off. No order is submitted here,
 * so showOrderResult has nothing to do.
 */
package com.iss.innoz.ui.activity.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ImagePagerAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.MeetingPayBean;
import com.iss.innoz.bean.item.PayInfoBean;
import com.iss.innoz.bean.request.PayCommentBean;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.MeetingPayResult;
import com.iss.innoz.bean.result.OrderNumResult;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.meeting.component.MeetingPayInfoModule;
import com.iss.innoz.ui.activity.meeting.model.MeetingPayView;
import com.iss.innoz.ui.activity.meeting.presenter.MeetingPayPresenter;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PayHandler;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.utils.ContextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 订单支付
 *
 */
public class MeetingToPayInfoActivity extends BaseActivity implements MeetingPayView {
    /**
     * This is injected in initData before showOrderInfo registers the click that uses it.
     */
    @Inject
    MeetingPayPresenter presenter;
    @BindView(R.id.vp_meeting)
    ViewPager vpMeeting;
    @BindView(R.id.vp_meeting_point)
    LinearLayout vpMeetingPoint;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.btn_order_pay)
    Button btnOrderPay;

    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    @BindView(R.id.tv_order_space)
    TextView tvOrderSpace;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.tv_unity_price)
    TextView tvUnityPrice;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_meeting_info)
    TextView tvMeetingInfo;
    @BindView(R.id.ll_meeting_pay)
    LinearLayout llMeetingPay;

    @Inject
    LoginResult loginResult;

    private MeetingPayBean meetingPayBean;

    /**
     * The same image URL is stored three times; its size sets the dot count and the modulo in the
     * page listener.
     */
    private List imageUrls;
    private ImagePagerAdapter imageAdapter;

    /**
     * This is the index of the one enabled dot, which the page listener updates.
     */
    private int currentPoint;

    private PayInfoBean payBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_pay_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection has to finish before showOrderInfo, whose click handler calls the presenter.
        InnozApplication.getInstance().getUserComponent()
                .createMeetingPayInfoComponent(new MeetingPayInfoModule(this))
                .inject(this);
        showTitle("订单详情");
        setLeftBack(View.VISIBLE);

        showOrderInfo();
    }

    @Override
    protected void beforeDestroy() {

    }

    // 用传入的订单信息填充页面
    private void showOrderInfo() {
        Intent intent=this.getIntent();
        // The status extra must be present, since equals is called on it; "2" disables paying and
        // any other value enables it.
        if (intent.getStringExtra("status").equals("2")){
            btnOrderPay.setEnabled(false);
        }else {
            btnOrderPay.setEnabled(true);
        }


        // The order id read under the key ordereId is both displayed and sent with the pay
        // request.
        final String orderId=intent.getStringExtra("ordereId");

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        tvOrderTitle.setText(intent.getStringExtra("placeName"));
        tvOrderSpace.setText(getString(R.string.pay_space_tip)+ intent.getStringExtra("spaceName"));
        tvOrderNum.setText(getString(R.string.pay_order_tip) + intent.getStringExtra("ordereId"));
        // The start and end extras are shown as given, separated by spaces.
        tvMeetingTime.setText(getString(R.string.pay_meetint_time_tip) + intent.getStringExtra("startDate") + "     "
                + intent.getStringExtra("endDate"));
        // The price extra must be an integer string; "1500" passes 1500 to formatMoney, while a
        // value such as "15.5" throws NumberFormatException.
        tvUnityPrice.setText(getString(R.string.pay_unit_time_tip)+ DensityUtils.formatMoney(Integer.valueOf(intent.getStringExtra("price")))+ "元/0.5小时");
        // The order time here comes from the createTime extra, not the device clock.
        tvOrderTime.setText(getString(R.string.pay_order_time_tip) + intent.getStringExtra("createTime"));
        // hireCycle counts half-hour units, so "4" is shown as 4 × 0.5 = 2.0 hours.
        tvMeetingInfo.setText("总时长："+Double.valueOf(intent.getStringExtra("hireCycle"))*0.5+"小时");

        imageUrls = new ArrayList();
        imageAdapter = new ImagePagerAdapter(this);
        // One place image is repeated to make three pages and three dots.
        for (int i = 0; i < 3; i++) {
            imageUrls.add(intent.getStringExtra("placeImage"));
        }
        imageAdapter.addImages(imageUrls);
        vpMeeting.setAdapter(imageAdapter);
        initIndicators();
        vpMeeting.addOnPageChangeListener(new ToPayInfoPageListener());
        // The money extra must also be an integer string for Integer.valueOf.
        tvOrderPrice.setText(DensityUtils.formatMoney(Integer.valueOf(intent.getStringExtra("money"))) + "元");

        // Clicks within 1000 ms of an accepted click are dropped, so a double tap sends one
        // request.
        RxView.clicks(btnOrderPay).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onPayClick(aVoid);
            }

            public void onPayClick(Void aVoid) {
                if (!TextUtils.isEmpty(tvOrderPrice.getText())) {
                    // The button goes off before the request and is turned back on here only by
                    // onPayComment with result 0; if orderId is empty it stays off.
                    btnOrderPay.setEnabled(false);
                    if (!TextUtils.isEmpty(orderId)) {
                        // The request uses the order id from the Intent, not a uuid.
                        presenter.loadToPayInfo(MeetingToPayInfoActivity.this,orderId);
                    }
                }
            }
        });
    }

    @Override
    public void showOrderResult(OrderNumResult result){

    }


    @Override
    public void onOrderFailed() {
        // On failure the whole pay area is cleared of its children.
        llMeetingPay.removeAllViews();
    }


    /**
     * 进入支付
     *
     * @param result 支付信息
     */
    @Override
    public void showPayResult(MeetingPayResult result){
        // Successful payment data goes to PayHandler with this activity; otherwise the server's
        // message is shown as a tip.
        if (result.success) {
            new PayHandler().pay(result.data, this);
        } else {
            tipHelper.showTip(result.msg);
        }
    }

    @Override
    public void showLoadError() {}

    // 创建轮播图下方的指示点
    private void initIndicators() {
        // One 8dp dot is made per URL, with a 15-pixel left margin on each dot after the first.
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = new View(ContextUtil.getContext());
            view.setBackgroundResource(R.drawable.indicator);
            int width = DensityUtils.dp2px(ContextUtil.getContext(), 8f);
            int height = DensityUtils.dp2px(ContextUtil.getContext(), 8f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                    height);
            if (i != 0) {
                params.setMargins(15, 0, 0, 0);
            }
            view.setLayoutParams(params);
            view.setEnabled(false);
            vpMeetingPoint.addView(view);
        }

        currentPoint = 0;
        // This needs a non-empty URL list, or getChildAt(0) is null.
        vpMeetingPoint.getChildAt(currentPoint).setEnabled(true);
    }

    @Subscribe
    public void onPayComment(PayCommentBean bean) {
        if (bean != null) {
            // Result 0 re-enables the pay button and 1 disables it; any other value changes
            // nothing.
            switch (bean.getPayResult()) {
                case 0:
                    btnOrderPay.setEnabled(true);
                    break;
                case 1:
                    btnOrderPay.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * It moves the single enabled dot to match the selected page.
     */
    private class ToPayInfoPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            vpMeetingPoint.getChildAt(currentPoint).setEnabled(false);
            // Position 5 with three URLs maps to dot 2.
            vpMeetingPoint.getChildAt(position % imageUrls.size()).setEnabled(true);
            currentPoint = position % imageUrls.size();
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    }

}

/*
 * Coupon list screen: initData sets the title and back button, then loadCoupons fills couponList
 * with locally built entries. It hands them to a new CouponListAdapter on the list view. No
 * network call is made, and every entry has the same price and expiry text, differing only by
 * type.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CouponListAdapter;
import com.iss.innoz.bean.item.CouponInfoBean;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券页面
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.my_coupon_listview)
    XListView mXListView;
    CouponListAdapter adapter;

    private List<CouponInfoBean> couponList=new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("我的优惠券");
        setLeftBack(0);
        loadCoupons();

    }

    @Override
    protected void beforeDestroy() {

    }

    public void loadCoupons(){
        // Cleared first, so calling loadCoupons again rebuilds the list instead of appending 20
        // more entries.
        couponList.clear();
        // Builds 20 entries: index 1 gets type 1, index 2 type 2, index 3 type 0, and every other
        // index type 1, so 18 entries are type 1.
        for (int i=0;i<20;i++){
            if ( i==1){
                CouponInfoBean couponInfoBean=new CouponInfoBean();
                couponInfoBean.type="1";
                couponInfoBean.time="有效期至 2016-11-25  09:35";
                couponInfoBean.price=200;
                couponList.add(couponInfoBean);
            }else if(i==2){
                CouponInfoBean couponInfoBean=new CouponInfoBean();
                couponInfoBean.type="2";
                couponInfoBean.time="有效期至 2016-11-25  09:35";
                couponInfoBean.price=200;
                couponList.add(couponInfoBean);
            }else if(i==3){
                CouponInfoBean couponInfoBean=new CouponInfoBean();
                couponInfoBean.type="0";
                couponInfoBean.time="有效期至 2016-11-25  09:35";
                couponInfoBean.price=200;
                couponList.add(couponInfoBean);

            }else{
                CouponInfoBean couponInfoBean=new CouponInfoBean();
                couponInfoBean.type="1";
                couponInfoBean.time="有效期至 2016-11-25  09:35";
                couponInfoBean.price=200;
                couponList.add(couponInfoBean);

            }
        }

        // A new adapter is created on each load and set on the list, replacing any earlier one.
        adapter=new CouponListAdapter(this);
        adapter.addItems(couponList);
        mXListView.setAdapter(adapter);


    }
}

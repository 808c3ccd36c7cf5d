/*
 * Static notice screen for publishing: it sets the page title to 发布 and calls setLeftBack, and
 * loads no data and holds no state.
 */
package com.iss.innoz.ui.activity.community;

import android.os.Bundle;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;

/**
 * 未认证用户发布时的提示页
 */
public class CommuntityNoAuditActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communtity_no_audit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("发布");
        setLeftBack(0);
    }

    @Override
    protected void beforeDestroy() {

    }
}

/*
 * Supplies the activity_my_publish layout to the base activity and does no setup or teardown of
 * its own.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;

/**
 * 我发表的文章
 * 
 */
public class MyPublishActivity extends BaseActivity {


	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_publish;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	
	@Override
	protected void beforeDestroy() {
		
	}

}

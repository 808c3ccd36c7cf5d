/*
 * About screen whose only action is the close button, handled by the activity itself in onClick by
 * finishing.
 */
package com.iss.innoz.ui.activity.myonly;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.base.BaseActivity;

public class InnozGuanYuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.innoz_guanyu_cancel_btn)
    LinearLayout mCancelBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_innoz_guan_yu;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mCancelBtn.setOnClickListener(this);

    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        // Only the close button id is handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.innoz_guanyu_cancel_btn:
                finish();
                break;
        }
    }
}

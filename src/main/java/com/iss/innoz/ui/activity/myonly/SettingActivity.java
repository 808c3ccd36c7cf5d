/*
 * Settings screen that sends four rows to one click handler and uses a switch to stop or resume
 * JPush, keeping the choice under the preference key jpush_tag. initData reads that key to set the
 * switch before it attaches the switch listener. The listener writes the key back on every change.
 * onClick routes by view id: one row logs out and opens LoginActivity, two open InnozInfoActivity
 * or AccountManagementActivity, and one shows a progress wheel for three seconds followed by a
 * toast.
 */
package com.iss.innoz.ui.activity.myonly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.ui.activity.account.AccountManagementActivity;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.views.myonly.CheckSwitchButton;
import com.iss.innoz.utils.DefaultChannelProvider;
import com.iss.innoz.utils.PrefUtils;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * 设置页
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.setting_btn_tuichu)
    TextView mTuiChuBtn;
    @BindView(R.id.setting_SwithcButton)
    CheckSwitchButton mCheckSwitchButton;
    @BindView(R.id.setting_zhanghuguanli_linear_all)
    RelativeLayout setting_account;
    @BindView(R.id.setting_guanchulinghcuang_linear_all)
    RelativeLayout guanyu_all_linear;
    @BindView(R.id.setting_qinglihuancun_linear_all)
    RelativeLayout lingjihuancun_all_linear;
    @BindView(R.id.setting_progress_wheel)
    ProgressWheel progressWheel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("设置");
        setLeftBack(0);
        mTuiChuBtn.setOnClickListener(this);
        guanyu_all_linear.setOnClickListener(this);
        lingjihuancun_all_linear.setOnClickListener(this);
        setting_account.setOnClickListener(this);

        // These calls run before setOnCheckedChangeListener, so they neither stop push nor write
        // the preference. The switch shows the inverse of jpush_tag: a stored true leaves it
        // unchecked, and any other result checks it.
        mCheckSwitchButton.setChecked(false);
        if (PrefUtils.getBoolean(this, "jpush_tag")) {
            mCheckSwitchButton.setChecked(false);
            System.out.println("同意接受推送");
        } else {
            mCheckSwitchButton.setChecked(true);
            System.out.println("拒接接受推送");
        }
        mCheckSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SuppressLint("WorldReadableFiles")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stops JPush and stores false, and unchecked resumes it and stores true.
                // This keeps jpush_tag opposite to the switch, which is the mapping initData
                // relies on when the screen opens again.
                if (mCheckSwitchButton.isChecked()) {
                    mCheckSwitchButton.setChecked(true);
                    JPushInterface.stopPush(getApplicationContext());
                    PrefUtils.putBoolean(SettingActivity.this,"jpush_tag",false);
                    System.out.println("拒接接受推送2");
                } else {
                    mCheckSwitchButton.setChecked(false);
                    JPushInterface.resumePush(getApplicationContext());
                    PrefUtils.putBoolean(SettingActivity.this,"jpush_tag",true);
                    System.out.println("同意接受推送2");
                }
            }
        });
    }

    @Override
    protected void beforeDestroy() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {    //退出按钮
            case R.id.setting_btn_tuichu:
                // Logout clears the application's user component, the channel provider and the
                // stored autologin value before LoginActivity starts. finish then removes this
                // screen, so back does not return to it.
                InnozApplication.getInstance().clearUserComponent();
                new DefaultChannelProvider().clear();
                PrefUtils.putString(this, "autologin", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.setting_guanchulinghcuang_linear_all:
                startActivity(new Intent(this, InnozInfoActivity.class));
                break;
            case R.id.setting_qinglihuancun_linear_all://清理缓存
                // The wheel appears at once. A Handler bound to the main thread's looper hides it
                // and shows the toast 3000 ms later; this branch does no other work.
                progressWheel.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressWheel.setVisibility(View.GONE);
                        Toast.makeText(SettingActivity.this, "缓存已清理！", Toast.LENGTH_SHORT).show();
                    }
                }, 3000);
                break;
            case R.id.setting_zhanghuguanli_linear_all:
                // user_info_gengxin_tag is stored as true on every tap, before
                // AccountManagementActivity starts.
                PrefUtils.putBoolean(SettingActivity.this, "user_info_gengxin_tag", true);
                startActivity(new Intent(this, AccountManagementActivity.class));
                break;
        }
    }
}

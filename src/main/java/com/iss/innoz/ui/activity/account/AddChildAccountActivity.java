/*
 * Screen for adding a sub-account: the user picks an identity from a popup, enters a phone number
 * or mail and taps publish, which sends the add request. On success it returns result code 102
 * with the chosen id and the entered text to its caller, which AccountManagementActivity uses to
 * reload its list. Otherwise the screen stays open and shows the server message.
 */
package com.iss.innoz.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.pop.SelectIdPopupWindow;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.KeyboardUtils;

/**
 * <p/>
 * 描述：添加子商户
 */

public class AddChildAccountActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ed_phone_mail)
    EditText ed_phone;
    @BindView(R.id.tv_select_id)
    TextView ed_select;
    @BindView(R.id.ed_pwd)
    EditText ed_pwd;
    @BindView(R.id.rel_select_id)
    RelativeLayout rel_select_id;

    /**
     * userUuid and selectedId stay null until a popup selection is made and are sent as they are;
     * only the phone or mail text is checked before sending.
     */
    private String  userUuid;
    private String selectedId;
    private String phoneOrMail;
    public View anchorView;

    @Override
    protected int getLayoutId() {
        // A second, parentless inflation of the same layout, separate from the content built from
        // the returned id; it serves only as the anchor passed to SelectIdPopupWindow.
        anchorView = LayoutInflater.from(this).inflate(
                R.layout.account_add_child, null);
        return R.layout.account_add_child;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.setting_account_management));
        setLeftBack(0);
        setDrawerLogin(0, "发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneOrMail = ed_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneOrMail)) {
                    tipHelper.showTip("请输入手机号或邮箱");
                } else {
                    addSubscription(ApiClient.getInstance().addChildAccount(userUuid, phoneOrMail, selectedId, false, new ResultCallback<SendResult>() {
                        @Override
                        public void onSuccess(SendResult result) {
                            if (result.success == 1) {
                                tipHelper.showTip("" + result.message);
                                Intent in = new Intent();
                                in.putExtra("id", selectedId);
                                in.putExtra("name", phoneOrMail);
                                // 102 must match the code AccountManagementActivity checks before
                                // it reloads its sub-account list.
                                setResult(102, in);
                                finish();
                            } else {
                                tipHelper.showTip("" + result.message);
                            }

                        }

                        @Override
                        public void onFailure() {

                        }
                    }));
                }
            }
        });
        rel_select_id.setOnClickListener(this);
        ed_phone.clearFocus();
        ed_pwd.clearFocus();
    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_select_id:
                KeyboardUtils.hideKeyboard(this);
                new SelectIdPopupWindow(this, anchorView, new SelectIdPopupWindow.OnItemSelectListener() {
                    @Override
                    public void onSelect(String cliendId, String userName) {
                       // The uuid preference is read only when an item is chosen, so userUuid is
                       // still null if publish is tapped before any selection.
                       userUuid= PrefUtils.getString(AddChildAccountActivity.this,"uuid");
                        selectedId = cliendId;
                        ed_select.setText("" + userName);
                    }
                });
                break;
        }
    }
}

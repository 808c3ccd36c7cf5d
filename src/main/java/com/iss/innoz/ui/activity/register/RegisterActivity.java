/*
 * Registration screen that sends clicks to an injected RegisterPresenter and gets results back
 * through the RegisterView callbacks. initData must inject the presenter first, since every click
 * subscriber calls it. A successful code request stores the returned code and loginName;
 * registration later passes loginName to the presenter, and isCodeCorrect compares against the
 * stored code. An agreement toggle, which starts agreed, gates registration, and messages are
 * looked up by index in tip_arrays. The presenter drives the countdown on the code button, and
 * beforeDestroy asks it to cancel its timer.
 */
package com.iss.innoz.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.RegisterResult;
import com.iss.innoz.bean.result.ValiCodeResult;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.main.WebViewActivity;
import com.iss.innoz.ui.activity.register.component.RegisterModule;
import com.iss.innoz.ui.activity.register.presenter.RegisterPresenter;
import com.iss.innoz.ui.activity.register.view.RegisterView;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.ViewUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements RegisterView {

    @BindView(R.id.tv_register_title)
    TextView tvRegisterTitle;
    @BindView(R.id.img_register_user)
    ImageView imgRegisterUser;
    @BindView(R.id.et_register_user)
    EditText etRegisterUser;
    @BindView(R.id.btn_user_time)
    Button btnUserTime;
    @BindView(R.id.ll_register_user)
    LinearLayout llRegisterUser;
    @BindView(R.id.img_register_pwd)
    ImageView imgRegisterPwd;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.img_pwd_show)
    ImageView imgPwdShow;
    @BindView(R.id.ll_register_pwd)
    LinearLayout llRegisterPwd;
    @BindView(R.id.img_register_code)
    ImageView imgRegisterCode;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.ll_register_code)
    LinearLayout llRegisterCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.img_agreement)
    ImageView imgAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.activity_register)
    RelativeLayout activityRegister;
    @BindArray(R.array.register_arrays)
    String[] tip_arrays;

    /**
     * Starts true, so registration is allowed until the agreement icon is tapped once.
     */
    private boolean agreed = true;
    @Inject
    RegisterPresenter presenter;
    /**
     * Set only by a successful code response; until then both keep their field defaults, and
     * loginName stays null.
     */
    private int valiCode;
    private String loginName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection fills presenter. It must run before the Rx subscriptions below, whose
        // callbacks call presenter.
        InnozApplication.getInstance().getAppComponent()
                .createRegisterComponent(new RegisterModule(this)).inject(this);
        ViewUtils.setupEditText(etRegisterPwd);
        //获取验证码
        RxView.clicks(btnUserTime).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // throttleFirst lets the first click through and drops others in the next
                        // 500 ms, so a double tap sends one code request. The password and
                        // agreement images have no throttle.
                        presenter.requestCode(RegisterActivity.this, etRegisterUser);
                    }
                });
        RxView.clicks(imgPwdShow).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.togglePasswordVisibility();
            }
        });
        RxView.clicks(imgAgreement).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Flips agreed and swaps the icon to match: the press icon when agreed, the
                // default icon when not.
                if (!agreed) {
                    agreed = true;
                    imgAgreement.setImageResource(R.mipmap.icon_agreement_press);
                } else {
                    agreed = false;
                    imgAgreement.setImageResource(R.mipmap.icon_agreement_default);
                }
            }
        });
        RxView.clicks(btnRegister).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // This button is throttled to one click per 500 ms as well. loginName is whatever
                // the last successful code response stored, so tapping before any code arrives
                // passes null.
                if (agreed) {
                    presenter.register(RegisterActivity.this, etRegisterUser, etRegisterPwd,
                            etRegisterCode, loginName);
                } else {
                    // Index 3 of tip_arrays is the message shown when agreement is off.
                    showError(3);
                }
            }
        });

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address reaches WebViewActivity through the webview_url preference; the
                // Intent carries no extra, so the value is stored before startActivity.
                PrefUtils.putString(RegisterActivity.this,"webview_url",
                        "file:///android_asset/useragreement.html");
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    /* 请求验证码成功回调 */
    @Override
    public void onValiCodeSuccess(ValiCodeResult result) {
        // success 1 stores the issued code and loginName. Any other value shows the server's msg
        // and leaves the previously stored values unchanged.
        if (result.success == 1) {
            valiCode = result.valiCode;
            loginName = result.loginName;
        } else {
            tipHelper.showTip(result.msg);
        }
    }

    @Override
    public void onCodeFailed() {

    }

    /* 注册接口返回成功回调 */
    @Override
    public void onRegisterSuccess(RegisterResult result) {
        // On success, index 4 of tip_arrays is shown and the activity stack finishes the current
        // activity. Otherwise the server's message is shown and the screen stays open.
        if (result.success == 1) {
            showError(4);
            AppCache.getActivityStack().finishCurrentActivity();
        } else {
            tipHelper.showTip(result.message);
        }
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showError(int errorCode) {
        // errorCode is used directly as an array index; a value outside tip_arrays throws
        // ArrayIndexOutOfBoundsException.
        tipHelper.showTip(tip_arrays[errorCode]);
    }

    @Override
    public void setCodeEnabled(boolean enabled) {
        // Also restores the send_vb_code label, replacing any seconds text written by
        // updateCountdown, whether enabled is true or false.
        btnUserTime.setEnabled(enabled);
        btnUserTime.setText(R.string.send_vb_code);
    }

    @Override
    public void updateCountdown(boolean enabled, Long millisUntilFinished) {
        btnUserTime.setEnabled(enabled);
        // Integer division drops the remainder: 59999 ms shows 59 and 999 ms shows 0.
        // millisUntilFinished is unboxed here, so null throws NullPointerException.
        btnUserTime.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    protected void beforeDestroy() {
        // Asks the presenter to cancel its timer before the screen is destroyed.
        presenter.cancelTimer();
    }

    @Override
    public void showPassword() {
        imgPwdShow.setImageResource(R.mipmap.close_pwd);
        // Both input types keep TYPE_CLASS_TEXT and differ only in the variation, visible versus
        // masked; the icon swaps along with it.
        etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    @Override
    public void hidePassword() {
        imgPwdShow.setImageResource(R.mipmap.show_pwd);
        etRegisterPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    @Override
    public boolean isCodeCorrect(String code) {
        // Compares against the decimal form of the stored int: stored 4821 matches "4821" only,
        // and "0482" never matches a stored 482. A null code throws NullPointerException.
        return code.equals(String.valueOf(valiCode));
    }
}

/*
 * Base screen for the app's activities. onCreate loads a shared frame layout, inflates the
 * subclass layout from getLayoutId into its content area, binds views with ButterKnife, registers
 * with the event bus and EventDispatcher, and only then calls the initData hooks. Each instance is
 * pushed onto the AppCache activity stack on create and removed on destroy. Title bar widgets are
 * looked up lazily on first use by the show and set helpers. A request handed to addSubscription
 * shows a progress dialog that stays up until onEvent receives a ReadyPayload or TextHolder, and
 * any subscription still active is unsubscribed in onDestroy.
 */
package com.iss.innoz.ui.activity.base;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.app.AppCache;
import com.iss.innoz.app.EventDispatcher;
import com.iss.innoz.model.ReadyPayload;
import com.iss.innoz.model.TextHolder;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.ToastHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public abstract class BaseActivity extends AutoLayoutActivity implements EventDispatcher.Listener {

    /**
     * Layout resource that inflateContentLayout places inside content_frame; read once during
     * onCreate.
     */
    protected abstract int getLayoutId();

    /**
     * Called as the last step of onCreate, after views are bound and listeners registered; runs
     * initView then the no-argument initData. A subclass that overrides this without calling super
     * skips both hooks.
     */
    protected void initData(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initData();
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * Hook run in onDestroy after subscriptions are released and the activity has left the stack,
     * but while the event bus registration is still in place.
     */
    protected void beforeDestroy() {
    }

    /**
     * Created only when showTitle hides the title bar; stays null otherwise.
     */
    private SystemBarTintManager tintManager;
    private ImageView rightImage;
    private ImageView titleLogo;
    private ImageView drawerImage;
    private TextView titleText;
    private TextView leftText;//左侧文本
    private TextView loginText;
    private SimpleDraweeView headImage;
    private ProgressDialog progressDialog;
    private ViewStub titleStub;
    private FrameLayout contentFrame;
    private FragmentManager fragmentManager;
    /**
     * Null until setLeftBack runs, so getBackClickListener returns null before that.
     */
    private OnClickListener backClickListener;
    /**
     * Every subscription passed to addSubscription; those not yet unsubscribed are released in
     * onDestroy.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    /**
     * Shared toast helper taken from AppCache during onCreate, so it is null in code that runs
     * before that.
     */
    public ToastHelper tipHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read again by onBackPressed and onDestroy, which both rely on it being set here.
        fragmentManager = getSupportFragmentManager();
        //添加activity至栈中
        AppCache.getActivityStack().push(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base);
        // The child layout must be in place before ButterKnife.bind, otherwise the subclass's
        // bound views would not be found.
        inflateContentLayout();
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus();
        }
        EventBusUtil.register(this);
        tipHelper = AppCache.getToastHelper();
        EventDispatcher.getInstance().addListener(this);
        // Runs last so subclass code sees bound views, a toast helper and registered listeners.
        initData(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // With fragments on the back stack, only the top fragment is popped and the activity stays
        // open; otherwise the activity is popped from the AppCache stack and the default handling
        // finishes it.
        if (fragmentManager == null) {
            //关闭activity，移除该activity
            AppCache.getActivityStack().pop();
        } else if (fragmentManager.getBackStackEntryCount() == 0) {
            //关闭activity，移除该activity
            AppCache.getActivityStack().pop();
        } else {
            fragmentManager.popBackStack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onPostCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JPush is told of resume and pause in pairs, here and in onPause.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventDispatcher.getInstance().removeListener(this);
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (null != fragmentList && 0 != fragmentList.size()) {
            for (Fragment fragment : fragmentList) {

            }
        }
        // Subscriptions that are still active are unsubscribed so their work stops with the
        // screen; already unsubscribed ones are skipped.
        for (int i = 0; i < subscriptions.size(); i++) {
            if (!subscriptions.get(i).isUnsubscribed()) {
                subscriptions.get(i).unsubscribe();
            }
        }
        subscriptions.clear();
        //页面结束 Activity 出栈
        AppCache.getActivityStack().remove(this);
        beforeDestroy();
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * 将子类布局加入内容区
     */
    private void inflateContentLayout() {
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        // Inflated without a parent and then added to content_frame, so it is sized by the frame's
        // default layout params rather than by the root's own XML ones.
        contentFrame.addView(LayoutInflater.from(this).inflate(getLayoutId(), null));

    }

    /**
     * 设置透明状态栏
     */
    private void setTranslucentStatus() {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        // Adds FLAG_TRANSLUCENT_STATUS to the window's attribute object; called only on KitKat and
        // later.
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

    //加载标题栏
    private void inflateTitleBar() {
        titleStub = (ViewStub) findViewById(R.id.vs_title);
        // A ViewStub can be inflated only once; showTitle guards this by checking titleText first.
        titleStub.inflate();
        titleText = (TextView) findViewById(R.id.tittle_text);
    }

    //设置并显示标题 String.xml下
    protected void showTitleRes(int titleResId) {
        showTitle(getString(titleResId));
    }

    //设置标题，为null时隐藏标题栏
    protected void showTitle(String title) {
        // The first call inflates the title bar stub. A null title hides the bar and tints the
        // status bar with red_FF3 instead; a non-null title turns that tint off again if it was
        // ever created, then shows the text.
        if (titleText == null) {
            inflateTitleBar();
        }
        if (title == null) {
            titleStub.setVisibility(View.GONE);
            if (tintManager == null) {
                tintManager = new SystemBarTintManager(this);
            }
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.red_FF3);
        } else {
            if (tintManager != null) {
                tintManager.setStatusBarTintEnabled(false);
            }
            titleStub.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
    }

    //设置左侧返回按钮
    protected void setLeftBack(int show) {
        if (titleLogo == null) {
            titleLogo = (ImageView) findViewById(R.id.tittle_logo_img);
            leftText = (TextView) findViewById(R.id.tittle_left_text);
        }
        // VISIBLE only swaps in the back icon and text without changing their visibility; any
        // other value, such as GONE, is applied to both views. The back listener is attached
        // either way.
        if (show == View.VISIBLE) {
            titleLogo.setImageResource(R.mipmap.back);
            leftText.setText(R.string.title_back);
        } else {
            titleLogo.setVisibility(show);
            leftText.setVisibility(show);
        }
        // Each call builds a new listener that defers to onBackPressed, so fragment back-stack
        // handling applies to this button too.
        backClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                //默认为返回键
                onBackPressed();
            }
        };
        leftText.setOnClickListener(backClickListener);
        titleLogo.setOnClickListener(backClickListener);
    }

    public OnClickListener getBackClickListener() {
        return backClickListener;
    }

    //设置titleLeft区
    public void setHeadImage(int show, String url) {
        // Found lazily on first call; url goes straight to the Fresco view's setImageURI.
        if (headImage == null) {
            headImage = (SimpleDraweeView) findViewById(R.id.sdv_title_head);
        }
        headImage.setVisibility(show);
        headImage.setImageURI(url);
    }

    public void setLeftText(String text, OnClickListener listener) {
        // Shares the leftText field with setLeftBack, so whichever runs later decides the text and
        // click listener.
        if (leftText == null) {
            leftText = (TextView) findViewById(R.id.tittle_left_text);
        }
        leftText.setText(text);
        leftText.setOnClickListener(listener);
    }

    //设置titleRight区
    public void setRightImage(int layout, int imageResId, OnClickListener onClickListener) {
        if (rightImage == null) {
            rightImage = (ImageView) findViewById(R.id.img_title_right);
        }
        // Always makes the icon visible, whatever its earlier state.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(imageResId);
        rightImage.setOnClickListener(onClickListener);
    }

    private void findDrawerViews() {
        drawerImage = (ImageView) findViewById(R.id.tittle_img_drawer);
        loginText = (TextView) findViewById(R.id.tittle_login_text);
    }

    //设置navigation
    protected void setDrawerLogin(int drawable, String text, OnClickListener listener) {
        // drawerImage and loginText are looked up together, so checking one is enough; the same
        // listener serves both views.
        if (drawerImage == null) {
            findDrawerViews();
        }
        drawerImage.setImageResource(drawable);
        drawerImage.setOnClickListener(listener);
        loginText.setText(text);
        loginText.setOnClickListener(listener);
    }

    protected View getDrawerImage() {
        if (drawerImage == null) {
            findDrawerViews();
        }
        return drawerImage;
    }

    public void addSubscription(Subscription subscription) {
        // Null subscriptions are ignored. Each accepted one also calls showProgress, so three
        // calls in a row re-show the same dialog three times rather than stacking three.
        if (subscription != null) {
            subscriptions.add(subscription);
            showProgress();
        }
    }

    /**
     * 显示进度 Dialog
     */
    protected void showProgress() {
        // The first call builds the dialog; later calls reuse it, cancelling and re-showing it if
        // it is already on screen.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(getString(R.string.process_dialog_message));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
            progressDialog.show();
        }
    }

    protected void dismissProgress() {
        // Clears the field after dismissing, so the next showProgress builds a fresh dialog. A
        // dialog that exists but is not showing is kept.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onEvent(ReadyPayload readyPayload) {
        dismissProgress();
    }

    @Override
    public void onEvent(TextHolder textHolder) {
        dismissProgress();
    }

    public void showErrorView(ViewGroup viewGroup) {
        // Replaces every child of viewGroup with layout_error, sized to fill the group, then makes
        // its rl_error view visible.
        viewGroup.removeAllViews();
        viewGroup.addView(LayoutInflater.from(this).inflate(R.layout.layout_error, null), new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout errorView = viewGroup.findViewById(R.id.rl_error);
        errorView.setVisibility(View.VISIBLE);

    }

    public void showEmptyView(ViewGroup viewGroup) {
        // Same steps as showErrorView, but with layout_empty and its rl_empty view.
        viewGroup.removeAllViews();
        viewGroup.addView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null), new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RelativeLayout emptyView = viewGroup.findViewById(R.id.rl_empty);
        emptyView.setVisibility(View.VISIBLE);
    }
}

/*
 * Info screen that shows the installed version name and has rows to check for an update, share the
 * app and open the about screen. On start it shows the version, asks the server for the APK path,
 * stores the full download URL in preferences, and builds the hidden update popup. Tapping the
 * update row fetches the latest version and compares it part by part with the installed one. It
 * then either shows the popup or toasts that the app is current. Confirming the popup starts and
 * binds DownloadService, and the download begins once the service connects.
 */
package com.iss.innoz.ui.activity.myonly;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.result.ApkUrlResult;
import com.iss.innoz.bean.result.ApkVersionResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.share.ShareDialog;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.DownloadService;
import com.iss.innoz.utils.PrefUtils;

/**
 * 信息页（版本号、分享应用、关于）
 */
public class InnozInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.guanyu_version_update_all_linear) //版本更新
    LinearLayout mVersionUpdateBtn;
    @BindView(R.id.guanyu_guanyu_all_linear)//关于
    LinearLayout mGuanyuInnozLinear;
    @BindView(R.id.guanyu_fenxiang_all_linear)//分享应用
    LinearLayout mFenXianagLinear;
    @BindView(R.id.guanyu_version_value)//版本号
    TextView mVersionTextValue;
    private ShareDialog shareDialog; //分享弹出来的dialog

    private InnozApplication app;

    /**
     * Inflated once in initPopup and reused each time updatePopup is shown.
     */
    View popupView; // 弹出框布局

    private int screenValue; // 屏幕宽度

    private PopupWindow updatePopup; // 版本更新弹出框

    /**
     * Found inside popupView in initPopup; the sure and cancel buttons report to onClick because
     * this activity is their listener.
     */
    TextView updateSureButton;
    TextView updateCancelButton;
    TextView updateTitleView;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_innoz_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        showTitle("晨光园区");
        setLeftBack(0);
        app = (InnozApplication) getApplication();
        mVersionUpdateBtn.setOnClickListener(this);
        mFenXianagLinear.setOnClickListener(this);
        mGuanyuInnozLinear.setOnClickListener(this);
        // getVersionName declares a checked exception, so a failed lookup only leaves the version
        // text unset instead of stopping initData.
        try {
            mVersionTextValue.setText("版本号  v" + getVersionName());  //版本号
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*********************版本更新的部分*****************************/
        requestApkUrl(); //远程请求下载地址
        // Must run before any update check, because popUpdateDown and the popup buttons use
        // updatePopup.
        initPopup();

    }

    @Override
    protected void beforeDestroy() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanyu_version_update_all_linear:  //版本更新
                toHttpApkVersionDate(v);
                break;
            case R.id.guanyu_fenxiang_all_linear: //分享应用
                // A new dialog is built on every tap, replacing the previous reference.
                shareDialog = new ShareDialog(this, "Brightpark", "晨光园区", "http://www.brightpark.example");
                shareDialog.show(v);
                break;
            case R.id.guanyu_guanyu_all_linear: // 关于
                startActivity(new Intent(this,InnozGuanYuActivity.class));
                break;
            // The popup buttons share this listener, so their ids are handled next to the row ids.
            case R.id.version_update_sure_btn:
                updatePopup.dismiss();
                Intent intent = new Intent(InnozInfoActivity.this, DownloadService.class);
                // Starting the service as well as binding it keeps it running after this activity
                // unbinds or ends, not only while bound.
                startService(intent);
                // BIND_AUTO_CREATE creates the service if needed; the download itself starts in
                // onServiceConnected.
                bindService(intent,serviceConnection,BIND_AUTO_CREATE);
                break;
            case R.id.version_update_cannle_btn:
                updatePopup.dismiss();
                break;
        }
    }



    /**************************版本更新的方法开始*******************************/

    private DownloadService.DownloadBinder downloadBinder;
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The platform calls this only when the connection to the service is lost, not on a
            // normal unbind.
            serviceBound = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            downloadBinder = (DownloadService.DownloadBinder) iBinder;
            System.out.println("服务启动!!!");
            serviceBound = true;
            // The download is started here rather than from the click, because the binder is only
            // available once connected.
            downloadBinder.startDownload();
        }
    };
    private boolean serviceBound;

    public void initPopup() {
        popupView = getLayoutInflater().inflate(R.layout.version_update_pop, null, false);
        screenValue = DensityUtils.getScreenWidth(this);
        // MATCH_PARENT in both directions makes the popup cover the screen, so touches anywhere
        // land on popupView or its children.
        updatePopup = new PopupWindow(popupView, (LinearLayout.LayoutParams.MATCH_PARENT), (LinearLayout.LayoutParams.MATCH_PARENT));

        updatePopup.setAnimationStyle(R.style.AnimationFade);
        updatePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updatePopup.setOutsideTouchable(true);

        // Touches that no child button handles dismiss the popup; returning false leaves the event
        // unconsumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if ((updatePopup != null) && updatePopup.isShowing()) {
                    updatePopup.dismiss();
                }
                return false;
            }
        });
        updateSureButton = popupView.findViewById(R.id.version_update_sure_btn);
        updateCancelButton = popupView.findViewById(R.id.version_update_cannle_btn);
        updateTitleView = popupView.findViewById(R.id.version_update_title);
        updateSureButton.setOnClickListener(this);
        updateCancelButton.setOnClickListener(this);
    }


    /**
     * The view argument only anchors the popup. The server's version is split on dots and compared
     * with the installed versionName, split the same way.
     */
    public void toHttpApkVersionDate(final View view) {

        addSubscription(ApiClient.getInstance().getApkVersion(false, new ResultCallback<ApkVersionResult>() {
            @Override
            public void onSuccess(ApkVersionResult apkVersionResult) {
               if(apkVersionResult.success == 1){
                   try {
                       String newVersion = apkVersionResult.version;
                       // Example: server 1.2.3 and installed 1.2.1 split to [1,2,3] and [1,2,1];
                       // the first two parts are equal and 3 > 1, so the popup opens.
                       String[] newParts = newVersion.split("\\.");
                       String currentVersion = getVersionName();
                       String[] currentParts = currentVersion.split("\\.");

                       // Only two- or three-part server versions are compared; any other part
                       // count gives neither a popup nor a toast.
                       if(newParts.length == 2){

                           // Two parts: server 2.0 against installed 1.9 shows the popup at the
                           // first part; 1.5 against 1.5 falls to the inner else and toasts.
                           if(Integer.valueOf(newParts[0]) >Integer.valueOf(currentParts[0])){

                               popUpdateDown(view);

                           }else if((Integer.valueOf(newParts[0])).equals(Integer.valueOf(currentParts[0]))){

                                if(Integer.valueOf(newParts[1])>Integer.valueOf(currentParts[1])){

                                    popUpdateDown(view);

                                }else {
                                    showLatestVersion();
                                }

                           }else{
                               showLatestVersion();
                           }
                       }else if(newParts.length == 3){


                           // Three parts compare major, then minor, then patch. A lower part at
                           // any level, or all parts equal, toasts that the app is current.
                           if(Integer.valueOf(newParts[0]) > Integer.valueOf(currentParts[0])){
                               popUpdateDown(view);
                           }else if((Integer.valueOf(newParts[0])).equals(Integer.valueOf(currentParts[0]))){

                               if ((Integer.valueOf(newParts[1])) > (Integer.valueOf(currentParts[1]))){
                                   popUpdateDown(view);
                               }else if((Integer.valueOf(newParts[1])).equals(Integer.valueOf(currentParts[1]))){
                                   if ((Integer.valueOf(newParts[2])) > (Integer.valueOf(currentParts[2]))){
                                       popUpdateDown(view);
                                   }else{
                                       showLatestVersion();
                                   }
                               }else{
                                   showLatestVersion();
                               }

                           }else{
                               showLatestVersion();
                           }

                       }
                   }catch (Exception e){
                          e.printStackTrace();
                   }



               }

            }

            @Override
            public void onFailure() {

            }
        }));


    }

    public void showLatestVersion(){
        Toast.makeText(this,"您已经是最新版本！",Toast.LENGTH_SHORT).show();
    }


    /**
     * Toggles: if the popup is already showing it is closed rather than shown again; otherwise it
     * is centred in the window that holds view.
     */
    public void popUpdateDown(View view){
        if (updatePopup != null && updatePopup.isShowing()){
            updatePopup.dismiss();
        }else{
            updatePopup.showAtLocation(view, Gravity.CENTER, 0,0);

        }

        }


    public void requestApkUrl() {
        addSubscription(ApiClient.getInstance().getApkUrl(false, new ResultCallback<ApkUrlResult>() {
            @Override
            public void onSuccess(ApkUrlResult apkUrlResult) {
                if(apkUrlResult.success == 1){
                       // The returned file value is appended to a fixed base address to form the
                       // stored download URL; any other success value leaves an earlier stored URL
                       // in place.
                       PrefUtils.putString(InnozInfoActivity.this,"apk_download_url","http://www.brightpark.example"+apkUrlResult.file);

                 }
            }

            @Override
            public void onFailure() {

            }
        }));



    }



    /**
     * Reads versionName of this installed package; getPackageInfo can throw NameNotFoundException,
     * which callers catch as Exception.
     */
    private String getVersionName()  throws Exception{
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        return packInfo.versionName;
    }

    /**************************版本更新的方法结束*******************************/




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the popup if it is showing and otherwise finishes the activity; either way
        // the key is consumed, so the default back handling never runs.
        boolean flag=false;
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if ((updatePopup!=null) && updatePopup.isShowing()){
                    updatePopup.dismiss();
                }else {
                   finish();
                }

                flag=true;
                break;
            default:
                flag= super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}

/*
 * Shows and edits the logged-in user's account: profile fields, the avatar and, when a stored
 * identity preference is set, a list of sub-accounts that can be added or deleted. initData
 * injects loginResult, wires the click handlers and calls loadUserInfo, whose two network
 * callbacks fill the views and build the list adapter. Changing the avatar runs as a chain of
 * screens: permission check, image picker, system crop, a JPEG written to external storage, then
 * an upload whose returned path goes into avatarUrl. saveUserInfo later sends that path with the
 * edited names. Adding a sub-account opens AddChildAccountActivity and reloads the list when that
 * screen returns result code 102.
 */
package com.iss.innoz.ui.activity.account;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter.AccountUserAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.TopicBean;
import com.iss.innoz.bean.result.AccountUserInfoResult;
import com.iss.innoz.bean.result.ChildListResult;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.PullImgResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.views.pop.MyMaxHeightListView;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.DensityUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * <p/>
 * 描述：账户管理
 */
public class AccountManagementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Injected in initData before any request is made; every server call here except the delete
     * reads its userId, so nothing may use it before the injection line runs.
     */
    @Inject
    LoginResult loginResult;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.base_listview)
    MyMaxHeightListView baseListview;
    @BindView(R.id.rel_touxiang)
    RelativeLayout rel_touxiang;
    @BindView(R.id.iv_touxiang)
    SimpleDraweeView iv_touxiang;
    @BindView(R.id.setting_update_pwd)
    RelativeLayout updatePassword;
    @BindView(R.id.ed_nicheng)
    EditText ed_nicheng;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_mail)
    TextView tv_mail;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_survival)
    TextView tv_survival;

    private AccountUserAdapter adapter;
    /**
     * Rows of the sub-account list, each holding an account uuid as themeId and its login name as
     * themeName; replaced on the first load, then cleared and refilled on each reload.
     */
    private List<TopicBean> topics = new ArrayList<>();
    /**
     * These request codes are compile-time constants, which lets them serve as case labels in the
     * switch in onActivityResult; they must stay distinct from one another.
     */
    private final int permissionRequestCode = 101;//请求系统授权码
    private final int pickImageRequestCode = 2;//选择图片
    private final int cropRequestCode = 22;//剪切
    private final int addChildRequestCode = 222;//添加子账号
    private ArrayList<String> selectedImages = new ArrayList<>();//图片集合,每次操作之前都要保证此集合是空的。
    private String selectedAvatarUrl = "";//图片更新后的URL
    /**
     * Server-relative avatar path sent by saveUserInfo; set from the profile load, replaced after
     * each successful upload, and displayed by prefixing a fixed host.
     */
    private String avatarUrl = "";//当前头像URL


    @Override
    protected int getLayoutId() {
        return R.layout.account_management_act;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must come first, because loadUserInfo and the later requests read
        // loginResult.userId.
        InnozApplication.getInstance().getUserComponent().injectAccountManagement(this);
        showTitle(getString(R.string.setting_account_management));
        setLeftBack(0);
        rel_touxiang.setOnClickListener(this);
        setDrawerLogin(0, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserInfo();
            }
        });
        updatePassword.setOnClickListener(this);
        loadUserInfo();
    }


    /**
     * Starts the profile request and, independently, decides whether to load sub-accounts, so the
     * two requests run side by side and their callbacks touch different views. A response whose
     * success is not 1, or a failure, leaves the fields as laid out.
     */
    private void loadUserInfo() {
         /*
         * 个人信息
         */
        addSubscription(ApiClient.getInstance().getAccountUserInfo(loginResult.userId, false, new ResultCallback<AccountUserInfoResult>() {
            @Override
            public void onSuccess(AccountUserInfoResult result) {
                //个人信息
                if (result.success == 1) {
                    showUserInfo(result);
                }
            }

            @Override
            public void onFailure() {

            }
        }));
        // A non-empty KEY_PERSONAIDENTITY preference is the only gate for the sub-account list;
        // without it the list never gets an adapter or click listener in this class, and a tip is
        // shown instead.
        if (!TextUtils.isEmpty(PrefUtils.getString(this, "KEY_PERSONAIDENTITY"))) {
            loadChildAccounts();
        } else {
            tipHelper.showTip("没有权限添加子商户");
        }

    }

    /**
     * Fetches the sub-accounts, turns each into a TopicBean, builds a new adapter with the delete
     * listener, adds a footer row and sizes the list. Each successful response adds one more
     * footer view, so this is called only once, from loadUserInfo.
     */
    private void loadChildAccounts() {
        /*
         * 子列表
         */
        addSubscription(ApiClient.getInstance().getChildAccountList(loginResult.userId, false, new ResultCallback<ChildListResult>() {
            @Override
            public void onSuccess(ChildListResult result) {
                adapter = new AccountUserAdapter(AccountManagementActivity.this);
                adapter.setOnItemDeleteListener(itemListener);
                // When the result list is null, topics keeps its earlier contents, which are still
                // added to the adapter below.
                if (result.result != null) {
                    topics = new ArrayList<>();
                    for (int i = 0; i < result.result.size(); i++) {
                        TopicBean temp = new TopicBean();
                        temp.themeId = result.result.get(i).uuid;
                        temp.themeName = result.result.get(i).loginName;
                        topics.add(temp);
                    }
                }
                adapter.addAll(topics);
                // The footer becomes the last row, sitting at the position right after the
                // adapter's items, which the item click listener below depends on.
                View footView = View.inflate(AccountManagementActivity.this, R.layout.account_list_footer, null);
                baseListview.addFooterView(footView);
                baseListview.setAdapter(adapter);
                //设置ListView高度
                baseListview.setListViewHeight(DensityUtils.dp2px(AccountManagementActivity.this, (topics.size() + 1) * 81));
                //ScrollView滚动到顶部附近
                scroll_view.smoothScrollTo(0, 20);
            }

            @Override
            public void onFailure() {

            }
        }));
        /*
         * 添加子账号
         */
        baseListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no header views, adapter rows take positions 0 to getCount() - 1 and the
                // footer takes position getCount(); with 2 accounts, tapping position 2 (the
                // footer) opens the add screen, while taps on account rows do nothing here.
                if (adapter.getCount() == position) {
                    Intent in = new Intent(AccountManagementActivity.this, AddChildAccountActivity.class);
                    startActivityForResult(in, addChildRequestCode);
                }
            }
        });


    }

    /**
     * Handles delete taps from the adapter: the server call uses the row's account id, and the row
     * leaves the list only after the server answers with success 1, so a failed delete leaves it
     * in place.
     */
    AccountUserAdapter.OnItemDeleteListener itemListener = new AccountUserAdapter.OnItemDeleteListener() {
        @Override
        public void onItemDelete(String cliendId, int positon) {
            //删除子账号
            addSubscription(ApiClient.getInstance().deleteChildAccount(cliendId, false, new ResultCallback<SendResult>() {
                @Override
                public void onSuccess(SendResult result) {
                    if (result.success == 1) {
                        //通知Adapter刷新
                        adapter.removeItem(positon);
                    }
                }

                @Override
                public void onFailure() {

                }
            }));
        }
    };


    /**
     * Note the argument order: the ed_name text goes as the userName argument and the ed_nicheng
     * text as the name argument. On success the server message is shown, MAININDEX is stored and
     * MainActivity is opened.
     */
    private void saveUserInfo() {
        String name = ed_nicheng.getText().toString().trim();
        String userName = ed_name.getText().toString().trim();
        // A non-empty selectedAvatarUrl takes precedence; while it stays empty, avatarUrl is sent
        // as loaded or as set by the last upload.
        if (!TextUtils.isEmpty(selectedAvatarUrl)) {
            avatarUrl = selectedAvatarUrl;
        }
        addSubscription(ApiClient.getInstance().updateUserInfo(loginResult.userId, userName, name, avatarUrl, false, new ResultCallback<SendResult>() {
            @Override
            public void onSuccess(SendResult result) {
                if (result.success == 1) {
                    tipHelper.showTip("" + result.message);
                    PrefUtils.putString(AccountManagementActivity.this, "MAININDEX", "4");
                    startActivity(new Intent(AccountManagementActivity.this, MainActivity.class));
                }
            }

            @Override
            public void onFailure() {

            }
        }));
    }

    /**
     * Copies the profile into the views. Empty or null text fields are skipped, so the view keeps
     * its layout text. avatarUrl is taken even when empty, so a save without a new upload sends it
     * back as received.
     */
    private void showUserInfo(AccountUserInfoResult result) {
        avatarUrl = result.result.headUrl;
        if (!TextUtils.isEmpty(avatarUrl)) {
            iv_touxiang.setImageURI("http://www.portal.example" + avatarUrl);
        }
        if (!TextUtils.isEmpty(result.result.nickName)) {
            ed_nicheng.setText("" + result.result.nickName);
        }
        if (!TextUtils.isEmpty(result.result.name)) {
            ed_name.setText("" + result.result.name);
        }
        if (!TextUtils.isEmpty(result.result.mail)) {
            tv_mail.setText("" + result.result.mail);
        }
        // The phone view shows loginResult.userName from the login session, not a field of this
        // profile response.
        if (!TextUtils.isEmpty(loginResult.userName)) {
            tv_phone.setText(loginResult.userName);
        }
        // Only the exact string ENABLE counts as available; any other value shows unavailable.
        if (result.result.survival.equals("ENABLE")) {
            tv_survival.setText("可用");
        } else {
            tv_survival.setText("不可用");
        }

    }

    /**
     * The permission check applies only from Jelly Bean (API 16), the level that added
     * READ_EXTERNAL_STORAGE; on older devices, or once the permission is granted, the picker opens
     * at once. When the permission is requested instead, the picker is not opened in this call.
     */
    private void pickHeadImage() {
        //动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale), permissionRequestCode);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(this);
            selector.showCamera(true);//显示照相机
            // count(1) caps the selection at one image even in multi mode, and selectedImages is
            // passed as the already chosen list.
            selector.count(1);//设置是否单选还是多选
            selector.multi();
            selector.origin(selectedImages);
            selector.start(this, pickImageRequestCode);
        }

    }

    /**
     * Shows an explanation dialog first when the system reports that the user declined before; OK
     * then requests the permission and Cancel does nothing. Otherwise it requests the permission
     * directly.
     */
    private void requestPermissionWithRationale(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(AccountManagementActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }


    /**
     * Routes results by request code through the avatar chain and the sub-account reload; results
     * other than RESULT_OK (or 102 for the add screen) are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case pickImageRequestCode:
                if (resultCode == RESULT_OK) {
                    // 获取返回的图片列表
                    selectedImages.clear();//clear操作一下,要不扫描结果会重复。
                    // The picker's list replaces selectedImages, and only its first path is
                    // cropped, which matches the count(1) limit.
                    selectedImages = data.getStringArrayListExtra("select_result");
                    cropImage(Uri.fromFile(new File(selectedImages.get(0))));
                }
                break;
            case cropRequestCode:
                if (resultCode == RESULT_OK) {
                    // The cropped bitmap arrives in the "data" extra because cropImage asked for
                    // return-data; no file is involved until it is saved below.
                    Bitmap bitmap = data.getParcelableExtra("data");
                    // Fixed location under external storage; each crop overwrites the same
                    // portal.png, which saveBitmap writes in JPEG format.
                    File file_temp = new File(Environment.getExternalStorageDirectory() + "/portal");
                    if (!file_temp.exists()) {
                        file_temp.mkdirs();
                    }
                    // 保存图片
                    saveBitmap(bitmap, new File(file_temp.getAbsolutePath(), "/portal.png").getPath());
                    String path = Environment.getExternalStorageDirectory() + "/portal/portal.png";
                    File f2 = new File(path);
                    List<File> files = new ArrayList<File>();
                    files.add(f2);
                    File file = new File(path);
                    List<File> files_temp = new ArrayList<File>();
                    files_temp.add(file);
                    // Uploads the saved file; on success it shows the new avatar, stores the
                    // returned server path in avatarUrl for the next save and deletes the local
                    // file. On failure, or a success other than 1, the file stays and avatarUrl
                    // keeps its old value.
                    addSubscription(ApiClient.getInstance().uploadHeadImage(loginResult.userId, files_temp, false, new ResultCallback<PullImgResult>() {
                        @Override
                        public void onSuccess(PullImgResult result) {
                            if (result.success == 1) {
                                iv_touxiang.setImageURI("http://www.portal.example" + result.result.url);
                                avatarUrl = result.result.url;
                                file.delete();

                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    }));
                }
            case addChildRequestCode:
                //添加子账号返回
                if (resultCode == 102) {
                    addSubscription(ApiClient.getInstance().getChildAccountList(loginResult.userId, false, new ResultCallback<ChildListResult>() {
                        @Override
                        public void onSuccess(ChildListResult result) {
                            if (result.success == 1) {
                                if (result.result != null) {
                                    //清除之前的数据
                                    topics.clear();
                                    for (int i = 0; i < result.result.size(); i++) {
                                        TopicBean temp = new TopicBean();
                                        temp.themeId = result.result.get(i).uuid;
                                        temp.themeName = result.result.get(i).loginName;
                                        topics.add(temp);
                                    }
                                }
                                // Clearing before adding keeps rows from doubling. The footer
                                // added on the first load stays, so the same height formula with
                                // one extra row applies.
                                adapter.clear();
                                adapter.addAll(topics);
                                //设置ListView高度
                                baseListview.setListViewHeight(DensityUtils.dp2px(AccountManagementActivity.this, (topics.size() + 1) * 81));
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure() {

                        }
                    }));

                }
                break;
        }
    }

    /**
     * Returns false when the output file cannot be opened, and otherwise whatever compress
     * returns, at JPEG quality 90. The stream is closed in finally even if compress throws, and a
     * failing close is only printed, not reflected in the result.
     */
    static boolean saveBitmap(Bitmap bm, String outPath) {
        FileOutputStream os;
        try {
            os = new FileOutputStream(outPath);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            return false;
        }
        try {
            return bm.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 裁剪图片
    public void cropImage(Uri uri) {
        // Asks a system crop activity for a square 300 x 300 result returned inline; the reply
        // comes back to onActivityResult under cropRequestCode. If no activity on the device
        // handles this action, startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP"); //构建剪切intent
        //在开启的Activity中配置需要的信息，然后开启
        intent.setDataAndType(uri, "image/*");//需要裁切图片的格式是image
        intent.putExtra("crop", "true");//设置可裁切
        intent.putExtra("aspectX", 1);//x比例
        intent.putExtra("aspectY", 1);//y比例
        intent.putExtra("outputX", 300);//需要图片的格式设置宽高
        intent.putExtra("outputY", 300);

        intent.putExtra("scale", true);//黑边
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//关闭人脸识别
        intent.putExtra("return-data", true); // 将裁切好的图返回给当前的activity，设置为true的时候，我们就可以通过data拿到这个图片，
        startActivityForResult(intent, cropRequestCode);
    }

    @Override
    protected void beforeDestroy() {

    }

    /**
     * Shared handler for the avatar row and the change-password row registered in initData; other
     * ids match no case and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_touxiang:
                //监听头像的修改。
                pickHeadImage();
                break;
            case R.id.setting_update_pwd:
                new RequestParams<>().put("UPDATEPASSWORD", loginResult.userName);
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
        }
    }

}

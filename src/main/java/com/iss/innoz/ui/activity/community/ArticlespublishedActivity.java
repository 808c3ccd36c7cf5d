/*
 * Screen for composing and publishing a post with a title, body, contact name, phone number and up
 * to three images. Title and body changes are passed to the injected presenter, and canSend
 * changes only through setPublishEnabled. Picking images, after the storage permission is granted,
 * starts one upload per file; each successful upload appends its URL to the static uploadedUrls
 * and bumps uploadedCount. The send button refuses while uploads are pending, otherwise builds a
 * SendRequest and publishes it through ApiClient, finishing the screen on success.
 */
package com.iss.innoz.ui.activity.community;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ImageGridAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.request.SendRequest;
import com.iss.innoz.bean.result.LoginResult;
import com.iss.innoz.bean.result.PullImgResult;
import com.iss.innoz.bean.result.SendResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.activity.community.di.CommunityModule;
import com.iss.innoz.ui.activity.community.presenter.PresenterImpl;
import com.iss.innoz.ui.activity.community.view.PublishView;
import com.iss.innoz.utils.ImageFileUtils;
import com.iss.innoz.utils.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.nereo.multi_image_selector.MultiImageSelector;
import rx.functions.Action1;

public class ArticlespublishedActivity extends BaseActivity implements PublishView {

    /**
     * Supplied by the component injection in initData; not usable before that.
     */
    @Inject
    PresenterImpl presenter;

    @BindView(R.id.articolespublished_title)
    EditText articolespublishedTitle;
    @BindView(R.id.articolespublished_content)
    EditText articolespublishedContent;
    @BindView(R.id.articolespublished_gridview)
    GridView mGridView;
    private RadioGroup stateGroup;
    private RadioGroup typeGroup;
    @BindView(R.id.articolespublished_name)
    EditText articolespublishedName;
    @BindView(R.id.articolespublished_number)
    EditText articolespublishedNumber;


    private ImageGridAdapter adapter;
    /**
     * Static, so it outlives this activity: it is passed to the picker as its preselection, and
     * the cancel button and a successful publish clear it.
     */
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Comma-joined upload URLs with a trailing comma, such as "u1,u2,"; reset in initData and on
     * each new pick.
     */
    public static String uploadedUrls = "";
    private List<String> localPaths = new ArrayList<>();

    private String keyword = "";
    /**
     * Display entries, the urlHead prefix plus a local path, one per selected image; its size is
     * what finished uploads are counted against.
     */
    private ArrayList<String> gridItems = new ArrayList<>();
    private static final int REQUEST_CODE_IMAGE = 2;
    protected static final int REQUEST_CODE_PERMISSION = 101;
    protected static final int REQUEST_CODE_EXTRA = 102;

    private boolean canSend;
    /**
     * Successful uploads for the current pick; sending is blocked while it is below
     * gridItems.size().
     */
    private int uploadedCount;

    private ToastHelper toaster;
    @Inject
    LoginResult loginResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_articlespublished;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        toaster = new ToastHelper(this);
        uploadedUrls = "";
        InnozApplication.getInstance().getUserComponent().createCommunityComponent(new CommunityModule(this)).injectArticlesPublishedActivity(this);
        showTitle(getString(R.string.send_gongying_title));
        setLeftText("取消", new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // Clears the shared selection so the picker starts with nothing preselected the
                // next time this screen opens.
                selectedPaths.clear();
            }
        });
        // The drawer slot serves as the send button; drawable 0 gives it no image, so only the
        // text shows.
        setDrawerLogin(0, "发送", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canSend) {
                    // Example: two images picked but one upload finished gives uploadedCount 1 <
                    // 2, so the tap only shows a tip.
                    if (uploadedCount < gridItems.size()) {
                        tipHelper.showTip("图片尚未上传完成");
                        return;
                    }
                    SendRequest request = new SendRequest();
                    request.userId = loginResult.userId;
                    request.tittle = articolespublishedTitle.getText().toString();
                    request.sendContent = articolespublishedContent.getText().toString();
                    request.linkUser = articolespublishedName.getText().toString();
                    request.linkPhone = articolespublishedNumber.getText().toString();
                    if (!TextUtils.isEmpty(uploadedUrls)) {
                        // Drops the trailing comma, so "u1,u2," becomes "u1,u2". With no uploaded
                        // images, pic is not assigned.
                        request.pic = uploadedUrls.substring(0, uploadedUrls.lastIndexOf(","));
                        android.util.Log.d("AAAA", request.pic);
                    }
                    addSubscription(ApiClient.getInstance().publish(request.userId, request.tittle, request.sendContent,request.pic,request.linkUser,request.linkPhone, false, new ResultCallback<SendResult>() {
                        @Override
                        public void onSuccess(SendResult result) {
                            // Only success == 1 closes the screen and clears the shared selection;
                            // other results and failures leave everything as it was.
                            if (result.success == 1) {
                                toaster.makeText(result.message).show();
                                finish();
                                selectedPaths.clear();
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    }));
                } else {
                    tipHelper.showTip(getString(R.string.article_tip));
                }
            }
        });

//输入框监听
        RxTextView.textChanges(articolespublishedTitle).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence charSequence) {
                presenter.onInputChanged(charSequence.toString(), articolespublishedContent.getText().toString());
            }
        });
        RxTextView.textChanges(articolespublishedContent).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence charSequence) {
                presenter.onInputChanged(articolespublishedTitle.getText().toString(), charSequence.toString());

            }
        });

//相册
        adapter = new ImageGridAdapter(this, gridItems);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap at the position just after the last image opens the picker; taps on
                // the images themselves do nothing.
                if (position == gridItems.size()) {
                    pickImages();
                }
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }

    private void pickImages() {
        // On Jelly Bean and later without READ_EXTERNAL_STORAGE, the picker waits for the
        // permission; onRequestPermissionsResult calls pickImages again once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                    .PERMISSION_GRANTED) {
                //申请READ_EXTERNAL_STORAGE权限
                requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        getString(R.string.mis_permission_rationale),
                        REQUEST_CODE_PERMISSION);
                return;
            }
        }
        MultiImageSelector selector = MultiImageSelector.create(this);
        selector.showCamera(true);
        // At most three images, with the camera offered; origin preselects the current selection.
        selector.count(3);
        selector.multi();
        selector.origin(selectedPaths);
        selector.start(this, REQUEST_CODE_IMAGE);
    }

    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system says a rationale should be shown, a dialog explains it first and only
        // its OK button asks for the permission; cancelling asks nothing.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(ArticlespublishedActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // A denial, or an empty result from an interrupted request, just leaves the picker
            // closed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                pickImages();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The old list is emptied and then replaced by the picker's list, so selectedPaths
                // now refers to a new object.
                selectedPaths.clear();
                // Get the result list of select image paths
                selectedPaths = data.getStringArrayListExtra("select_result");
                gridItems.clear();
                for (int i = 0; i < selectedPaths.size(); i++) {
                    gridItems.add(getString(R.string.urlHead) + selectedPaths.get(i));
                }
                mGridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                List<File> files;
                files = ImageFileUtils.getFiles(this, selectedPaths);
                uploadedUrls = "";
                uploadedCount = 0;
                // Captured reference: each callback compares it with selectedPaths by identity, so
                // uploads from an earlier pick that finish after a newer pick are not counted.
                final List<String> paths = selectedPaths;
                // Each file gets its own subscription, and each one re-shows the progress dialog
                // through addSubscription.
                for (int i = 0; i < files.size(); i++) {
                    addSubscription(ApiClient.getInstance().uploadImage(loginResult.userId, files.get(i), false, new ResultCallback<PullImgResult>() {
                        @Override
                        public void onSuccess(PullImgResult result) {
                            if (result.success == 1 && paths == selectedPaths) {
                                uploadedUrls += result.result.url + ",";
                                uploadedCount++;
                                android.util.Log.d("Mxll", result.result.url + "");
                                android.util.Log.d("Mxll", uploadedUrls + "");
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    }));
                }
            }
        }
    }

    @Override
    public void setPublishEnabled(boolean enable) {
        // The only place canSend changes; it starts false, so sending is refused until this is
        // called with true.
        canSend = enable;
    }
}

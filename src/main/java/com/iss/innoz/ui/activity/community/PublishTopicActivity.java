/*
 * Screen for composing a community topic: a title, content, up to three picked images and a theme
 * chosen from a grid loaded from the server. Each text change sends both current texts to the
 * presenter, which reports back through setPublishEnabled to set submittable. Picking images opens
 * the multi image selector, after a storage permission request when one is needed. On return, each
 * selected file is uploaded, each returned URL is appended to picUrls and each success is counted
 * in uploadedCount. The send button is blocked until that count reaches the number of selected
 * images, and then it posts the fields. The selection lives in the static
 * ArticlespublishedActivity.selectedPaths, shared with that class and cleared on cancel, on
 * successful send and on each new pick.
 */
package com.iss.innoz.ui.activity.community;

import android.Manifest;
import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.ImageGridAdapter;
import com.iss.innoz.adapter.TopicAdapter;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.TopicBean;
import com.iss.innoz.bean.request.SendRequest;
import com.iss.innoz.bean.result.GetTopicResult;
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

public class PublishTopicActivity extends BaseActivity implements PublishView {
    /**
     * Matched in onRequestPermissionsResult to reopen the picker once storage access is granted.
     */
    protected static final int  REQUEST_STORAGE_PERMISSION = 0x65;
    protected static final int  REQUEST_CODE_EXTRA         = 0x66;
    @BindView(R.id.publishtopic_gridview)GridView mGridView;
    @BindView(R.id.publishtopic_title)EditText publishtopicTitle;
    @BindView(R.id.publishtopic_content)EditText publishtopicContent;
    @BindView(R.id.topic_gridview)GridView mTopicGridview;
    @Inject LoginResult loginResult;

    private String   themeName;
    private String   themeId;
    private RadioGroup typeRadioGroup;
    private RadioGroup sortRadioGroup;
    /**
     * Passed to the selector and matched in onActivityResult to read the picked paths.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0x02;
    /**
     * 发布按钮是否允许按下
     */
    private       boolean submittable;
    @Inject    PresenterImpl      presenter;
    private    ToastHelper       toaster;

    private List<String> imagePaths           = new ArrayList<>();
    private String       defaultText          = "";
    private ImageGridAdapter imageAdapter;
    /**
     * Display URLs, one per selected path; the adapter shares this list, and its size is also the
     * number of uploads the send button waits for.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private TopicAdapter topicAdapter;
    /**
     * Server URLs joined with a trailing comma after each, so two uploads give "u1,u2,".
     */
    private String picUrls = "";
    /**
     * Counts successful uploads for the current selection only; it is reset to zero on every new
     * pick.
     */
    private int uploadedCount;
    /**
     * Filled from the server response; a grid position indexes this list directly.
     */
    private List<TopicBean> topics = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_topic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toaster = new ToastHelper(this);
        // Injection must run before the presenter or loginResult is touched below; the module is
        // built with this activity as its view.
        InnozApplication.getInstance().getUserComponent().createCommunityComponent(new CommunityModule(this)).injectPublishTopicActivity(this);
        showTitle(getString(R.string.send_topic_title));
        setLeftText("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishTopicActivity.this.onBackPressed();
                // Clearing the shared static selection means the next compose screen starts with
                // no preselected images.
                ArticlespublishedActivity.selectedPaths.clear();
            }
        });

        setDrawerLogin(0, "发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submittable changes only through setPublishEnabled, driven by the presenter.
                if (submittable) {
                    // With three images selected and two uploads returned, 2 < 3 blocks the send;
                    // an upload that fails is never counted, so sending stays blocked for that
                    // selection.
                    if (uploadedCount < imageUrls.size()) {
                        tipHelper.showTip("图片尚未上传完成");
                        return;
                    }
                    SendRequest sendRequest= new SendRequest();
                    sendRequest.userId=loginResult.userId;
                    sendRequest.tittle=publishtopicTitle.getText().toString();
                    sendRequest.content=publishtopicContent.getText().toString();
                    sendRequest.themeId=themeId;
                    sendRequest.themeName=themeName;

                    // pic is left unset when nothing was uploaded and picUrls is still empty.
                    if (!TextUtils.isEmpty(picUrls)) {
                        sendRequest.pic=picUrls;
                    }
                    addSubscription(ApiClient.getInstance().sendTopic(sendRequest.userId,sendRequest.tittle,sendRequest.content,sendRequest.pic,sendRequest.themeId,sendRequest.themeName,false, new ResultCallback<SendResult>() {
                        @Override
                        public void onSuccess(SendResult result) {
                            // Only success == 1 closes the screen and clears the selection; any
                            // other result or a failure leaves the input in place with no message.
                            if (result.success ==1) {
                                toaster.makeText(result.message).show();
                                finish();
                                ArticlespublishedActivity.selectedPaths.clear();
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
        // RxTextView.textChanges emits the current text on subscribe, so the presenter is asked
        // once at start-up; each handler passes both fields, so the presenter always sees the full
        // pair whichever one changed.
        RxTextView.textChanges(publishtopicTitle).subscribe(new rx.functions.Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }
            public void onTextChanged(CharSequence s) {
                presenter.onInputChanged(s.toString(), publishtopicContent.getText().toString());
            }
        });
        RxTextView.textChanges(publishtopicContent).subscribe(new rx.functions.Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                onTextChanged(charSequence);
            }

            public void onTextChanged(CharSequence s) {
                presenter.onInputChanged(publishtopicTitle.getText().toString(), s.toString());
            }
        });
        // The adapter shares imageUrls, so refilling that list and notifying is enough to redraw
        // the grid.
        imageAdapter = new ImageGridAdapter(this,imageUrls);
        mGridView.setAdapter(imageAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position one past the last image opens the picker; with two images that
                // is position 2, and taps on image cells do nothing.
                if (position  == imageUrls.size()) {
                    pickImages();
                }
            }
        });
        mTopicGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // topicAdapter exists by the time a tap can arrive, because the grid has no
                // adapter, and so no items, until the topics load.
                topicAdapter.setSelectedPosition(position);
                topicAdapter.notifyDataSetChanged();
                // themeName and themeId stay null until a topic is tapped, and a send before then
                // posts them as null.
                themeName=topics.get(position).themeName;
                themeId=topics.get(position).themeId;
                android.util.Log.d("xuanzhong","zhixing"+position);
            }
        });
        addSubscription(ApiClient.getInstance().getTopics(false, new ResultCallback<GetTopicResult>() {
            @Override
            public void onSuccess(GetTopicResult result) {
                if (result.success ==1) {
                    // Each entry's id and name are copied into a new TopicBean; topics is not
                    // cleared first, so every successful load appends.
                    for (int i =0;i<result.result.size();i++){
                       TopicBean topicBean = new TopicBean();
                        topicBean.themeId=result.result.get(i).themeId;
                        topicBean.themeName=result.result.get(i).themeName;
                        topics.add(topicBean);
                    }
                    topicAdapter = new TopicAdapter(PublishTopicActivity.this);
                    topicAdapter.setItems(topics);
                    mTopicGridview.setAdapter(topicAdapter);
                    topicAdapter.notifyDataSetInvalidated();
                }
            }
            @Override
            public void onFailure() {

            }
        }));
    }

    @Override
    protected void beforeDestroy() {

    }
    private void pickImages() {
        //检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请READ_EXTERNAL_STORAGE权限
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.mis_permission_rationale),
                    REQUEST_STORAGE_PERMISSION);
        } else {
            MultiImageSelector selector = MultiImageSelector.create(this);
// 是否显示拍摄图片
            selector.showCamera(true);
// 最大图片选择数量
            selector.count(3);
// 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
            selector.multi();
// 是否传入已选图片
            selector.origin(ArticlespublishedActivity.selectedPaths);
// 开始选图
            selector.start(this, REQUEST_CODE_PICK_IMAGE);
        }
    }
    private void requestPermission(final String permission, String rationale, final int requestCode) {
        // When the system asks for a rationale, a dialog explains first; its cancel button closes
        // it without requesting, so the picker stays closed.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.mis_permission_dialog_title)
                    .setMessage(rationale)
                    .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(PublishTopicActivity.this, new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
                    .create().show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only one permission is requested, so the first result decides; a denial just leaves
            // the screen as it was.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                if (resultCode== Activity.RESULT_OK) {
                    // The old list is emptied before the field is replaced by the picker's result,
                    // which holds the full new selection and not only the additions.
                    ArticlespublishedActivity.selectedPaths.clear();
                    ArticlespublishedActivity.selectedPaths = data.getStringArrayListExtra("select_result");
                    imageUrls.clear();
                    for (int i = 0;i < ArticlespublishedActivity.selectedPaths.size();i++) {
                        // Each local path is prefixed with the urlHead string to form the URL the
                        // grid shows.
                        imageUrls.add(getString(R.string.urlHead) + ArticlespublishedActivity.selectedPaths.get(i));
                    }
                    mGridView.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                    List<File> files = ImageFileUtils.getFiles(PublishTopicActivity.this, ArticlespublishedActivity.selectedPaths);
                    // 逐张上传，返回的地址以逗号拼接
                    picUrls = "";
                    uploadedCount = 0;
                    // Captures the identity of this selection's list, which each upload callback
                    // compares later.
                    final List<String> paths = ArticlespublishedActivity.selectedPaths;
                    for (int i = 0;i < files.size();i++) {
                        addSubscription(ApiClient.getInstance().uploadImage(loginResult.userId, files.get(i), false, new ResultCallback<PullImgResult>() {
                            @Override
                            public void onSuccess(PullImgResult result) {
                                // The reference comparison drops results from an earlier pick:
                                // after picking A and B and then C before they finish, the A and B
                                // callbacks hold the old list and are ignored, so only C counts
                                // and uploadedCount reaches 1, the size of imageUrls; URLs are
                                // appended in the order responses arrive.
                                if (result.success == 1 && paths == ArticlespublishedActivity.selectedPaths) {
                                    picUrls += result.result.url + ",";
                                    uploadedCount++;
                                    android.util.Log.d("Mxll",result.result.toString());
                                    android.util.Log.d("Mxll",result.result.url+"");
                                }
                            }
                            @Override
                            public void onFailure() {
                            }
                        }));
                    }
                }
                break;
        }
    }
    @Override
    public void setPublishEnabled(boolean enabled) {
        // The presenter calls this after onInputChanged, and the send handler reads the stored
        // flag on each press.
        submittable = enabled;
    }
}

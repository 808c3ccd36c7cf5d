/*
 * Shows one entry from a receiver's info list. initView sets the click listener, configures the
 * WebView and reads the stored item index. It then requests info for the receiver id saved in
 * preferences and registers the subscription with the hosting MainActivity. On success it copies
 * the list into receiverBeans and shows the entry at the stored index: the title as text, the
 * content wrapped in an HTML page in the WebView, and its id kept as articleId. A click on the
 * container opens ArticleDetailsActivity.
 */
package com.iss.innoz.ui.fragment.main.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.bean.item.MyReceiverBean;
import com.iss.innoz.bean.result.MyReceiverResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;
import com.iss.innoz.utils.ToastHelper;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class WindowContentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_recommend_title)
    TextView mTitleValue;

    @BindView(R.id.tv_recommend_comment)
    WebView mContentValue;

    @BindView(R.id.receiver_two_fragment_all)
    LinearLayout mAll;
    ToastHelper helper;
    /**
     * Holds the id of the entry currently shown; it stays null until a successful response has
     * been handled.
     */
    private String articleId;
    /**
     * Entries are appended on each successful response and are not cleared here, so a second load
     * adds items after the first list.
     */
    private List<MyReceiverBean> receiverBeans = new ArrayList<>();
    /**
     * Position of the entry to show, read from preferences under "home_receiver_item_index" each
     * time initView runs.
     */
    int itemIndex;

    @Override
    protected void onInit(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        mAll.setOnClickListener(this);
        // Settings are applied before the request is sent, so they are already in place when the
        // callback loads the content.
        initWebSettings();
        itemIndex = PrefUtils.getInt(getActivity(), "home_receiver_item_index");
        ((MainActivity) getActivity()).addSubscription(ApiClient.getInstance().getReceiverInfo(PrefUtils.getString(getActivity(),
                "onclick_recever_id"), false, new ResultCallback<MyReceiverResult>() {
            @Override
            public void onSuccess(MyReceiverResult data) {
                // Only success equal to 1 updates the views; any other value, like onFailure,
                // leaves them as they are.
                if (data.success == 1) {
                    for (int i = 0; i < data.result.infoList.size(); i++) {
                        MyReceiverBean bean = new MyReceiverBean();
                        bean.setId(data.result.infoList.get(i).id);
                        bean.setTitle(data.result.infoList.get(i).title);
                        bean.setContent(data.result.infoList.get(i).content);
                        receiverBeans.add(bean);
                    }
                    // itemIndex must be below the number of loaded entries, or get throws
                    // IndexOutOfBoundsException; with 3 entries and index 2, the third entry's
                    // title is shown.
                    mTitleValue.setText(receiverBeans.get(itemIndex).title);
                    // Wrap the article body in a mobile-friendly HTML page
                    String content = "<!doctype html>\n" +
                            "<html lang=\"zh\">\n" +
                            "<head>\n" +
                            " <meta charset=\"UTF-8\">\n" +
                            " <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
                            " <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,minimum-scale=1,maximum-scale=1,user-scalable=no\">\n" +
                            " <title></title>\n" +
                            "<style type=\"text/css\">img{max-width:95%;margin:0 auto;display:block;}</style>" +
                            "</head>\n" +
                            "<body style=\"word-break:break-all;margin:0;padding:0;line-height:1.2;letter-spacing:0.7px;font-size:0.;color:#666666;\">" +
                            receiverBeans.get(itemIndex).content +
                            "</body></html>";
                    // Relative URLs in the content resolve against the "about:blank" base; the
                    // null argument means no history URL is recorded.
                    mContentValue.loadDataWithBaseURL("about:blank", content, "text/html", "utf-8", null);
                    articleId = receiverBeans.get(itemIndex).id;
                }
            }

            @Override
            public void onFailure() {

            }
        }));
        // This logs the stored index right after the request is issued, before any response has
        // arrived.
        Logger.i("================" + PrefUtils.getInt(getActivity(), "home_receiver_item_index"));
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Enables JavaScript and DOM storage and uses the activity's cache directory for the app
     * cache; wide viewport together with overview mode fits the page to the screen width.
     */
    public void initWebSettings() {
        WebSettings webSettings = mContentValue.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_content, null);
    }

    @Override
    public void onClick(View view) {
        // Only the container's id is handled; clicks from other views fall through without any
        // action.
        switch (view.getId()) {
            case R.id.receiver_two_fragment_all:
                RequestParams params = new RequestParams();
                params.put("uuid", articleId);
                startActivity(new Intent(getActivity(), ArticleDetailsActivity.class));
                break;

        }
    }
}

/*
 * Shows a summary card for the receiver whose id is stored in preferences under
 * "onclick_recever_id". loadData calls loadRecommend, which requests that receiver's info through
 * ApiClient and registers the subscription with the hosting MainActivity. When a response has
 * success equal to 1, showRecommend writes the title, summary and image into the bound views. Any
 * other response, and any failure, leaves the views unchanged.
 */
package com.iss.innoz.ui.fragment.main.recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.result.MyReceiverResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.base.BaseFragment;
import com.iss.innoz.utils.PrefUtils;

public class WindowMainFragment extends BaseFragment {

    @BindView(R.id.recever_home_pic)
    SimpleDraweeView sdvRecommend;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.recever_home_title)
    TextView mTitleTextValue;

    @BindView(R.id.recever_home_count)
    TextView mCountTextValue;


    @Override
    protected void onInit(Bundle savedInstanceState) {


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        loadRecommend();

    }

    /**
     * The host activity must be a MainActivity or the cast throws; the callback runs later, when
     * the response arrives.
     */
    public void loadRecommend() {
        ((MainActivity) getActivity()).addSubscription(ApiClient.getInstance().getReceiverInfo(PrefUtils.getString(getActivity(), "onclick_recever_id"), false, new ResultCallback<MyReceiverResult>() {
            @Override
            public void onSuccess(MyReceiverResult data) {
                if (data.success == 1) {
                    showRecommend(data);
                }
            }

            @Override
            public void onFailure() {
            }
        }));
    }

    /**
     * Reads result.tittle and result.summer as they are named on the result type.
     */
    public void showRecommend(MyReceiverResult data) {
        mTitleTextValue.setText(data.result.tittle);
        mCountTextValue.setText(data.result.summer);
        // The images string is appended to a fixed host prefix with no separator added, so an
        // images value of "/pic/1.jpg" yields the prefix followed by "/pic/1.jpg".
        sdvRecommend.setImageURI("http://www.appserver.example" + data.result.images);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root view's layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_main, null);
    }
}

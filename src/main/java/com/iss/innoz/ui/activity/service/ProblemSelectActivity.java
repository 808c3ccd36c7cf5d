/*
 * Shows one selectable list, either problem types or cities, chosen by the "select_title" intent
 * extra, which also becomes the screen title. initData starts one API request, and its callback
 * fills problemList or cityList and attaches or refreshes the matching adapter. Tapping a row
 * writes the chosen name or city value to preferences and closes the screen. The caller therefore
 * reads the choice from preferences rather than from an activity result.
 */
package com.iss.innoz.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CityAdapter;
import com.iss.innoz.adapter.QuestionTypeAdapter;
import com.iss.innoz.bean.result.CityInfo;
import com.iss.innoz.bean.result.CityResult;
import com.iss.innoz.bean.result.ProblemResult;
import com.iss.innoz.bean.result.WenTiLeiXingBean;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;

public class ProblemSelectActivity extends BaseActivity {

    @BindView(R.id.city_select_listview)
    ListView mListView;
    @BindView(R.id.select_city_tittle_text)
    TextView mTitle;
    /**
     * Rows behind the problem-type adapter; the click handler indexes this list by row position,
     * so its order must match what the adapter shows.
     */
    public ArrayList<WenTiLeiXingBean> problemList = new ArrayList<>();
    /**
     * Rows behind the city adapter, indexed by row position in the click handler just as
     * problemList is.
     */
    public ArrayList<CityInfo> cityList = new ArrayList<>();
    private CityAdapter cityAdapter;
    private QuestionTypeAdapter problemAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_select;
    }

    @Override
    protected void beforeDestroy() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mTitle.setText(intent.getStringExtra("select_title"));
        // The extra is compared with two fixed title strings; any other title starts no request
        // and leaves the list empty.
        if (intent.getStringExtra("select_title").equals("问题类型")) {
            loadProblemList();
        } else if (intent.getStringExtra("select_title").equals("城市列表")) {
            loadCityList();
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The branch is chosen again from the displayed title, which initData set from the
                // same extra, so it matches the list that was loaded.
                if (mTitle.getText().equals("问题类型")) {
                    PrefUtils.putString(ProblemSelectActivity.this, "wenti_select_result_value", problemList.get(i).getName());
                    finish();
                } else if (mTitle.getText().equals("城市列表")) {
                    // A city is saved by its value, not its key, under the city preference key.
                    PrefUtils.putString(ProblemSelectActivity.this, "city_select_result_value", cityList.get(i).getValue());
                    finish();
                }
            }
        });
    }

    public void showCityList(CityResult cityResult) {
        if(cityResult.success.equals("true")){
            // Entries are appended rather than replacing the list, so a second successful call
            // shows the earlier rows followed by the new ones.
            for (int i = 0; i < cityResult.result.size(); i++) {
                CityInfo cityInfo = new CityInfo();
                cityInfo.setKey(cityResult.result.get(i).key);
                cityInfo.setValue(cityResult.result.get(i).value);
                cityList.add(cityInfo);
            }
            // The adapter is built on the first result and wraps cityList itself, so later calls
            // only notify it that rows were added.
            if (cityAdapter == null) {
                cityAdapter = new CityAdapter(this, cityList);
                mListView.setAdapter(cityAdapter);
            } else {
                cityAdapter.notifyDataSetChanged();
            }
        }else{
            // When success is not "true", the server message is shown as a tip and the list stays
            // as it was.
            tipHelper.showTip(cityResult.message);
        }
    }

    public void showProblemList(ProblemResult problemResult) {
        if(problemResult.success.equals("true")){
            for (int i = 0; i < problemResult.result.size(); i++) {
                WenTiLeiXingBean bean = new WenTiLeiXingBean();
                bean.setName(problemResult.result.get(i).name);
                problemList.add(bean);
            }
            // As with cities, the first result creates the adapter over problemList, and later
            // results only refresh it.
            if (problemAdapter == null) {
                problemAdapter = new QuestionTypeAdapter(this, problemList);
                mListView.setAdapter(problemAdapter);
            } else {
                problemAdapter.notifyDataSetChanged();
            }
        }else{
            tipHelper.showTip(problemResult.message);
        }
    }

    public void loadCityList() {
        // The request is handed to the base activity's addSubscription. A reply whose success is
        // not "true" shows its message, and onFailure shows nothing, so a failed request leaves
        // the list empty.
        addSubscription(ApiClient.getInstance().getCityList(false, new ResultCallback<CityResult>() {

            @Override
            public void onSuccess(CityResult result) {
                if(result.success.equals("true")){
                    showCityList(result);
                }else{
                    tipHelper.showTip(result.message);
                }
            }

            @Override
            public void onFailure() {

            }

        }));
    }

    public void loadProblemList() {
        // Same flow as loadCityList, but the result goes to showProblemList and fills problemList.
        addSubscription(ApiClient.getInstance().getProblemList(false, new ResultCallback<ProblemResult>() {

            @Override
            public void onSuccess(ProblemResult result) {
                if(result.success.equals("true")){
                    showProblemList(result);
                }else{
                    tipHelper.showTip(result.message);
                }
            }

            @Override
            public void onFailure() {

            }

        }));
    }
}

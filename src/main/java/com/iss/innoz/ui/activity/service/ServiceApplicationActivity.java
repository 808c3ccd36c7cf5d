/*
 * Runs a two-tab screen: a form for submitting a service request and a paged list of service
 * entries, both fed by ApiClient. The submit button checks the form fields in a fixed order and,
 * if all pass, commitService sends them with the stored uuid; a successful reply shows its message
 * and closes the activity. Two form fields are filled in onResume from PrefUtils keys that
 * initData blanks first, and the date field from a picker dialog. The list tab shares page and
 * items: switching to it or pulling the header resets page to 1 and clears items, the footer
 * advances page, and each successful load appends to items.
 */
package com.iss.innoz.ui.activity.service;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CityAdapter;
import com.iss.innoz.adapter.HomePagerListAdapter;
import com.iss.innoz.adapter.QuestionTypeAdapter;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.bean.result.ServiceCommitResult;
import com.iss.innoz.bean.result.ServiceResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.ui.views.xlistview.XListView;
import com.iss.innoz.utils.PrefUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServiceApplicationActivity extends BaseActivity implements View.OnClickListener, XListView.Callback {

    @BindView(R.id.service_application_fuwushenqing_tab_btn)
    RadioButton mLiftBtn;
    @BindView(R.id.service_application_fuwutuijian_tab_btn)
    RadioButton mRightBtn;
    @BindView(R.id.wenti_leixing_relative)
    RelativeLayout mWenTiLeiXingRela;
    @BindView(R.id.wenti_leixing_city_select_rela)
    RelativeLayout mSelectCityRela;
    @BindView(R.id.gexingfuwushenqing_time_rela)
    RelativeLayout mTimeRelaBtn;
    @BindView(R.id.service_submmit_btn)
    TextView mCommitBtn;
    @BindView(R.id.lift_all)
    ScrollView mLiftAll;
    @BindView(R.id.service_tuijian_all)
    RelativeLayout mRightAll;
    @BindView(R.id.service_tuijian_list_listview)
    XListView mService_listview;
    @BindView(R.id.wenti_leixing_value)
    TextView mWenTiVlaue;
    @BindView(R.id.zhifu_value)
    CheckBox mZhiFuValue;
    @BindView(R.id.wenti_leixing_select_city_value)
    TextView mSelectCityVlaue;
    @BindView(R.id.fuwushijian_value)
    TextView mTimeValue;
    @BindView(R.id.wentimiaosu_value)
    EditText mWenTiMiaoShuValue;
    @BindView(R.id.fuwumiaoshu_value)
    EditText mFuWuMiaoShuValue;
    @BindView(R.id.qitafuwu_value)
    EditText mQiTaFuWuValue;
    @BindView(R.id.lianxiren_value)
    EditText mLianXiRenValue;
    @BindView(R.id.phone_value)
    EditText mPhoneValue;

    final int firstTab = 1;
    /**
     * Holds 2 while the form is shown and 1 while the list is shown; the click handlers only
     * switch when the tapped tab is not already current.
     */
    private int currentTab = 2;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private PopupWindow leftPopup;
    private PopupWindow rightPopup;
    private ListView headerList;
    private ListView footerList;
    private CityAdapter cityAdapter;
    private QuestionTypeAdapter problemAdapter;
    private int pendingFlag;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;
    /**
     * Accumulates entries across loaded pages; cleared only when page is reset to 1.
     */
    ArrayList<HomePagerListItem> items = new ArrayList<>();
    /**
     * Page number sent to getServiceList as a string; starts at 1 and rises by one per footer
     * trigger.
     */
    private int page = 1;

    private int currentPage = 1;
    private String direction = "up";
    HomePagerListAdapter adapter;
    /**
     * Date fields for the DatePickerDialog path, with month 0-based as Calendar and
     * DatePickerDialog use it.
     */
    int year;
    int month;
    int dayOfMonth;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_application;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle("个性服务申请");
        setLeftBack(View.VISIBLE);
        // Blanking both keys here means onResume keeps the fields' default text until a new
        // non-empty value is stored.
        PrefUtils.putString(this, "wenti_select_result_value", "");
        PrefUtils.putString(this, "city_select_result_value", "");
        // Written here but not read anywhere in this class.
        PrefUtils.putString(this, "service_gexing_buttom_tag", "true");
        mLiftAll.setVisibility(View.VISIBLE);
        mRightAll.setVisibility(View.GONE);
        initListeners();
    }

    @Override
    protected void beforeDestroy() {

    }


    private void initListeners() {
        // Seeds the dialog date fields with today so the DatePickerDialog opens on the current
        // day.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        mLiftBtn.setOnClickListener(this);
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is sent as the string "1" when checked and "0" otherwise.
                String zhifu_result;
                if (mZhiFuValue.isChecked() == true) {
                    zhifu_result = "1";
                } else {
                    zhifu_result = "0";
                }
                // Checks run in this order and stop at the first failure, each with its own toast.
                // TextView fields count as empty while their text still equals the fixed default
                // string; EditText fields count as empty only at length 0, so text of only spaces
                // passes.
                if (mWenTiVlaue.getText().toString().equals("问题类型")) {
                    Toast.makeText(ServiceApplicationActivity.this, "问题类型不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mWenTiMiaoShuValue.length() == 0) {
                    Toast.makeText(ServiceApplicationActivity.this, "问题描述不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mFuWuMiaoShuValue.length() == 0) {
                    Toast.makeText(ServiceApplicationActivity.this, "服务描述不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mTimeValue.getText().toString().equals("需要提供服务的时间")) {
                    Toast.makeText(ServiceApplicationActivity.this, "请提供服务时间！", Toast.LENGTH_SHORT).show();
                } else if (mSelectCityVlaue.getText().toString().equals("需要提供服务的城市")) {
                    Toast.makeText(ServiceApplicationActivity.this, "服务城市不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mLianXiRenValue.length() == 0) {
                    Toast.makeText(ServiceApplicationActivity.this, "联系人不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mPhoneValue.length() == 0) {
                    Toast.makeText(ServiceApplicationActivity.this, "手机号不能为空！", Toast.LENGTH_SHORT).show();
                } else if (mQiTaFuWuValue.length() == 0) {
                    Toast.makeText(ServiceApplicationActivity.this, "对服务的其他要求描述不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    commitService(zhifu_result);
                }
            }
        });
        mTimeRelaBtn.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mWenTiLeiXingRela.setOnClickListener(this);
        mSelectCityRela.setOnClickListener(this);
        initServiceListClick();
    }

    public void commitService(String value) {
        // Arguments are passed positionally in the order the ApiClient method expects, with the
        // checkbox flag between the phone number and the other-requirements text; reordering them
        // would send values under the wrong fields.
        addSubscription(ApiClient.getInstance().commitServiceApplication(mWenTiVlaue.getText().toString(), mWenTiMiaoShuValue.getText().toString(),
                mFuWuMiaoShuValue.getText().toString(), mTimeValue.getText().toString(),
                mSelectCityVlaue.getText().toString(), mLianXiRenValue.getText().toString(),
                mPhoneValue.getText().toString(), value, mQiTaFuWuValue.getText().toString(), PrefUtils.getString(ServiceApplicationActivity.this, "uuid"), false, new ResultCallback<ServiceCommitResult>() {
                    @Override
                    public void onSuccess(ServiceCommitResult result) {
                        // A failed submission only shows the server message and leaves the form as
                        // it is for another attempt.
                        if (result.success) {
                            onCommitResult(result);
                        } else {
                            tipHelper.showTip(result.msg);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                }));
    }

    /**
     * Checks success again itself, so it behaves correctly even when called with a failed result.
     */
    public void onCommitResult(ServiceCommitResult result) {
        if (result.success) {
            tipHelper.showTip(result.msg);
            ServiceApplicationActivity.this.finish();
        } else {
            tipHelper.showTip(result.msg);
        }
    }

    public void initServiceListClick() {
        mService_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    public void loadServiceList() {
        // Requests whatever page holds at call time, so callers set page before calling.
        addSubscription(ApiClient.getInstance().getServiceList(page + "", false, new ResultCallback<ServiceResult>() {
            @Override
            public void onSuccess(ServiceResult result) {
                // Here success is compared as the int 1, unlike the boolean success of the submit
                // result.
                if (result.success == 1) {
                    onServiceListLoaded(result);
                } else {
                    mService_listview.setEmptyView(rlEmpty);
                    tipHelper.showTip(result.message);
                }
            }

            @Override
            public void onFailure() {
                // On a network failure the error layout becomes the list's empty view, shown only
                // while the adapter holds no rows.
                mService_listview.setEmptyView(rlError);
            }
        }));
    }

    public void onServiceListLoaded(ServiceResult result) {
        // An empty page sets the empty view and leaves items and the adapter untouched, so earlier
        // pages stay visible.
        if (result.result.size() == 0) {
            mService_listview.setEmptyView(rlEmpty);
        } else {
            // Each server entry becomes one list row: companycontent as content, name, companylogo
            // as icon and id as uuid, with tags set to a single empty string, blank view count and
            // date, and info type "1".
            for (int i = 0; i < result.result.size(); i++) {
                HomePagerListItem item = new HomePagerListItem();
                item.setDiyitao_comtent(result.result.get(i).companycontent);
                item.setDiyitao_name(result.result.get(i).name);
                item.setDiyitao_icon(result.result.get(i).companylogo);
                List<String> lists = new ArrayList<>();
                lists.add("");
                item.setTags(lists);
                item.setDiyitao_viewNum("");
                item.setDiyitao_date("");
                item.setInfoType("1");
                item.setDiyitao_uuid(result.result.get(i).id);
                items.add(item);
            }

            // Runs after every non-empty page so the first load creates the adapter and later
            // loads refresh it.
            setupAdapter();
        }
    }

    private void setupAdapter() {
        // The first call builds the adapter over items and wires header, footer, auto load-more
        // and this activity as callback; later calls only notify, so the wiring runs once.
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, this);
            mService_listview.setAdapter(adapter);
            mService_listview.setAdapter(adapter);
            mService_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mService_listview.showHeader(true);
            mService_listview.showFooter(true);
            mService_listview.setIsAutoLoadMore(true);
            mService_listview.setCallback(this);

        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onClick(View v) {
        // The tab buttons, the time row and both selector rows share this handler; the submit
        // button has its own listener set in initListeners.
        switch (v.getId()) {
            case R.id.service_application_fuwushenqing_tab_btn:
                // Returning to the form only swaps visibility; list data and page are kept for the
                // next visit.
                if (currentTab == 1) {
                    currentTab = 2;
                    mLiftAll.setVisibility(View.VISIBLE);
                    mRightAll.setVisibility(View.GONE);
                }
                break;
            case R.id.service_application_fuwutuijian_tab_btn:
                // Switching to the list starts fresh: with page 1 and items cleared, the first
                // load fills the list from the top.
                if (currentTab == 2) {
                    currentTab = 1;
                    page = 1;
                    // The adapter is notified right after clearing so the list stops showing the
                    // old rows.
                    items.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    loadServiceList();
                    mLiftAll.setVisibility(View.GONE);
                    direction = "up";
                    mRightAll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.wenti_leixing_relative:
                Intent intent = new Intent(ServiceApplicationActivity.this, ProblemSelectActivity.class);
                intent.putExtra("select_title", "问题类型");
                startActivity(intent);
                break;
            case R.id.gexingfuwushenqing_time_rela:
                Calendar c = Calendar.getInstance();
                // The picker's month is 1-based, so Calendar.MONTH is shifted by one; for example
                // January, Calendar index 0, is passed as 1.
                cn.qqtheme.framework.picker.DatePicker datePicker = new cn.qqtheme.framework.picker.DatePicker(ServiceApplicationActivity.this);
                // Starting the range at today keeps earlier days out of the picker.
                datePicker.setRangeStart(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
                datePicker.setRangeEnd(2100, 1, 11);
                datePicker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DATE));
                datePicker.setOnDatePickListener(new cn.qqtheme.framework.picker.DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The picked year, month and day are joined with hyphens, replacing the
                        // default text the submit check looks for.
                        mTimeValue.setText(year + "-" + month + "-" + day);
                    }
                });
                datePicker.show();
                break;
            case R.id.wenti_leixing_city_select_rela:
                Intent cityIntent = new Intent(ServiceApplicationActivity.this, ProblemSelectActivity.class);
                cityIntent.putExtra("select_title", "城市列表");
                startActivity(cityIntent);
                break;
        }
    }

    /**
     * Stores the date chosen in the DatePickerDialog created for dialog id 1 and passes it to
     * showChosenDate for the past-date check.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month,
                              int dayOfMonth) {
            ServiceApplicationActivity.this.year = year;
            ServiceApplicationActivity.this.month = month;
            ServiceApplicationActivity.this.dayOfMonth = dayOfMonth;
            showChosenDate();
        }
    };

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 1:
                // The dialog opens on the stored year, month and day, which initListeners sets to
                // today.
                dialog = new DatePickerDialog(this, dateSetListener, year, month, dayOfMonth);
                break;
            default:

                break;

        }
        return dialog;
    }

    public void showChosenDate() {
        // Month is shifted from 0-based to 1-based, so month index 0 becomes "1"; month and day
        // are not zero-padded.
        String choseDate = year + "-" + (month + 1) + "-" + dayOfMonth; // 得到选择的日期
        // compareDates returns the chosen time minus today's, so only a strictly earlier date is
        // negative and rejected; today itself gives 0 and is accepted.
        if (compareDates(getToday(), choseDate) < 0) {// 与当前日期比较大小
            Toast.makeText(ServiceApplicationActivity.this, "选择日期必须大于当前日期", Toast.LENGTH_SHORT).show();
        } else {
            mTimeValue.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // After finishing, the event still goes to the superclass.
            case KeyEvent.KEYCODE_BACK:
                ServiceApplicationActivity.this.finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long compareDates(String from, String to) { // java日期比较
        // Both strings are parsed in the default time zone. SimpleDateFormat ignores the letter
        // count when parsing numbers between separators, so unpadded values such as those from
        // showChosenDate parse too.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1, date2;
        long difference = 0;
        try {
            date1 = sdf.parse(from);
            date2 = sdf.parse(to);
            Calendar calendarc1 = Calendar.getInstance();
            calendarc1.setTime(date1);
            Calendar calendarc2 = Calendar.getInstance();
            calendarc2.setTime(date2);
            long time1 = calendarc1.getTimeInMillis();
            long time2 = calendarc2.getTimeInMillis();
            // The result is the second date minus the first, in milliseconds. If either string
            // fails to parse, the difference stays 0 and the dates count as equal.
            difference = time2 - time1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return difference;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty stored value replaces the field text, so a selection made while the activity
        // was paused shows on return.
        if (!PrefUtils.getString(ServiceApplicationActivity.this, "wenti_select_result_value").equals("")) {
            mWenTiVlaue.setText(PrefUtils.getString(ServiceApplicationActivity.this, "wenti_select_result_value"));
        }
        if (!PrefUtils.getString(ServiceApplicationActivity.this, "city_select_result_value").equals("")) {
            mSelectCityVlaue.setText(PrefUtils.getString(ServiceApplicationActivity.this, "city_select_result_value"));
        }
    }

    /**
     * Restarts from page 1 with items cleared, like a header pull, but does not signal the header
     * as finished.
     */
    public void reloadList() {
        direction = "up";
        resetAndLoad();
        adapter.notifyDataSetChanged();
    }

    // The passed list is ignored; the adapter always works on the activity's own items.
    private void updateAdapter(ArrayList<HomePagerListItem> list) {
        // Builds the adapter over items on first use; otherwise hands items back to it.
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, this);
            mService_listview.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
    }

    /**
     * Formats the current day as yyyy-MM-dd with zero padding, the form compareDates parses.
     */
    public static String getToday() { // java获取当前日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
        return sdf.format(new Date());
    }


    /**
     * 重置page并且加载
     */
    private void resetAndLoad() {
        // Clearing items before the load matters because onServiceListLoaded only appends; without
        // it page 1 would be added again after the old rows.
        page = 1;
        items.clear();
        loadServiceList();
    }

    @Override
    public void onHeaderTriggerd() {
        // The header is marked finished right after the request is made, without waiting for its
        // result.
        resetAndLoad();
        adapter.notifyDataSetChanged();
        mService_listview.headerFinished();
    }

    @Override
    public void onFooterTriggerd() {
        // Advances to the next page and marks the footer finished right after the request is made;
        // an empty next page leaves the list as it is.
        loadNextPage();
        mService_listview.footerFinished();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // For example, after two footer triggers page goes from 1 to 3.
        page += 1;
        loadServiceList();
    }

    /**
     * Unlike setupAdapter, this wires the list every call, and it sets the footer's maximum only
     * once an adapter already exists, using the current item count against maxNum.
     */
    private void setupListView(int maxNum) {
        mService_listview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mService_listview.showHeader(true);
        mService_listview.showFooter(true);
        mService_listview.setIsAutoLoadMore(true);
        mService_listview.setCallback(this);
        if (adapter == null) {
            adapter = new HomePagerListAdapter(items, this);
            mService_listview.setAdapter(adapter);
        } else {
            mService_listview.setListMaxNum(maxNum);
            mService_listview.setFooterDefaultMaxNum(items.size(), maxNum);
            adapter.notifyDataSetChanged();
        }
    }
}

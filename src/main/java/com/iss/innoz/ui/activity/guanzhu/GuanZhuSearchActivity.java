/*
 * Search screen with a category list on the left and an item list on the right, both filled from
 * fixed data in initData. A text watcher on the search box switches the cancel button's label
 * between two texts depending on whether the box holds text. The click handler reads that label
 * back and closes the screen only while the box is empty.
 */
package com.iss.innoz.ui.activity.guanzhu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.GuanzhuJingpinAdapter;
import com.iss.innoz.adapter.GuanzhuVerticalAdapter;
import com.iss.innoz.adapter.SearchLeftAdapter;
import com.iss.innoz.app.AppConstants;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;

import java.util.ArrayList;

public class GuanZhuSearchActivity extends BaseActivity
        implements View.OnClickListener
{
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.search_editText)
    EditText search_editText;
    @BindView(R.id.lv_listview_left)
    ListView listViewLeft;
    @BindView(R.id.lv_listview_right)
    ListView listViewRight;
    /**
     * Filled by initCategories, which only appends, so calling it again would duplicate the nine
     * labels.
     */
    private ArrayList<String> categories = new ArrayList();
    private SearchLeftAdapter leftAdapter;
    private ArrayList<MyModel> rightModels;
    private GuanzhuVerticalAdapter rightAdapter;
    private GuanzhuJingpinAdapter adapter;
    TextWatcher searchTextWatcher = new TextWatcher()
    {
        private CharSequence lastText;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Keeps the full current text so afterTextChanged can test its length.
            lastText = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            selectionStart = search_editText.getSelectionStart();
            selectionEnd = search_editText.getSelectionEnd();
            // Example: typing one character makes the length 1 and sets the first label, and
            // deleting it back to length 0 restores the second label.
            if (lastText.length() > 0) {
                tv_cancel.setText("确定");
            } else {

                tv_cancel.setText("取消");
            }
        }

    };

    @Override
    protected int getLayoutId()
    {
        return R.layout.guanzhu_search;
    }

    @Override
    protected void beforeDestroy()
    {
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        showTitle(" ");
        setLeftBack(View.VISIBLE);
        // The watcher is attached before any text is entered, so the label follows every edit from
        // the start.
        search_editText.addTextChangedListener(searchTextWatcher);
        tv_cancel.setOnClickListener(this);
        initCategories();
        leftAdapter = new SearchLeftAdapter(this);
        listViewLeft.setAdapter(leftAdapter);
        leftAdapter.addItems(categories);
        listViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Invalidating the data set makes the list rebuild its rows with the new selected
                // position.
                leftAdapter.setSelectedPosition(position);
                leftAdapter.notifyDataSetInvalidated();
            }
        });


        rightModels = new ArrayList<>();
        // Reads indices 0 to 14 of three AppConstants arrays, so each must hold at least 15
        // entries or this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            MyModel item = new MyModel();
            item.setImageUrl(AppConstants.TITLE_IMAGE_RES_IDS[i]);
            item.setContent(AppConstants.COMPANY_NAMES[i]);
            item.setGroupName(AppConstants.COMPANY_DESCRIPTIONS[i]);
            rightModels.add(item);
        }
        rightAdapter = new GuanzhuVerticalAdapter(this);
        listViewRight.setAdapter(rightAdapter);
        rightAdapter.addItems(rightModels);
    }
    private void initCategories() {
        categories.add("政策");
        categories.add("行业");
        categories.add("投资");
        categories.add("人才");
        categories.add("课程");
        categories.add("空间");
        categories.add("活动");
        categories.add("服务");
        categories.add("市场");

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_cancel:
                // The label is the only state checked here: while it shows the first label (text
                // present), the tap does nothing.
                if(!tv_cancel.getText().toString().trim().equals("确定")){
                    finish();
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Lists system notices fetched from the server and opens a tapped one in MessageDetailActivity.
 * initData requests the list through loadMessages and installs the row click handler. The reply
 * either builds MyModel rows into models for a SystemMessageAdapter, or selects rlEmpty or rlError
 * as the ListView's empty view. models is shared by showList, which fills it, and the click
 * handler, which maps a row position back to the notice's uuid.
 */
package com.iss.innoz.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.iss.innoz.R;
import com.iss.innoz.adapter.SystemMessageAdapter;
import com.iss.innoz.bean.result.XiTongTongZhiListResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.activity.base.BaseActivity;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;

public class MessageXiTongActivity extends BaseActivity {
    /**
     * Created once with the activity; showList appends to it and does not clear it first.
     */
    private ArrayList<MyModel> models =new ArrayList<>();
    private SystemMessageAdapter adapter;
    @BindView(R.id.lv_tongzhi)
    ListView lv_tongzhi;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_error)
    RelativeLayout rlError;



    @Override
    protected int getLayoutId() {
        return R.layout.message_tongzhi_act;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showTitle(getString(R.string.xitong_message));
        setLeftBack(View.VISIBLE);
        // Taps can only reach rows after showList has set an adapter, so the handler installed
        // below never runs before models is filled.
        loadMessages();


        lv_tongzhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // hide the unread marker of the tapped item
                TextView tv_radius= view.findViewById(R.id.tv_radius);
                tv_radius.setVisibility(View.INVISIBLE);
                Intent intent=new Intent(MessageXiTongActivity.this,MessageDetailActivity.class);
                // position indexes models directly and relies on the adapter showing models in
                // list order; the notice's uuid is passed as the "uuid" extra that
                // MessageDetailActivity reads.
                intent.putExtra("uuid",models.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void beforeDestroy() {

    }
    public void loadMessages(){
        // Sends the literal "ANDROID" together with the value stored under the "uuid" preference
        // key.
        addSubscription(ApiClient.getInstance().getSystemNoticeList("ANDROID",PrefUtils.getString(this,"uuid"),false,new ResultCallback<XiTongTongZhiListResult>(){

            @Override
            public void onSuccess(XiTongTongZhiListResult result) {
                // A ListView shows its empty view and hides itself while it has no adapter or an
                // empty one. Choosing rlEmpty here when success is not 1, or rlError on failure,
                // decides which panel appears in place of the list, which still has no adapter at
                // that point.
                if(result.success==1){
                    showList(result);
                }else{
                    lv_tongzhi.setEmptyView(rlEmpty);
                }
            }

            @Override
            public void onFailure() {
                lv_tongzhi.setEmptyView(rlError);
            }
        }));
    }

    public void showList(XiTongTongZhiListResult result){
        // result.result must be non-null; an empty list shows rlEmpty and sets no adapter.
        if(result.result.size()==0){
            lv_tongzhi.setEmptyView(rlEmpty);
        }else{
            // Each notice becomes one MyModel in reply order, with its title stored as the group
            // name and its read flag as the show flag. For example, three notices add three rows
            // at positions 0 to 2, matching their indexes in models.
            for(int i=0;i<result.result.size();i++){
                MyModel model=new MyModel();
                model.setGroupName(result.result.get(i).title);
                model.setContent(result.result.get(i).content);
                model.setId(result.result.get(i).uuid);
                model.setCreateDate(result.result.get(i).createDate);
                model.setShow(result.result.get(i).read);
                models.add(model);
            }
            // A new adapter is made on every successful load and given the whole models list,
            // including any rows added by earlier loads.
            adapter=new SystemMessageAdapter(this);
            lv_tongzhi.setAdapter(adapter);
            adapter.setItems(models);
        }
    }
}

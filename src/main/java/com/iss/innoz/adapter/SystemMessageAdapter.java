/*
 * Renders MyModel items from SimpleListAdapter as system-message rows. Each row shows the group
 * name as its title, the creation date formatted by DateUtil, and the content, plus a marker view
 * that appears only for messages whose isShow is false.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.utils.DateUtil;

public class SystemMessageAdapter extends SimpleListAdapter<MyModel> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.msg_xitong_item, parent, false);
        }
        ((TextView) ViewHolder.findView(view, R.id.tv_xitong_title)).setText(items.get(position).getGroupName());
        ((TextView) ViewHolder.findView(view, R.id.tv_xitong_date)).setText(DateUtil.formatDate(items.get(position).getCreateDate()));
        TextView radius=ViewHolder.findView(view,R.id.tv_radius);
        // INVISIBLE hides the marker but keeps its space, so the row layout does not shift. Both
        // branches set visibility so a recycled row is reset.
        if(items.get(position).isShow()){
            radius.setVisibility(View.INVISIBLE);
        }else{
            radius.setVisibility(View.VISIBLE);
        }
        ((TextView) ViewHolder.findView(view, R.id.tv_xitong_context)).setText(items.get(position).getContent());

        return view;
    }

}

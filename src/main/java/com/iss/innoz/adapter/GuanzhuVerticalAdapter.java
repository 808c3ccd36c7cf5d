/*
 * Renders each MyModel in the inherited items list as a row with an image, a title, a description
 * and a follow button. The row layout is inflated only when no recycled view is given.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.model.MyModel;

public class GuanzhuVerticalAdapter extends SimpleListAdapter<MyModel> {
    public GuanzhuVerticalAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // All widgets are rewritten on every call, so a recycled row carries nothing over from the
        // item it showed before.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.guanzhu_jingpin_v, parent, false);
        }


        ((SimpleDraweeView)ViewHolder.findView(view,R.id.iv_guanzhu_img)).setImageURI("res://drawable/"+items.get(position).getImageUrl());
        ((TextView)ViewHolder.findView(view,R.id.tv_guanzhu_title)).setText(items.get(position).getContent());
        ((TextView)ViewHolder.findView(view,R.id.tv_guanzhu_context)).setText(items.get(position).getGroupName());
        // A new click listener replaces the previous one on each call; tapping only shows a toast
        // and changes no data.
        TextView followButton= ViewHolder.findView(view,R.id.tv_guanzhu);
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"已关注",Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}

/*
 * Adapter for notice rows. Each MyModel supplies an image value that is loaded through Fresco, a
 * title taken from its content, and a subtitle taken from its group name.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.model.MyModel;

public class MessageNoticeAdapter extends SimpleListAdapter<MyModel> {

	public MessageNoticeAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.msg_tongzhi_item, parent, false);
		}

		SimpleDraweeView headerImage = ViewHolder.findView(convertView, R.id.iv_guanzhu_img);
		headerImage.setImageURI("res://drawable/" + items.get(position).getImageUrl());

		TextView guanzhleTitle = ViewHolder.findView(convertView, R.id.tv_guanzhu_title);
		guanzhleTitle.setText(items.get(position).getContent());
		TextView guanzhleContext = ViewHolder.findView(convertView, R.id.tv_guanzhu_context);
		guanzhleContext.setText(items.get(position).getGroupName());

		return convertView;
	}

}

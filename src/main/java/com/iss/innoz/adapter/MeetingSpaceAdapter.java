/*
 * Adapter that lists meeting space names and colors each one by its selected flag: red_FF3 when
 * selected, black_66 otherwise.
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
import com.iss.innoz.bean.item.MeetingSpaceBean;

public class MeetingSpaceAdapter extends SimpleListAdapter<MeetingSpaceBean>{

	public MeetingSpaceAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_space_list, parent, false);
		}

		final TextView spaceTv = ViewHolder.findView(convertView, R.id.tv_space_name);

		spaceTv.setText(items.get(position).spaceName);

		// Both branches set the color, because a recycled row would otherwise keep the color of
		// the item it showed before.
		if(items.get(position).selected){
			spaceTv.setTextColor(context.getResources().getColor(R.color.red_FF3));
		}else{
			spaceTv.setTextColor(context.getResources().getColor(R.color.black_66));
		}

		return convertView;
	}
}

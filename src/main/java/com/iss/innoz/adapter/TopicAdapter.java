/*
 * Adapter for topic items that shows each bean's theme name. The row at selectedPosition is drawn
 * with the shape_topic_bg_red background and white text, and all other rows with
 * shape_topic_bg_wite and red text. Views are cached in a holder stored as the row's tag.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.bean.item.TopicBean;

public class TopicAdapter extends SimpleListAdapter<TopicBean> {
	/**
	 * -1 matches no row, so every row starts out unselected.
	 */
	private int selectedPosition = -1;

	public TopicAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopicViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new TopicViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.topic_list_item, parent, false);
			viewHolder.topicName = (TextView) convertView
					.findViewById(R.id.topic_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TopicViewHolder) convertView.getTag();
		}

		viewHolder.topicName.setText(items.get(position).themeName);

		// Both branches set the background and the text color, because recycled rows keep the
		// style of whatever row they showed before.
		if (selectedPosition == position) {
			viewHolder.topicName.setBackgroundResource(R.drawable.shape_topic_bg_red);
			viewHolder.topicName.setTextColor(Color.parseColor("#FFFFFF")) ;
			Log.e("111111", selectedPosition + "");
		} else {
			viewHolder.topicName.setBackgroundResource(R.drawable.shape_topic_bg_wite);
			viewHolder.topicName.setTextColor(Color.parseColor("#FF3B30")) ;
			Log.e("22222", selectedPosition + "");
		}
		return convertView;
	}

	// 设置选中的position
	public void setSelectedPosition(int position) {
		// Only stores the index. Visible rows restyle when the list view next rebinds them, for
		// example after notifyDataSetChanged.
		selectedPosition = position;
	}

	class TopicViewHolder {
		public TextView topicName;
	}

}

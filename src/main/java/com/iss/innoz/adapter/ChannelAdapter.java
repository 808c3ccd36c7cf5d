/*
 * Shows channel items as rows, each with a title and a delete icon. Whether the icon shows depends
 * on a shared preference flag read on every bind and on the row's position. Row views are inflated
 * once and then reused, with their child views cached in a holder stored in the view's tag.
 */
package com.iss.innoz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.views.addhometitle.ChannelItem;
import com.iss.innoz.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 自定义频道类
 */
public class ChannelAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this empty list with the caller's list and keeps it, so later
	 * changes the caller makes show up after notifyDataSetChanged.
	 */
	private List<ChannelItem> channels = new ArrayList<ChannelItem>();

	public ChannelAdapter(Context context, List<ChannelItem> channels) {
		this.context = context;
		this.channels = channels;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return channels.size();
	}

	public Object getItem(int position) {
		return channels.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		ChannelViewHolder holder;
		// Only a new row is inflated and searched. A recycled row already carries its holder in
		// its tag, so findViewById runs once per row view.
		if (convertView == null) {
			holder = new ChannelViewHolder();
			convertView = inflater.inflate(R.layout.subscribe_category_item,
					null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.text_item);
			holder.deleteButton = (ImageView) convertView
					.findViewById(R.id.title_delete_btn);
			convertView.setTag(holder);
		} else {
			holder = (ChannelViewHolder) convertView.getTag();
		}
		ChannelItem item = channels.get(position);
		holder.titleView.setText(item.getName());
		// equals is called on the stored value, so PrefUtils.getString must return non-null for
		// this key. Any value other than "1" falls through to the position rule.
		if (PrefUtils.getString(context, "title_delete_tag").equals("1")) {
			holder.deleteButton.setVisibility(View.GONE);
		} else {

			// Positions 0 and 1 never show the icon. For example, with five channels only rows 2,
			// 3 and 4 show it. Each branch sets visibility explicitly because a recycled view
			// keeps the previous row's state.
			if (position == 1 || position == 0) {
				holder.deleteButton.setVisibility(View.GONE);
			} else {
				holder.deleteButton.setVisibility(View.VISIBLE);

			}
		}

		return convertView;
	}

	/**
	 * Formats epoch milliseconds as a four-digit year, a two-digit month and a two-digit day, each
	 * followed by a CJK unit character, in the default locale and time zone. A new formatter is
	 * built on each call, so callers share no formatter state.
	 */
	public static String formatDate(long time) {
		Date date = new Date(time);
		return new SimpleDateFormat("yyyy年MM月dd日").format(date);
	}

	/**
	 * Caches one row's title and delete icon so that rebinding needs no view lookups.
	 */
	class ChannelViewHolder {
		private TextView titleView;
		private ImageView deleteButton;

	}

}

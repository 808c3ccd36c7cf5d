/*
 * Feeds a list of ChannelItem objects to an AdapterView, one row per item, showing each item's
 * name in a subscribe_category_item row whose delete icon is hidden on every bind. Rows are
 * recycled through a holder stored as the view's tag, so the findViewById lookups run only when a
 * new row is inflated. A static helper also formats a millisecond timestamp as a year-month-day
 * string.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChannelAdapter2 extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<ChannelItem> channels = new ArrayList<ChannelItem>();

	public ChannelAdapter2(Context ctx, List<ChannelItem> channels) {
		this.context = ctx;
		// The caller's list reference is kept rather than copied, so later changes to that list
		// show up after notifyDataSetChanged.
		this.channels = channels;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return channels.size();
	}

	public Object getItem(int position) {
		return channels.get(position);
	}

	public long getItemId(int position) {
		// The position is used as the id, so ids follow the row index and change when the list
		// changes.
		return position;
	}

	class ChannelViewHolder {
		private TextView title;
		private ImageView deleteButton;
	}

	@SuppressLint("ResourceAsColor") 
	public View getView(final int position, View view, ViewGroup parent) {
		final ChannelViewHolder holder;
		if (view == null) {
			holder = new ChannelViewHolder();
			view = inflater.inflate(R.layout.subscribe_category_item, null);
			holder.title = view.findViewById(R.id.text_item);
			holder.deleteButton = (ImageView) view
					.findViewById(R.id.title_delete_btn);
			view.setTag(holder);
		} else {
			holder = (ChannelViewHolder) view.getTag();
		}
		ChannelItem channel = channels.get(position);
		holder.title.setText(channel.getName());
		holder.deleteButton.setVisibility(View.GONE);
		return view;
	}

	public static String formatDate(long timestamp) {
		Date date = new Date(timestamp);
		// Uses the default locale and time zone, pads month and day to two digits, and places
		// Chinese year, month and day characters after each field.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
		return sdf.format(date);
	}
}

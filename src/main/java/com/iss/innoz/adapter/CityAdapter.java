/*
 * Lists CityInfo entries as single-line rows showing each entry's getValue text. Each row view is
 * inflated once and then reused, with its text view cached in a holder kept in the view's tag.
 */
package com.iss.innoz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.bean.result.CityInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CityAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this list with the caller's list and reads it on every call, so the
	 * caller's changes appear after notifyDataSetChanged.
	 */
	private List<CityInfo> cities = new ArrayList<CityInfo>();

	public CityAdapter(Context context, List<CityInfo> cities) {
		this.context = context;
		this.cities = cities;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return cities.size();
	}

	public Object getItem(int position) {
		return cities.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder;
		// A new row is inflated without a parent and its holder stored in the tag. A recycled row
		// just reads its holder back.
		if (convertView == null) {
			holder = new CityViewHolder();
			convertView = inflater.inflate(R.layout.city_list_item,
					null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.city_item_name);
			convertView.setTag(holder);
		} else {
			holder = (CityViewHolder) convertView.getTag();
		}
		CityInfo item = cities.get(position);
		// The row text comes from getValue on the CityInfo at this position.
		holder.nameView.setText(item.getValue());

		return convertView;
	}

	/**
	 * Formats epoch milliseconds as a four-digit year, a two-digit month and a two-digit day, each
	 * followed by a CJK unit character, using the default locale and time zone.
	 */
	public static String formatDate(long time) {
		Date date = new Date(time);
		return new SimpleDateFormat("yyyy年MM月dd日").format(date);
	}

	/**
	 * Holds the single text view of a city row.
	 */
	class CityViewHolder {
		private TextView nameView;

	}

}

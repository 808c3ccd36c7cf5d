/*
 * Adapter that shows each keyword string in a single text view. It inflates the row layout only
 * when no recycled view is passed in.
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

public class GridKeywordAdapter extends SimpleListAdapter<String> {

	public GridKeywordAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.search_tuijan_item, parent, false);
		}
		TextView keywordTv = ViewHolder.findView(convertView, R.id.tv_search_tuijian);
		// toString on a String returns the same string, so a null entry would throw here.
		keywordTv.setText(items.get(position).toString());
		return convertView;
	}

}

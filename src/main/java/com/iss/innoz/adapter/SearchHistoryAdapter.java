/*
 * Adapter for search history strings. Each row shows its text and a delete area that removes that
 * entry. At the last position the row layout is hidden and a history text view is shown instead,
 * and tapping it empties the whole list. Every change edits the backing list in place and redraws
 * right away.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;

public class SearchHistoryAdapter extends SimpleListAdapter<String> {

	public SearchHistoryAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.search_history_item, parent, false);
		}
		TextView hosTv = ViewHolder.findView(convertView, R.id.tv_search_hos);
		hosTv.setText(items.get(position).toString());

		TextView historyTv = ViewHolder.findView(convertView, R.id.tv_history);
		RelativeLayout relativeLayout = ViewHolder.findView(convertView, R.id.rel_view);
		LinearLayout linearLayout  = ViewHolder.findView(convertView, R.id.lin_delete);
		// For example, with 4 items, position 3 is the last one, so it shows the history text and
		// hides rel_view. Positions 0 to 2 do the opposite.
		if(items.size() == (position + 1)){
			historyTv.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.GONE);
		}else{
			historyTv.setVisibility(View.GONE);
			relativeLayout.setVisibility(View.VISIBLE);
		}
		linearLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Removes the position captured when this listener was attached. Because each
				// getView call replaces the listener, it matches the row's position after each
				// redraw.
				items.remove(position);
				notifyDataSetChanged();
				Toast.makeText(context,"已删除",Toast.LENGTH_SHORT).show();
			}
		});
		historyTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clears every entry in the list, not just this row.
				items.clear();
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

}

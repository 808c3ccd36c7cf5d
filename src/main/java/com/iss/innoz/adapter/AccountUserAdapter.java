/*
 * List adapter that shows each topic bean's theme name in a row with a delete area. Tapping the
 * delete area reports the item's theme id and position to the registered listener, and the caller
 * can then drop the row through removeItem.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.TopicBean;

public class AccountUserAdapter extends SimpleListAdapter<TopicBean> {

	/**
	 * Set through setOnItemDeleteListener and read only when a delete area is tapped, so it must
	 * be set before the user can tap any row.
	 */
	OnItemDeleteListener listener;

	public AccountUserAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.account_user_item, parent, false);
		}

		TextView userNameTv = ViewHolder.findView(convertView, R.id.tv_username);
		userNameTv.setText(items.get(position).themeName);

		LinearLayout deleteLayout = ViewHolder.findView(convertView,
				R.id.lin_account_delete);
		deleteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The theme id goes out as the accountId argument. The position is the one
				// captured by this getView call, and each rebind replaces the click listener.
				listener.onItemDelete(items.get(position).themeId, position);
			}
		});

		return convertView;
	}

	/**
	 * Removes by index and redraws the list. pos must be inside the list, or List.remove throws.
	 */
	public void removeItem(int pos) {
		items.remove(pos);
		this.notifyDataSetChanged();
	}

	public void setOnItemDeleteListener(OnItemDeleteListener listener) {
		this.listener = listener;
	}

	public interface OnItemDeleteListener {
		void onItemDelete(String accountId, int position);
	}

}

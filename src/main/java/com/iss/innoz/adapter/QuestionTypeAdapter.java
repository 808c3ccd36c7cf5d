/*
 * Lists WenTiLeiXingBean entries as single-line rows showing each entry's getName text. Each row
 * view is inflated once and then reused, with its text view cached in a holder kept in the view's
 * tag.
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
import com.iss.innoz.bean.result.WenTiLeiXingBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QuestionTypeAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private String[] titles;

	/**
	 * The constructor replaces this list with the caller's list, which is read on every call.
	 */
	private List<WenTiLeiXingBean> beans = new ArrayList<WenTiLeiXingBean>();

	public QuestionTypeAdapter(Context context, List<WenTiLeiXingBean> beans) {
		this.context = context;
		this.beans = beans;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return beans.size();
	}

	public Object getItem(int position) {
		return beans.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	public View getView(int position, View convertView, ViewGroup parent) {
		QuestionTypeViewHolder holder;
		// Inflation and lookup happen only for a new row. A recycled row reads back the holder
		// stored in its tag.
		if (convertView == null) {
			holder = new QuestionTypeViewHolder();
			convertView = inflater.inflate(R.layout.wenti_leixing_list_item,
					null);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.wenti_leixing_item_name);
			convertView.setTag(holder);
		} else {
			holder = (QuestionTypeViewHolder) convertView.getTag();
		}
		WenTiLeiXingBean item = beans.get(position);
		// Every bind sets the text, so a recycled row never shows the previous entry's name.
		holder.titleView.setText(item.getName());

		return convertView;
	}

	/**
	 * Formats epoch milliseconds as a four-digit year, a two-digit month and a two-digit day, each
	 * followed by a CJK unit character, in the default locale and time zone.
	 */
	public static String formatDate(long time) {
		Date date = new Date(time);
		return new SimpleDateFormat("yyyy年MM月dd日").format(date);
	}

	/**
	 * Holds the single text view of a question-type row.
	 */
	class QuestionTypeViewHolder {
		private TextView titleView;

	}

}

/*
 * Renders the MeetingCityBean items held by SimpleListAdapter as city names and highlights the
 * selected ones. Selection is read from each bean's selected flag and never changed here, so the
 * caller toggles the flags and then refreshes the list.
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
import com.iss.innoz.bean.item.MeetingCityBean;

public class CityListAdapter extends SimpleListAdapter<MeetingCityBean> {


    public CityListAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // The layout is inflated only when there is no view to recycle, and it is attached to the
        // parent's layout params without being added to the parent.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_city_list, parent, false);
        }
        TextView cityNameView = ViewHolder.findView(view, R.id.tv_city_name);
        cityNameView.setText(items.get(position).cityName);
        // setSelected drives any state selector on the text view. The color is set in both
        // branches so a recycled row never keeps the previous row's color: white when selected,
        // black_66 otherwise.
        cityNameView.setSelected(items.get(position).selected);
        if (items.get(position).selected) {
            cityNameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            cityNameView.setTextColor(context.getResources().getColor(R.color.black_66));
        }
        return view;
    }
}

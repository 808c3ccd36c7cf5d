/*
 * Fills each row of a coupon list from the inherited context and items, reusing a recycled row
 * when the list supplies one. Time and price are always written. The bean's type string then picks
 * the row's look: "1" hides the corner tag icon, uses darker grey text and one left background;
 * "2" and "0" show the icon with their own images, lighter grey text and a second shared left
 * background. A type other than these three leaves whatever tag icon, text colours and background
 * the recycled row last had.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.CouponInfoBean;

public class CouponListAdapter extends SimpleListAdapter<CouponInfoBean> {
    public CouponListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when the list has none to recycle; a reused row keeps its earlier
        // state, so each branch below must set every styled view again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_coupon_list_item, parent, false);
        }

        TextView timeTV = ViewHolder.findView(convertView, R.id.youhuiquan_item_time);
        timeTV.setText(items.get(position).time);

        TextView contentTV = ViewHolder.findView(convertView, R.id.youhuiquan_item_title);

        TextView priceTV = ViewHolder.findView(convertView, R.id.youhuiquan_item_price);
        // Concatenating with the empty string turns the price into a String, so setText shows it
        // as text; for example a price of 20 shows "20".
        priceTV.setText(items.get(position).price + "");

        // Each branch calls equals on type, so the bean's type must not be null. Only the tag
        // icon, the two text colours and the left background change between branches.
        if (items.get(position).type.equals("1")) {
            ImageView imageView = ViewHolder.findView(convertView, R.id.youhuiquan_rieht_tag_icon);
            imageView.setVisibility(View.GONE);
            contentTV.setTextColor(context.getResources().getColor(R.color.black_66));
            timeTV.setTextColor(context.getResources().getColor(R.color.black_66));
            LinearLayout linearLayout = ViewHolder.findView(convertView, R.id.youhuiquan_item_left_all);
            linearLayout.setBackgroundResource(R.mipmap.youhuiquan_item_all_ok_bg);
        } else if (items.get(position).type.equals("2")) {
            ImageView imageView = ViewHolder.findView(convertView, R.id.youhuiquan_rieht_tag_icon);
            imageView.setBackgroundResource(R.mipmap.youhuiquan_item_yishiyong_bg);
            imageView.setVisibility(View.VISIBLE);
            contentTV.setTextColor(context.getResources().getColor(R.color.black_B4B4B4));
            timeTV.setTextColor(context.getResources().getColor(R.color.black_B4B4B4));
            LinearLayout linearLayout = ViewHolder.findView(convertView, R.id.youhuiquan_item_left_all);
            linearLayout.setBackgroundResource(R.mipmap.youhuiquan_item_all_no_bg);
        } else if (items.get(position).type.equals("0")) {
            ImageView imageView = ViewHolder.findView(convertView, R.id.youhuiquan_rieht_tag_icon);
            imageView.setBackgroundResource(R.mipmap.youhuiquan_item_guoqi_bg);
            imageView.setVisibility(View.VISIBLE);
            contentTV.setTextColor(context.getResources().getColor(R.color.black_B4B4B4));
            timeTV.setTextColor(context.getResources().getColor(R.color.black_B4B4B4));
            LinearLayout linearLayout = ViewHolder.findView(convertView, R.id.youhuiquan_item_left_all);
            linearLayout.setBackgroundResource(R.mipmap.youhuiquan_item_all_no_bg);
        }

        return convertView;
    }
}

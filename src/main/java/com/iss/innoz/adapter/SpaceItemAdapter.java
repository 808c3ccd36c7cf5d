/*
 * Adapter for space booking rows, built directly on BaseAdapter. It holds a list set through
 * setSpaces and keeps each row's views in a private holder stored as the view's tag. Each row
 * shows a Fresco image, the name, price, bookable count and address, plus up to six service icons
 * that are switched on by matching service names. getCount and getItem treat a missing list as
 * empty.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.item.SpaceItemBean;

import java.util.List;

public class SpaceItemAdapter extends BaseAdapter {

    private Context context;

    private TypedArray icons;

    /**
     * Null until setSpaces is called. The list is held by reference, so clear empties the caller's
     * list as well.
     */
    private List<SpaceItemBean> spaces;

    public SpaceItemAdapter(Context context) {
        this.context = context;
        this.icons = context.getResources().obtainTypedArray(
				R.array.space_service_img);
    }

    /**
     * Swapping the list and then calling notifyDataSetChanged makes the list view query getCount
     * again and rebind the visible rows.
     */
    public void setSpaces(List<SpaceItemBean> spaces) {
        this.spaces = spaces;
        this.notifyDataSetChanged();
    }

    /**
     * Empties the held list in place. Does nothing when no list has been set.
     */
    public void clear() {
        if (null != this.spaces) {
            this.spaces.clear();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return null != spaces ? spaces.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when no list has been set. On a set list, a position out of range
        // throws.
        return null != spaces ? spaces.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpaceBookingViewHolder holder = null;

        // A new row inflates the layout and looks up each view once, storing them all in a holder
        // kept as the row's tag. Recycled rows read the holder back, so they skip the lookups.
        if (null == convertView) {
            holder = new SpaceBookingViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spacebooking_item,
                parent, false);
                    /* get view */
            holder.spaceImage = convertView.findViewById(R.id.iv_space);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.priceView = convertView.findViewById(R.id.tv_money);
            holder.countView = convertView.findViewById(R.id.tv_sumCount);
            holder.locationView = convertView.findViewById(R.id.tv_location);
            holder.icon1 = convertView.findViewById(R.id.imageview_1);
            holder.icon2 = convertView.findViewById(R.id.imageview_2);
            holder.icon3 = convertView.findViewById(R.id.imageview_3);
            holder.icon4 = convertView.findViewById(R.id.imageview_4);
            holder.icon5 = convertView.findViewById(R.id.imageview_5);
            holder.icon6 = convertView.findViewById(R.id.imageview_6);
            convertView.setTag(holder);
        } else {
            holder = (SpaceBookingViewHolder) convertView.getTag();
        }

        // picUrl is appended directly after a fixed host string with no separator, so picUrl must
        // supply its own leading slash.
        holder.spaceImage.setImageURI(Uri.parse("http://www.spaces.example" + spaces.get(position).picUrl));
        holder.nameView.setText(spaces.get(position).name);
        holder.priceView.setText(spaces.get(position).price);
        // Prefixes sumCount with a label. String concatenation accepts sumCount whatever its type.
        holder.countView.setText("可定工位：" + spaces.get(position).sumCount);
        holder.locationView.setText(spaces.get(position).address);

		// All six icons are hidden first, because a recycled row keeps icons switched on for an
		// earlier space. The loop below then turns on only the icons that match this space's
		// services.
		holder.icon1.setVisibility(View.GONE);
		holder.icon2.setVisibility(View.GONE);
		holder.icon3.setVisibility(View.GONE);
		holder.icon4.setVisibility(View.GONE);
		holder.icon5.setVisibility(View.GONE);
		holder.icon6.setVisibility(View.GONE);
		if (spaces.get(position).services != null) {
			// Each service name is tested with contains against every keyword. One name can
			// therefore turn on several icons: a name holding both the parking and the delivery
			// keywords shows icon1 and icon6. Null or empty names are skipped.
			for (int i = 0; i < spaces.get(position).services.size(); i++) {
				String serName = spaces.get(position).services.get(i).getName();
				if (!TextUtils.isEmpty(serName)) {
					if (serName.contains("免费停车")) {
						holder.icon1.setVisibility(View.VISIBLE);
					}
					if (serName.contains("咖啡厅")) {
						holder.icon2.setVisibility(View.VISIBLE);
					}
					if (serName.contains("便利店")) {
						holder.icon3.setVisibility(View.VISIBLE);
					}
					if (serName.contains("物业维修")) {
						holder.icon4.setVisibility(View.VISIBLE);
					}
					if (serName.contains("物业维修")) {
						holder.icon5.setVisibility(View.VISIBLE);
					}
					if (serName.contains("快递")) {
						holder.icon6.setVisibility(View.VISIBLE);
					}
				}
			}
		}
        return convertView;
    }

    /**
     * Plain holder for one row's views. It is created only when a row is inflated and is reused
     * through the view tag afterwards.
     */
    private class SpaceBookingViewHolder {
        SimpleDraweeView spaceImage;
        TextView nameView;
        TextView priceView;
        TextView countView;
        TextView locationView;
        ImageView icon1; // 免费停车
        ImageView icon2; // 咖啡厅
        ImageView icon3; // 便利店
        ImageView icon4; // 物业维修
        ImageView icon5;
        ImageView icon6; // 快递
    }

}

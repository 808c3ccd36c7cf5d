/*
 * Adapter for the space city popup. Each row shows the bean's name plus a marker image and
 * background chosen by the bean's type. Types 3 and 4 get the tv_f4 background with the inland or
 * foreign image. Any other type hides the image and uses a white background.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.SpaceCityBean;

public class SpaceCityAdapter extends SimpleListAdapter<SpaceCityBean> {

	public SpaceCityAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.space_pop_item, parent, false);
		}
		TextView nameTv = ViewHolder.findView(convertView, R.id.tv_space_name);
		nameTv.setText(items.get(position).getName());
        ImageView inOutView = ViewHolder.findView(convertView, R.id.iv_in_out);
        RelativeLayout spaceView = ViewHolder.findView(convertView, R.id.lin_space_view);
        // Visibility is reset to VISIBLE on every bind, because an earlier item of another type
        // may have left this recycled row's image INVISIBLE.
        inOutView.setVisibility(View.VISIBLE);
        if (items.get(position).type == 3) {
            inOutView.setBackgroundResource(R.mipmap.space_inland_img);
            spaceView.setBackgroundColor(this.context.getResources().getColor(R.color.tv_f4));
        } else if (items.get(position).type == 4){
            inOutView.setBackgroundResource(R.mipmap.space_foreign_img);
            spaceView.setBackgroundColor(this.context.getResources().getColor(R.color.tv_f4));
        } else {
            // INVISIBLE hides the image but still keeps its space in the layout, unlike GONE.
            inOutView.setVisibility(View.INVISIBLE);
            spaceView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }
		return convertView;
	}

}

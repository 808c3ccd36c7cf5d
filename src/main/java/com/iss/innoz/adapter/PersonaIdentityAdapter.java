/*
 * Adapter for choosing an identity. Each row shows the bean's name, plus a check mark that appears
 * only when the bean's isShow flag is true.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.PrsonaIdentityBean;

public class PersonaIdentityAdapter extends SimpleListAdapter<PrsonaIdentityBean> {

	public PersonaIdentityAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.add_account, parent, false);
		}
		TextView identityName = ViewHolder.findView(convertView, R.id.tv_guanzhu_left);
		identityName.setText(items.get(position).getName());
		ImageView rightImg = ViewHolder.findView(convertView, R.id.iv_checked);
		// The else branch is needed because recycled rows keep the visibility from their earlier
		// item. GONE also removes the mark's space from the layout.
		if(items.get(position).isShow()){
			rightImg.setVisibility(View.VISIBLE);
		} else {
			rightImg.setVisibility(View.GONE);
		}
		return convertView;
	}

}

/*
 * Lists the strings in the inherited items list and colours the one at selectedPosition
 * differently from the rest.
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

public class SearchLeftAdapter extends SimpleListAdapter<String> {
    /**
     * -1 matches no row because positions start at 0, so nothing is highlighted until
     * setSelectedPosition is called.
     */
    private  int selectedPosition = -1;
    public SearchLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.guanzhu_search_left, parent, false);
        }


        TextView tv_guanzhu_left = ViewHolder.findView(view, R.id.tv_guanzhu_left);
        tv_guanzhu_left.setText(items.get(position).toString());




        // Both branches set a colour, so a recycled row that was highlighted is reset when it
        // shows another position.
        if (position == selectedPosition) {
            tv_guanzhu_left.setTextColor(context.getResources().getColor(R.color.jingxuan_service_ok_text));
        } else {
            tv_guanzhu_left.setTextColor(context.getResources().getColor(R.color.text_comment_context));
        }

        return view;
    }
    /**
     * This only stores the index; visible rows recolour only after the list is refreshed.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
    }
}

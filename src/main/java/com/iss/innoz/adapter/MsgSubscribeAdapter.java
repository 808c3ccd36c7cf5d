/*
 * Shows each MyModel as a text row, with its content as the title and its group name below. Taps
 * on the row's area are reported, with the row's position, to an optional ItemClickListener.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.model.MyModel;

public class MsgSubscribeAdapter extends SimpleListAdapter<MyModel> {

    public MsgSubscribeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.msg_dingyue_item, parent, false);
        }

        // Both texts are rewritten on each call, so a recycled row always shows the current item.
        TextView title = ViewHolder.findView(view, R.id.tv_dingyue_title);
        title.setText(items.get(position).getContent());
        TextView contextView= ViewHolder.findView(view, R.id.tv_dingyue_context);
        contextView.setText(items.get(position).getGroupName());

        RelativeLayout layout=ViewHolder.findView(view,R.id.rel_view);
        // The click listener is replaced on every getView call, so the position it reports is the
        // one this row was last bound to.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener is called, or after it was given null, are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }
    ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}

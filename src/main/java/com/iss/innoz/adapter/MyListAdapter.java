/*
 * Shows a list of MyModel rows whose inflated root is a swipe layout with a delete button.
 * setModels replaces the list and redraws it. Pressing delete removes the model at the row's bound
 * position, closes the swipe with animation, redraws the list and shows a short toast.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.views.swipelayout.SwipeLayout;

import java.util.List;

public class MyListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Null until setModels is called; getCount then reports zero rows.
     */
    private List<MyModel> models;

    public MyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself, and delete removes entries from that same list, so the
     * caller's list shrinks too.
     */
    public void setModels(List<MyModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return models != null ? models.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
            viewHolder.avatar = view.findViewById(R.id.iv_player_head);
            viewHolder.groupName = view.findViewById(R.id.group_name);
            viewHolder.content = view.findViewById(R.id.tv_content);
            viewHolder.deleteButton = view.findViewById(R.id.delete);
            view.setTag(viewHolder);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        MyModel model = (MyModel)getItem(position);
        // The group-name view shows the model's content and the content view shows its group name.
        viewHolder.groupName.setText(model.getContent());
        viewHolder.content.setText(model.getGroupName());
        // The cast requires the root of list_item to be a SwipeLayout; any other root throws
        // ClassCastException.
        final SwipeLayout myItemLayout = (SwipeLayout) view;
        // The listener is set again on every bind, so it always captures the position the row was
        // last bound to.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing shifts later items down. For example, deleting position 1 of 3 moves
                // the old item 2 to position 1; notifyDataSetChanged then rebinds the rows, so
                // every listener captures its new position.
                models.remove(position);
                myItemLayout.close(true);
                notifyDataSetChanged();
                Toast.makeText(context, "已取消", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    private static class ViewHolder {
        SimpleDraweeView avatar;
        TextView groupName;
        TextView content;
        TextView deleteButton;
    }
}

/*
 * Builds swipeable draft rows on top of SwipeListAdapter. Each row has a SwipeLayout that slides
 * open to expose a menu, and tapping that menu deletes the row's entry from items. newView wires
 * all click handling, while bindView fills no data. A tap on the content area goes to the
 * ItemClickListener given through setListener, unless the row is open, in which case the tap
 * closes it.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SwipeListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.model.MyModel;
import com.iss.innoz.ui.views.swipelayout.SwipeLayout;
import com.iss.innoz.ui.views.swipelayout.SwipeListener;
import com.orhanobut.logger.Logger;

public class DraftAdapter extends SwipeListAdapter<MyModel> {

    public DraftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getSwipeViewId(int position) {
        // This is the same id as the SwipeLayout looked up in newView, and it is returned for
        // every position.
        return R.id.swipe;
    }

    @Override
    public void bindView(int position, View view) {




    }

    @Override
    public View newView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.draft_items, parent, false);
        }


        final SwipeLayout swipeLayout = ViewHolder.findView(view,R.id.swipe);
        // Logs whenever this row's swipe layout opens.
        swipeLayout.addSwipeListener(new SwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                Logger.d("Open");
            }
        });

        swipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an open swipe layout closes it and refreshes the list; a tap on a closed
                // one does nothing here.
                if (swipeLayout.getOpenStatus()== SwipeLayout.Status.Open){
                    swipeLayout.close();
                    notifyDataSetChanged();
                }


            }
        });

        LinearLayout linearLayout=ViewHolder.findView(view,R.id.lin_view);

        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swipeLayout.getOpenStatus()== SwipeLayout.Status.Open) {
                    swipeLayout.close(true);
                }else {
                    // The listener is called without a null check, so setListener must run before
                    // a closed row is tapped.
                    listener.onItemClick(position);
                }

            }
        });

        LinearLayout menuLayout=ViewHolder.findView(view,R.id.ll_menu);


        menuLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                swipeLayout.close();
                // Removes the entry at the position captured when this row was built;
                // notifyDataSetChanged then redraws the rows to match the shorter list.
                items.remove(position);
                Logger.d("删除成功");
                notifyDataSetChanged();
            }
        });

        // FrameLayout.LayoutParams takes pixels, so the menu is 300 pixels wide and as tall as its
        // parent.
        menuLayout.setLayoutParams(new FrameLayout.LayoutParams(300,FrameLayout.LayoutParams.MATCH_PARENT));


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

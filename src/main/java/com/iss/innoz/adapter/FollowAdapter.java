/*
 * Lists GuanZhuBean items as swipeable rows, each showing an avatar, a nickname and type icons,
 * with a menu area inside the swipe layout. newView inflates a row and wires its clicks, and
 * bindView fills in the data for a position. Clicks go to a FollowItemListener with the item's
 * uuid. Tapping the content opens the item unless the row is open, in which case it only closes
 * the row. Tapping the menu reports the uuid and position, then closes the row, and removeItem
 * lets the caller drop that row.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SwipeListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.result.GuanZhuBean;
import com.iss.innoz.ui.views.swipelayout.SwipeLayout;
import com.iss.innoz.ui.views.swipelayout.SwipeListener;
import com.iss.innoz.utils.DensityUtils;
import com.orhanobut.logger.Logger;

public class FollowAdapter extends SwipeListAdapter<GuanZhuBean> {

    /**
     * Read only inside the click handlers, so setListener has to be called before a row or its
     * menu can be tapped.
     */
    FollowItemListener listener;
    private TypedArray typeDrawables;

    public FollowAdapter(Context context) {
        super(context);
        typeDrawables = context.getResources().obtainTypedArray(
                R.array.type_drawable);
    }

    /**
     * Changes the shared items list and refreshes the view, so position must be a valid index at
     * the time of the call.
     */
    public void removeItem(int position) {
        items.remove(position);
        this.notifyDataSetChanged();
    }

    // id of the SwipeLayout inside each item
    @Override
    public int getSwipeViewId(int position) {
        return R.id.swipe;
    }

    @Override
    public void bindView(int position, View view) {
        ((SimpleDraweeView) (ViewHolder.findView(view,
                R.id.sdv_couumnity_head)))
                .setImageURI(items.get(position).getHeadUrl());

        ((TextView) ViewHolder.findView(view, R.id.tv_community_head_name))
                .setText(items.get(position).getNickName());

        showTypeIcons(ViewHolder.findView(view,
                R.id.ll_community_type), items.get(position).getHeadType());
    }

    /**
     * The click handlers capture the position passed to this call and read items.get(position)
     * only when tapped.
     */
    @Override
    public View newView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.my_guanzhu_items, parent, false);
        }
        final SwipeLayout swipeLayout = ViewHolder.findView(
                view, R.id.swipe);
        swipeLayout.addSwipeListener(new SwipeListener() {


            @Override
            public void onOpen(SwipeLayout layout) {
                Logger.d("Open");
            }
        });

        // A tap on the swipe container acts only on an open row, closing it and refreshing the
        // list; on a closed row it does nothing.
        swipeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close();
                    notifyDataSetChanged();
                }
            }
        });
        LinearLayout linearLayout = ViewHolder.findView(view, R.id.lin_view);
        // While the row is open, a tap on the content only closes it, so opening an item needs the
        // row to be closed first.
        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close(true);
                } else {
                    listener.onItemClick(items.get(position).getUuid());
                }

            }
        });
        LinearLayout layout = ViewHolder.findView(view,
                R.id.ll_menu);
        // Reports the tap before closing, and passes the position so the caller can hand it to
        // removeItem.
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onMenuClick(items.get(position).getUuid(), position);
                swipeLayout.close();
            }
        });

        // The menu width is fixed at 300 pixels, not dp, so its physical width changes with screen
        // density; its height matches the parent FrameLayout.
        layout.setLayoutParams(new FrameLayout.LayoutParams(300, FrameLayout.LayoutParams.MATCH_PARENT));

        return view;
    }

    public void setListener(FollowItemListener listener) {
        this.listener = listener;
    }

    public interface FollowItemListener {
        public void onItemClick(String id);

        public void onMenuClick(String id, int position);
    }

    /**
     * Same mapping as in CommunityAdapter2. It clears the icon row, returns early on null, then
     * adds a 16dp square icon with a 3dp right gap for each value from 0 to 4 and skips other
     * values; [4, 4] adds two identical icons.
     */
    private void showTypeIcons(LinearLayout typeLayout, int[] headType) {
        typeLayout.removeAllViews();
        int size = DensityUtils.dp2px(context, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(0, 0, DensityUtils.dp2px(context, 3), 0);
        if (headType == null) {
            return;
        }
        for (int i = 0; i < headType.length; i++) {
            ImageView img = null;
            int type = headType[i];
            switch (type) {
                case 0:
                    img = this.createTypeIcon(params, 0);
                    break;
                case 1:
                    img = this.createTypeIcon(params, 1);
                    break;
                case 2:
                    img = this.createTypeIcon(params, 2);
                    break;
                case 3:
                    img = this.createTypeIcon(params, 3);
                    break;
                case 4:
                    img = this.createTypeIcon(params, 4);
                    break;
                default:
                    break;
            }
            if (img != null) {
                typeLayout.addView(img);
            }
        }

    }

    /**
     * A slot in type_drawable without a resource yields id 0.
     */
    private ImageView createTypeIcon(LinearLayout.LayoutParams params, int index) {
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setLayoutParams(params);
        img.setImageResource(typeDrawables.getResourceId(index, 0));
        return img;
    }
}

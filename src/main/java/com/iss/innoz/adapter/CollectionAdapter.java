/*
 * Shows the user's collected HomePagerListItem entries in a swipeable list. Each row is a
 * SwipeLayout that reveals a delete menu. newView builds the row and wires its listeners, and
 * bindView fills in the content. Tapping the content opens a detail screen chosen by the item's
 * infoType. The delete menu asks the server through ApiClient to cancel the collection, and the
 * row is removed only after a successful reply. deleteItem casts the context to
 * CollectionActivity, so the adapter must be created with that activity.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SwipeListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.result.CollectResult;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.community.CommunityHuaTiActivity;
import com.iss.innoz.ui.activity.community.Communtity_Activity_Detail;
import com.iss.innoz.ui.activity.community.DemandDetailActivity;
import com.iss.innoz.ui.activity.community.GongYingDetailActivity;
import com.iss.innoz.ui.activity.myonly.CollectionActivity;
import com.iss.innoz.ui.views.swipelayout.SwipeLayout;
import com.iss.innoz.ui.views.swipelayout.SwipeListener;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;

public class CollectionAdapter extends SwipeListAdapter<HomePagerListItem> {

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getSwipeViewId(int position) {
        return R.id.my_shoucang_swipe_yi;
    }

    /**
     * The listeners set here capture the final position. They are set again on every call, so a
     * recycled view points at its current position.
     */
    @Override
    public View newView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (null == view) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.my_collection_list_item,parent, false);
        }

        final SwipeLayout swipeLayout = ViewHolder.findView(view, R.id.my_shoucang_swipe_yi);

        // The open listener is added only when the row is first inflated, so a recycled row does
        // not collect duplicate swipe listeners. It only logs.
        if (convertView == null) {
            swipeLayout.addSwipeListener(new SwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    com.orhanobut.logger.Logger.d("Open");


                }
            });
        }
        // A tap on an open swipe layout closes it and refreshes the list. A tap while it is closed
        // does nothing in this listener.
        swipeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close();
                   notifyDataSetChanged();

                }


            }
        });


        LinearLayout collection_all = ViewHolder.findView(view, R.id.my_collection_all_all);
        collection_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An open row is closed first and then navigation runs. Both branches use the same
                // type-to-screen mapping, so a tap opens the detail screen whether or not the row
                // was open.
                if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
                    swipeLayout.close(true);


                    // equals is called on getInfoType, so it must be non-null. Each of the five
                    // keys "demand", "supply", "activity", "posted" and "information" starts one
                    // detail activity. Any other value starts nothing.
                    if (items.get(position).getInfoType().equals("demand")) {//需求

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, DemandDetailActivity.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("supply")) {//供应

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, GongYingDetailActivity.class);
                        context.startActivity(intent);


                    } else if (items.get(position).getInfoType().equals("activity")) {//活动


                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, Communtity_Activity_Detail.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("posted")) {//话题

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, CommunityHuaTiActivity.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("information")) {//资讯

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, ArticleDetailsActivity.class);
                        context.startActivity(intent);
                    }


                } else {


                    // The closed-row path uses the same mapping as the open-row path above.
                    if (items.get(position).getInfoType().equals("demand")) {//需求

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, DemandDetailActivity.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("supply")) {//供应

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, GongYingDetailActivity.class);
                        context.startActivity(intent);


                    } else if (items.get(position).getInfoType().equals("activity")) {//活动


                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, Communtity_Activity_Detail.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("posted")) {//话题

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, CommunityHuaTiActivity.class);
                        context.startActivity(intent);

                    } else if (items.get(position).getInfoType().equals("information")) {//资讯

                        RequestParams params = new RequestParams();

                        params.put("uuid", items.get(position).getDiyitao_uuid());

                        Intent intent = new Intent(context, ArticleDetailsActivity.class);
                        context.startActivity(intent);
                    }


                }
            }
        });


        LinearLayout btnDelete = ViewHolder.findView(view, R.id.my_shoucang_menu_yi);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu closes right away, but the row stays in the list until the server reply
                // in deleteItem confirms the removal.
                swipeLayout.close();
                deleteItem(items.get(position).getDiyitao_uuid(), position);

            }
        });
        // Replaces the delete menu's XML layout params with a fixed size of 300 by 360 pixels.
        // FrameLayout.LayoutParams requires the menu's parent to be a FrameLayout.
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(300,
                360);

        btnDelete.setLayoutParams(linearParams);

        return view;
    }

    @Override
    public void bindView(int position, View view) {

        RelativeLayout diyitao_all = ViewHolder.findView(view, R.id.home_list_item_diyitao_item_all);
        RelativeLayout dierdiao_all = ViewHolder.findView(view, R.id.home_list_item_diertao_item_all);
        RelativeLayout disantao_all = ViewHolder.findView(view, R.id.home_list_item_disantao_item_all);
        RelativeLayout disitao_all = ViewHolder.findView(view, R.id.home_list_item_disitao_item_all);
        RelativeLayout diwutao_all = ViewHolder.findView(view, R.id.home_list_item_diwutao_item_all);

        diyitao_all.setVisibility(View.GONE);
        dierdiao_all.setVisibility(View.GONE);
        disitao_all.setVisibility(View.GONE);
        diwutao_all.setVisibility(View.GONE);
        disantao_all.setVisibility(View.VISIBLE);


        TextView tags = ViewHolder.findView(view, R.id.home_list_item_disantao_tags_value);

        // The tag label is chosen by infoType. Any unknown type gets the same label as
        // "information".
        if (items.get(position).getInfoType().equals("demand")) {

            tags.setText("需求");

        } else if (items.get(position).getInfoType().equals("supply")) {

            tags.setText("供应");

        } else if (items.get(position).getInfoType().equals("activity")) {

            tags.setText("活动");

        } else if (items.get(position).getInfoType().equals("posted")) {

            tags.setText("话题");

        } else if (items.get(position).getInfoType().equals("information")) {

            tags.setText("资讯");

        } else {
            tags.setText("资讯");
        }


        TextView pinglun_num = ViewHolder.findView(view, R.id.home_list_item_disantao_pinglun_value);
        // The view count and source texts are both filled in and then set to GONE, so neither
        // takes up space in the row.
        pinglun_num.setText(items.get(position).getDiyitao_viewNum());
        pinglun_num.setVisibility(View.GONE);

        TextView laiyuan = ViewHolder.findView(view, R.id.home_list_item_disantao_yinpin_value);
        laiyuan.setText(items.get(position).getDiyitao_laiyuan());
        laiyuan.setVisibility(View.GONE);


        TextView time = ViewHolder.findView(view, R.id.home_list_item_disantao_time_value);
        time.setText(items.get(position).getDiyitao_date());

        TextView name = ViewHolder.findView(view, R.id.home_list_item_disantao_username);
        name.setText(items.get(position).getDiyitao_name());

        TextView content = ViewHolder.findView(view, R.id.home_list_item_disantao_contents);
        content.setText(items.get(position).getDiyitao_comtent());


        SimpleDraweeView imageView = ViewHolder.findView(view, R.id.home_list_item_disantao_image);

        // getDiyitao_icon must be non-null. An empty string skips loading; any other value is
        // parsed as a URI and handed to the drawee view.
        if (!items.get(position).getDiyitao_icon().equals("")) {

            imageView.setImageURI(Uri.parse(items.get(position).getDiyitao_icon()));
        }

    }


    /**
     * Sends the signed-in user's uuid from preferences, the item uuid and false to cancelCollect,
     * and registers the resulting subscription with CollectionActivity. A reply with success equal
     * to 1 removes the item at pos and redraws. Any other reply only shows the server's message,
     * and onFailure does nothing.
     */
    private void deleteItem(String uuid, final int pos) {
        ((CollectionActivity) context).addSubscription(ApiClient.getInstance().cancelCollect(PrefUtils.getString(context, "uuid"), uuid, false, new ResultCallback<CollectResult>() {
            @Override
            public void onSuccess(CollectResult result) {
                if (result.success == 1) {
                    // Removing by index shifts each later item up by one, and notifyDataSetChanged
                    // makes the rows rebind to their new positions.
                    items.remove(pos);
                    notifyDataSetChanged();
                    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure() {
            }
        }));
    }


}

/*
 * Feeds a RecyclerView with MyModel items, each shown as an image, a title and a follow button.
 * onCreateViewHolder inflates the item layout and looks its widgets up once into a
 * JingpinViewHolder. onBindViewHolder then fills those widgets from the model at the given
 * position. The list passed in is kept by reference, so its current size drives getItemCount.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.model.MyModel;

import java.util.List;

public class GuanzhuJingpinAdapter extends RecyclerView.Adapter<GuanzhuJingpinAdapter.JingpinViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<MyModel> models;

    public GuanzhuJingpinAdapter(Context context, List<MyModel> models) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public JingpinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the RecyclerView attach the view itself
        // while the layout params still match the parent's type.
        View view = inflater.inflate(R.layout.guanzhu_jingpin_h, parent, false);
        JingpinViewHolder holder = new JingpinViewHolder(view);
        holder.imageView = view.findViewById(R.id.iv_guanzhu_img);
        holder.titleView = view.findViewById(R.id.tv_jingpin_title);
        holder.followButton = view.findViewById(R.id.tv_guanzhu);
        return holder;
    }

    @Override
    public void onBindViewHolder(JingpinViewHolder holder, final int position) {
        holder.imageView.setImageURI("res://drawable/" + models.get(position).getImageUrl());
        holder.titleView.setText(models.get(position).getContent());
        // The follow button only shows a short toast and changes no model or list state.
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"已关注",Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Being static, the holder keeps no reference to the adapter; its fields are filled in
     * onCreateViewHolder.
     */
    public static class JingpinViewHolder extends RecyclerView.ViewHolder{
        public JingpinViewHolder(View itemView) {
            super(itemView);
        }
        SimpleDraweeView imageView;
        TextView titleView;
        TextView followButton;

    }

}

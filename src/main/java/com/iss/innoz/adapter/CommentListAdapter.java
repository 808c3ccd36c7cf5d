/*
 * Shows a list of comments in an Android list view. The caller passes in the comment beans through
 * setComments, and for each row getView inflates the comment_detail_items layout, then fills the
 * avatar image, user name, comment text and formatted creation date from the bean at that
 * position. getCount and getItem read the same held list, and report zero rows or null when none
 * has been set.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.item.CommentListBean;
import com.iss.innoz.utils.DateUtil;

import java.util.List;

public class CommentListAdapter extends BaseAdapter{
    private List<CommentListBean> comments;
    private Context context;

    public CommentListAdapter(Context context) {
        this.context=context;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so clearComments later empties that same
     * list.
     */
    public void setComments(List<CommentListBean> comments) {
        this.comments=comments;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, and does nothing if no list has been set.
     */
    public void clearComments(){
        if (null!=comments){
            comments.clear();
        }
    }
    @Override
    public int getCount() {
        return (null!=comments)?comments.size():0;
    }

    @Override
    public Object getItem(int position) {
        return (null!=comments)?comments.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call, so convertView is not reused.
        ViewHolder viewHolder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.comment_detail_items,parent,false);
        viewHolder.headImage = convertView.findViewById(R.id.iv_head_article);
        viewHolder.titleView=convertView.findViewById(R.id.tv_ctitle);
        viewHolder.contentView=convertView.findViewById(R.id.tv_ccontext);
        viewHolder.dateView=convertView.findViewById(R.id.tv_comment_date);
        com.orhanobut.logger.Logger.e("getHeadurl"+comments.get(position).getHeadurl());
        // The avatar is only set when the URL is non-empty and is not the literal text "null".
        if ((!TextUtils.isEmpty(comments.get(position).getHeadurl())) && (!comments.get(position).getHeadurl().equals("null"))){
            viewHolder.headImage.setImageURI(comments.get(position).getHeadurl());}
        if (!TextUtils.isEmpty(comments.get(position).getUserName())){
        viewHolder.titleView.setText(comments.get(position).getUserName());}
        if (!TextUtils.isEmpty(comments.get(position).getCommentText())){
        viewHolder.contentView.setText(comments.get(position).getCommentText());}
        viewHolder.dateView.setText(DateUtil.formatDate(comments.get(position).getCreateTime()));
        return convertView;
    }
    private class ViewHolder{
        SimpleDraweeView headImage;
        TextView titleView;
        TextView contentView;
        TextView dateView;
    }
}

/*
 * Renders CommunityBean rows in one shared layout that holds two sections, and picks between them
 * on each getView call from a string stored in preferences. In the "huodong" mode a row shows the
 * poster, the activity's time span, an image loaded from a server path, the title, a paid or free
 * label, the address and the creation time. In the other mode it shows the poster, the label, the
 * text and up to three content images. Both modes draw type icons through showTypeIcons, which
 * turns each numeric type into an icon from the type_drawable array.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.CommunityBean;
import com.iss.innoz.utils.DensityUtils;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter2 extends SimpleListAdapter<CommunityBean> {
    private TypedArray labelDrawables;
    private TypedArray typeDrawables;
    private List<SimpleDraweeView> imageViews;
    private List<SimpleDraweeView> contentImageViews;

    public CommunityAdapter2(Context context) {
        super(context);
        labelDrawables = context.getResources().obtainTypedArray(
                R.array.label_drawable);
        // createTypeIcon indexes this array with headType values 0 to 4.
        typeDrawables = context.getResources().obtainTypedArray(
                R.array.type_drawable);

        imageViews = new ArrayList<SimpleDraweeView>();
        // Scratch list refilled with the current row's three image views on each call in the
        // non-activity mode; the same list is shared by all rows, so its contents only belong to
        // the row being bound.
        contentImageViews = new ArrayList<SimpleDraweeView>();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row may last have been shown in the other mode, so both branches set the
        // visibility of both sections.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.personal_home_my_fabu_item, parent, false);
        }
        // activity items and supply/demand items use different parts of the layout
        if(PrefUtils.getString(context, "user_home_listview_tag").equals("huodong")){
            LinearLayout gongxu_linear_all=ViewHolder.findView(view,
                    R.id.user_home_gognxu_linear_all);
            LinearLayout huodong_linear_all=ViewHolder.findView(view,
                    R.id.user_home_huodong_linear_all);
            huodong_linear_all.setVisibility(View.VISIBLE);
            gongxu_linear_all.setVisibility(View.GONE);
            ((SimpleDraweeView) (ViewHolder.findView(view,
                    R.id.sdv_couumnity_head2))).setImageURI(items.get(position).headUrl);
            ((TextView) ViewHolder.findView(view, R.id.tv_community_head_name2))
                    .setText(items.get(position).headName);
            TextView time_s=ViewHolder.findView(view, R.id.tv_communtity_date);
            // Start and end times are shown as stored, joined by a spaced dash.
            time_s.setText(items.get(position).startTime+" - "+items.get(position).endTime);
            ((TextView) ViewHolder.findView(view, R.id.tv_community_label2))
                    .setText(items.get(position).headLabel);
            LinearLayout typeLayout2=ViewHolder.findView(view,
                    R.id.ll_community_type2);

            showTypeIcons(typeLayout2,items.get(position).headType);

            ((SimpleDraweeView) (ViewHolder.findView(view,
                    R.id.sdv_content_11))).setImageURI("http://www.appserver.example"+items.get(position).CountUrl);
              ((TextView) ViewHolder.findView(view, R.id.tv_activity_title))
                    .setText(items.get(position).tittle);

            TextView state=ViewHolder.findView(view,R.id.tv_activity_status );
            // isFree counts as absent when it is null, empty or the literal text "null", and the
            // label is then blank. "1" shows the paid label, while "0" and any other value show
            // the free label, so "2" also reads as free.
            if(items.get(position).isFree!=null&&!items.get(position).isFree.equals("")&&!items.get(position).isFree.equals("null") ){
                if(items.get(position).isFree.equals("1")){
                    state.setText("付费");
                }else if(items.get(position).isFree.equals("0")){
                    state.setText("免费");
                }else{
                    state.setText("免费");
                }
            }else{
                state.setText("");
            }
            ((TextView)ViewHolder.findView(view, R.id.tv_communtity_location)).setText(items.get(position).address);
            ((TextView)ViewHolder.findView(view, R.id.tv_communtity_time)).setText(items.get(position).createTime);


        }else {

            LinearLayout gongxu_linear_all=ViewHolder.findView(view,
                    R.id.user_home_gognxu_linear_all);

            LinearLayout huodong_linear_all=ViewHolder.findView(view,
                    R.id.user_home_huodong_linear_all);
            huodong_linear_all.setVisibility(View.GONE);
            gongxu_linear_all.setVisibility(View.VISIBLE);
            ((SimpleDraweeView) (ViewHolder.findView(view,
                    R.id.sdv_couumnity_head))).setImageURI(items.get(position).headUrl);
            ((TextView) ViewHolder.findView(view, R.id.tv_community_head_name))
                    .setText(items.get(position).headName);
            ((TextView) ViewHolder.findView(view, R.id.tv_community_label))
                    .setText(items.get(position).headLabel);

            LinearLayout typeLayout = ViewHolder.findView(view,
                    R.id.ll_community_type);
            showTypeIcons(typeLayout, items.get(position).headType);
            ((TextView) ViewHolder.findView(view, R.id.tv_community_content))
                    .setText(items.get(position).tittle);

            LinearLayout contentImage_Llayout = ViewHolder.findView(
                    view, R.id.ll_community_img);

            SimpleDraweeView iv_1 = ViewHolder.findView(
                    view, R.id.sdv_content_1);
            SimpleDraweeView iv_2 = ViewHolder.findView(
                    view, R.id.sdv_content_2);
            SimpleDraweeView iv_3 = ViewHolder.findView(
                    view, R.id.sdv_content_3);
            // The list object is reused, so it is cleared first; otherwise earlier rows' views
            // would sit at indexes 0 to 2 and receive this row's URLs.
            contentImageViews.clear();

            contentImageViews.add(iv_1);
            contentImageViews.add(iv_2);
            contentImageViews.add(iv_3);
            // Only a null list hides the image strip; an empty list keeps it visible with all
            // three views cleared.
            if (items.get(position).urlList != null) {
                contentImage_Llayout.setVisibility(View.VISIBLE);
                setContentImages(contentImageViews, items.get(position).urlList);
            } else {
                contentImage_Llayout.setVisibility(View.GONE);
            }
            ((TextView) ViewHolder.findView(view, R.id.tv_community_time))
                    .setText(items.get(position).time + "");
        }
        return view;
    }

    /**
     * Clears every view first, then removes null URLs from imageUrls itself, which changes the
     * bean's list in place. It then fills the views in order and stops when either list runs out.
     * For example, [a, null, b, c, d] becomes [a, b, c, d], the three views get a, b and c, and d
     * is not shown.
     */
    private void setContentImages(List<SimpleDraweeView> iv_list,
                                  List<String> imageUrls) {
        clearImages(iv_list);

        for (int i = 0; i < imageUrls.size(); i++) {
            if (imageUrls.get(i) == null) {
                // Stepping i back re-checks the element that moved into the removed slot, so two
                // nulls in a row are both removed.
                imageUrls.remove(i--);
            }
        }

        for (int i = 0; i < imageUrls.size() && i < iv_list.size(); i++) {

            iv_list.get(i).setImageURI(imageUrls.get(i));

        }

    }

    /**
     * Overwrites each view's URI, so a view that gets no new URL does not keep the address set for
     * the row it last displayed.
     */
    public void clearImages(List<SimpleDraweeView> iv_list) {
        for (int i = 0; i < iv_list.size(); i++) {
            iv_list.get(i).setImageURI("");
        }
    }

    /**
     * Rebuilds the icon row from scratch. Existing children are removed before the null check, so
     * a null headType leaves the row empty. Each icon is a 16dp square with a 3dp right gap, and
     * all icons share one LayoutParams object. Values 0 to 4 map to the drawable at the same index
     * and other values are skipped, so [2, 7, 0] gives two icons, index 2 then index 0.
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
     * getResourceId returns the default 0 when the slot at index holds no resource.
     */
    private ImageView createTypeIcon(LinearLayout.LayoutParams params, int index) {
        ImageView img = new ImageView(context);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setLayoutParams(params);
        img.setImageResource(typeDrawables.getResourceId(index, 0));
        return img;
    }

}

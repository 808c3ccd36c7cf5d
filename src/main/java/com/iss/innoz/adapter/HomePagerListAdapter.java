/*
 * Renders home feed items in five layouts that all live inside one row layout. The first time a
 * row is inflated, every child view of all five variants is looked up once and cached in a holder
 * kept as the row's tag; recycled rows fetch the holder back from that tag. At bind time the
 * item's infoType ("1" to "5") makes exactly one variant container visible and hides the other
 * four, then fills that variant's text, its first tag and its images. The list is replaced through
 * setItems, which triggers a redraw.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.result.HomePagerListItem;
import com.iss.innoz.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePagerListAdapter extends BaseAdapter {

    private Context context;

    /**
     * The empty default is overwritten by the constructor, so this field may still end up null;
     * getCount and getItem treat null as an empty list.
     */
    private List<HomePagerListItem> items = new ArrayList<HomePagerListItem>();

    public HomePagerListAdapter(List<HomePagerListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Keeps the passed list itself and calls notifyDataSetChanged, so the list view asks again for
     * the count and rebinds its visible rows.
     */
    public void setItems(ArrayList<HomePagerListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list view never calls getView for it.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getView asks only for positions below getCount, so this null branch is not reached from
        // getView.
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Child views are looked up only when a row is first inflated; after that the holder
        // stored by setTag at the end of this block replaces the findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_viewpager_list_item, parent, false);
//            find each view in the convert view

            viewHolder.diyitaoBottom = convertView.findViewById(R.id.shouye_diyitao_buttom_all);

            viewHolder.diyitaoItem = convertView.findViewById(R.id.home_list_item_diyitao_item_all);
            viewHolder.diyitaoImage = convertView.findViewById(R.id.home_list_item_diyitao_image);
            viewHolder.diyitaoUsername = convertView.findViewById(R.id.home_list_item_diyitao_username);
            viewHolder.diyitaoTags = convertView.findViewById(R.id.home_list_item_diyitao_tags_value);
            viewHolder.diyitaoContents = convertView.findViewById(R.id.home_list_item_diyitao_contents);
            viewHolder.diyitaoInvestor = convertView.findViewById(R.id.home_list_item_diyitao_touziren_value);
            viewHolder.diyitaoTime = convertView.findViewById(R.id.home_list_item_diyitao_time_value);
            viewHolder.diyitaoComments = convertView.findViewById(R.id.home_list_item_diyitao_pinglun_value);
            viewHolder.diyitaoInvestorIcon = convertView.findViewById(R.id.home_list_item_diyitao_touziren_icon);

            viewHolder.dierItem = convertView.findViewById(R.id.home_list_item_diertao_item_all);
            viewHolder.dierUsername = convertView.findViewById(R.id.home_list_item_diertao_username);
            viewHolder.dierTags = convertView.findViewById(R.id.home_list_item_diertao_tags_value);
            viewHolder.dierContents = convertView.findViewById(R.id.home_list_item_diertao_contents);
            viewHolder.dierInvestor = convertView.findViewById(R.id.home_list_item_diertao_touziren_value);
            viewHolder.dierTime = convertView.findViewById(R.id.home_list_item_diertao_time_value);
            viewHolder.dierComments = convertView.findViewById(R.id.home_list_item_diertao_pinglun_value);
            viewHolder.dierInvestorIcon = convertView.findViewById(R.id.home_list_item_diertao_touziren_icon);

            viewHolder.disanItem = convertView.findViewById(R.id.home_list_item_disantao_item_all);
            viewHolder.disanImage = convertView.findViewById(R.id.home_list_item_disantao_image);
            viewHolder.disanUsername = convertView.findViewById(R.id.home_list_item_disantao_username);
            viewHolder.disanTags = convertView.findViewById(R.id.home_list_item_disantao_tags_value);
            viewHolder.disanContents = convertView.findViewById(R.id.home_list_item_disantao_contents);
            viewHolder.disanAudio = convertView.findViewById(R.id.home_list_item_disantao_yinpin_value);
            viewHolder.disanTime = convertView.findViewById(R.id.home_list_item_disantao_time_value);
            viewHolder.disanComments = convertView.findViewById(R.id.home_list_item_disantao_pinglun_value);
            viewHolder.disanAudioIcon = convertView.findViewById(R.id.home_list_item_disantao_yinpin_icon);


            viewHolder.disiItem = convertView.findViewById(R.id.home_list_item_disitao_item_all);
            viewHolder.disiImage = convertView.findViewById(R.id.home_list_item_disitao_image);
            viewHolder.disiUsername = convertView.findViewById(R.id.home_list_item_disitao_username);
            viewHolder.disiTags = convertView.findViewById(R.id.home_list_item_disitao_tags_value);
            viewHolder.disiAudio = convertView.findViewById(R.id.home_list_item_disitao_yinpin_value);
            viewHolder.disiTime = convertView.findViewById(R.id.home_list_item_disitao_time_value);
            viewHolder.disiComments = convertView.findViewById(R.id.home_list_item_disitao_pinglun_value);
            viewHolder.disiAudioIcon = convertView.findViewById(R.id.home_list_item_disitao_yinpin_icon);

            viewHolder.diwuItem = convertView.findViewById(R.id.home_list_item_diwutao_item_all);
            viewHolder.diwuImage1 = convertView.findViewById(R.id.home_list_item_diwutao_image1);
            viewHolder.diwuImage2 = convertView.findViewById(R.id.home_list_item_diwutao_image2);
            viewHolder.diwuImage3 = convertView.findViewById(R.id.home_list_item_diwutao_image3);
            viewHolder.diwuUsername = convertView.findViewById(R.id.home_list_item_diwutao_username);
            viewHolder.diwuTags = convertView.findViewById(R.id.home_list_item_diwutao_tags_value);
            viewHolder.diwuAudio = convertView.findViewById(R.id.home_list_item_diwutao_yinpin_value);
            viewHolder.diwuTime = convertView.findViewById(R.id.home_list_item_diwutao_time_value);
            viewHolder.diwuComments = convertView.findViewById(R.id.home_list_item_diwutao_pinglun_value);
            viewHolder.diwuAudioIcon = convertView.findViewById(R.id.home_list_item_diwutao_yinpin_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cast holds because the list is typed to HomePagerListItem. A null infoType would
        // throw at the equals calls below.
        HomePagerListItem item = (HomePagerListItem)getItem(position);
        // Each branch hides the other four containers and shows its own. An infoType outside "1"
        // to "5" changes nothing, so a recycled row keeps the previous item's layout and text.
        if (item.getInfoType().equals("1")) {
            viewHolder.diyitaoItem.setVisibility(View.VISIBLE);
            viewHolder.dierItem.setVisibility(View.GONE);
            viewHolder.disiItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.GONE);
            // The preference string is read on every type "1" bind; when it is "true" the bottom
            // bar of this variant is hidden.
            if (PrefUtils.getString(context, "service_gexing_buttom_tag").equals("true")) {
                viewHolder.diyitaoBottom.setVisibility(View.GONE);
            }
            viewHolder.diyitaoUsername.setText(item.getDiyitao_name());
            viewHolder.diyitaoComments.setText(item.getDiyitao_viewNum());
            viewHolder.diyitaoInvestor.setText(item.getDiyitao_laiyuan());
            viewHolder.diyitaoTime.setText(item.getDiyitao_date());
            viewHolder.diyitaoContents.setText(item.getDiyitao_comtent());

            // A tag is shown only when the tag list is non-empty and its first entry is non-empty;
            // only that first entry is displayed. For example tags ["", "x"] hide the tag view,
            // while ["x", "y"] show "x".
            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.diyitaoTags.setVisibility(View.GONE);
            } else {
                viewHolder.diyitaoTags.setVisibility(View.VISIBLE);
                viewHolder.diyitaoTags.setText(item.getTags().get(0));
            }
            // The icon path from the item is appended to a fixed host prefix to form the image
            // address.
            viewHolder.diyitaoImage.setImageURI(Uri.parse("http://www.app-host.example"+item.getDiyitao_icon()));
        } else if (item.getInfoType().equals("2")) {
            viewHolder.diyitaoItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.GONE);
            viewHolder.disiItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.GONE);

            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.dierTags.setVisibility(View.GONE);
            } else {
                viewHolder.dierTags.setVisibility(View.VISIBLE);
                viewHolder.dierTags.setText(item.getTags().get(0));
            }
            viewHolder.dierItem.setVisibility(View.VISIBLE);
            viewHolder.dierUsername.setText(item.getDiyitao_name());
            viewHolder.dierContents.setText(item.getDiyitao_comtent());
        } else if (item.getInfoType().equals("3")) {
            viewHolder.diyitaoItem.setVisibility(View.GONE);
            viewHolder.dierItem.setVisibility(View.GONE);
            viewHolder.disiItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.VISIBLE);

            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.disanTags.setVisibility(View.GONE);
            } else {
                viewHolder.disanTags.setVisibility(View.VISIBLE);
                viewHolder.disanTags.setText(item.getTags().get(0));
            }

            viewHolder.disanUsername.setText(item.getDiyitao_name());
            viewHolder.disanContents.setText(item.getDiyitao_comtent());
            // Types "3" and "4" load one fixed image address instead of a value from the item.
            viewHolder.disanImage.setImageURI(Uri.parse
                    ("http://upload.qianlong.com/2015/1023/1445586642539.jpg"));
        } else if (item.getInfoType().equals("4")) {
            viewHolder.diyitaoItem.setVisibility(View.GONE);
            viewHolder.dierItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.GONE);
            viewHolder.disiItem.setVisibility(View.VISIBLE);

            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.disiTags.setVisibility(View.GONE);
            } else {
                viewHolder.disiTags.setVisibility(View.VISIBLE);
                viewHolder.disiTags.setText(item.getTags().get(0));
            }
            // Type "4" writes the item's content, not its name, into its username view.
            viewHolder.disiUsername.setText(item.getDiyitao_comtent());
            viewHolder.disiImage.setImageURI(Uri.parse("http://upload.qianlong.com/2015/1023/1445586642539.jpg"));
        } else if (item.getInfoType().equals("5")) {
            viewHolder.diyitaoItem.setVisibility(View.GONE);
            viewHolder.dierItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.VISIBLE);
            viewHolder.disiItem.setVisibility(View.GONE);

            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.diwuTags.setVisibility(View.GONE);
            } else {
                viewHolder.diwuTags.setVisibility(View.VISIBLE);
                viewHolder.diwuTags.setText(item.getTags().get(0));
            }
            viewHolder.diwuUsername.setText(item.getDiyitao_name());
            // For type "5" the icon field holds comma-separated paths. For example "/a.png,/b.png"
            // gives two paths: image 1 and image 2 are filled and image 3 is hidden. A string of
            // only commas splits to zero paths, and more than three paths match no branch; in both
            // cases the images keep their earlier state.
            String[] paths = item.getDiyitao_icon().split(",");
            if (paths.length!= 0) {
                // Image 1 is filled in every branch but its visibility is never changed here; only
                // images 2 and 3 are shown or hidden according to the path count.
                if (paths.length == 1) {
                    viewHolder.diwuImage1.setImageURI(Uri.parse("http://www.app-host.example"+paths[0]));
                    viewHolder.diwuImage2.setVisibility(View.GONE);
                    viewHolder.diwuImage3.setVisibility(View.GONE);
                } else if (paths.length ==2) {
                    viewHolder.diwuImage1.setImageURI(Uri.parse("http://www.app-host.example"+paths[0]));
                    viewHolder.diwuImage2.setVisibility(View.VISIBLE);
                    viewHolder.diwuImage2.setImageURI(Uri.parse("http://www.app-host.example"+paths[1]));
                    viewHolder.diwuImage3.setVisibility(View.GONE);
                } else if (paths.length ==3) {
                    viewHolder.diwuImage1.setImageURI(Uri.parse("http://www.app-host.example"+paths[0]));
                    viewHolder.diwuImage2.setVisibility(View.VISIBLE);
                    viewHolder.diwuImage2.setImageURI(Uri.parse("http://www.app-host.example"+paths[1]));
                    viewHolder.diwuImage3.setVisibility(View.VISIBLE);
                    viewHolder.diwuImage3.setImageURI(Uri.parse("http://www.app-host.example"+paths[2]));
                }
            }


        }

        return convertView;
    }

    /**
     * Holds the children of all five variants for one inflated row, so a recycled row is rebound
     * without searching its view tree again.
     */
    private static class ViewHolder {
        SimpleDraweeView disanImage, disiImage, diwuImage1, diwuImage2, diwuImage3, diyitaoImage;
        ImageView disanAudioIcon, disiAudioIcon, diwuAudioIcon, dierInvestorIcon, diyitaoInvestorIcon;
        TextView disanUsername, dierUsername, diyitaoUsername, disiUsername, diwuUsername;
        TextView diyitaoContents, dierContents, disanContents;
        TextView disanAudio, disiAudio, diwuAudio;
        TextView diyitaoComments, dierComments, disanComments, disiComments, diwuComments;
        TextView diyitaoTime, dierTime, disanTime, disiTime, diwuTime;
        TextView diyitaoTags, dierTags, disanTags, disiTags, diwuTags;
        TextView dierInvestor, diyitaoInvestor;
        RelativeLayout disiItem, disanItem, diwuItem, diyitaoItem, dierItem;

        /**
         * The bottom bar of the type "1" variant, which the preference check in getView can hide.
         */
        LinearLayout diyitaoBottom;
    }
}

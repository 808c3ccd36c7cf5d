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

    private List<HomePagerListItem> items = new ArrayList<HomePagerListItem>();

    public HomePagerListAdapter(List<HomePagerListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setItems(ArrayList<HomePagerListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_viewpager_list_item, parent, false);
//            find each view in the convert view

            viewHolder.diyitaoBottom = (LinearLayout) convertView.findViewById(R.id.shouye_diyitao_buttom_all);

            viewHolder.diyitaoItem = (RelativeLayout) convertView.findViewById(R.id.home_list_item_diyitao_item_all);
            viewHolder.diyitaoImage = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_diyitao_image);
            viewHolder.diyitaoUsername = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_username);
            viewHolder.diyitaoTags = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_tags_value);
            viewHolder.diyitaoContents = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_contents);
            viewHolder.diyitaoInvestor = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_touziren_value);
            viewHolder.diyitaoTime = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_time_value);
            viewHolder.diyitaoComments = (TextView) convertView.findViewById(R.id.home_list_item_diyitao_pinglun_value);
            viewHolder.diyitaoInvestorIcon = (ImageView) convertView.findViewById(R.id.home_list_item_diyitao_touziren_icon);

            viewHolder.dierItem = (RelativeLayout) convertView.findViewById(R.id.home_list_item_diertao_item_all);
            viewHolder.dierUsername = (TextView) convertView.findViewById(R.id.home_list_item_diertao_username);
            viewHolder.dierTags = (TextView) convertView.findViewById(R.id.home_list_item_diertao_tags_value);
            viewHolder.dierContents = (TextView) convertView.findViewById(R.id.home_list_item_diertao_contents);
            viewHolder.dierInvestor = (TextView) convertView.findViewById(R.id.home_list_item_diertao_touziren_value);
            viewHolder.dierTime = (TextView) convertView.findViewById(R.id.home_list_item_diertao_time_value);
            viewHolder.dierComments = (TextView) convertView.findViewById(R.id.home_list_item_diertao_pinglun_value);
            viewHolder.dierInvestorIcon = (ImageView) convertView.findViewById(R.id.home_list_item_diertao_touziren_icon);

            viewHolder.disanItem = (RelativeLayout) convertView.findViewById(R.id.home_list_item_disantao_item_all);
            viewHolder.disanImage = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_disantao_image);
            viewHolder.disanUsername = (TextView) convertView.findViewById(R.id.home_list_item_disantao_username);
            viewHolder.disanTags = (TextView) convertView.findViewById(R.id.home_list_item_disantao_tags_value);
            viewHolder.disanContents = (TextView) convertView.findViewById(R.id.home_list_item_disantao_contents);
            viewHolder.disanAudio = (TextView) convertView.findViewById(R.id.home_list_item_disantao_yinpin_value);
            viewHolder.disanTime = (TextView) convertView.findViewById(R.id.home_list_item_disantao_time_value);
            viewHolder.disanComments = (TextView) convertView.findViewById(R.id.home_list_item_disantao_pinglun_value);
            viewHolder.disanAudioIcon = (ImageView) convertView.findViewById(R.id.home_list_item_disantao_yinpin_icon);


            viewHolder.disiItem = (RelativeLayout) convertView.findViewById(R.id.home_list_item_disitao_item_all);
            viewHolder.disiImage = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_disitao_image);
            viewHolder.disiUsername = (TextView) convertView.findViewById(R.id.home_list_item_disitao_username);
            viewHolder.disiTags = (TextView) convertView.findViewById(R.id.home_list_item_disitao_tags_value);
            viewHolder.disiAudio = (TextView) convertView.findViewById(R.id.home_list_item_disitao_yinpin_value);
            viewHolder.disiTime = (TextView) convertView.findViewById(R.id.home_list_item_disitao_time_value);
            viewHolder.disiComments = (TextView) convertView.findViewById(R.id.home_list_item_disitao_pinglun_value);
            viewHolder.disiAudioIcon = (ImageView) convertView.findViewById(R.id.home_list_item_disitao_yinpin_icon);

            viewHolder.diwuItem = (RelativeLayout) convertView.findViewById(R.id.home_list_item_diwutao_item_all);
            viewHolder.diwuImage1 = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_diwutao_image1);
            viewHolder.diwuImage2 = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_diwutao_image2);
            viewHolder.diwuImage3 = (SimpleDraweeView) convertView.findViewById(R.id.home_list_item_diwutao_image3);
            viewHolder.diwuUsername = (TextView) convertView.findViewById(R.id.home_list_item_diwutao_username);
            viewHolder.diwuTags = (TextView) convertView.findViewById(R.id.home_list_item_diwutao_tags_value);
            viewHolder.diwuAudio = (TextView) convertView.findViewById(R.id.home_list_item_diwutao_yinpin_value);
            viewHolder.diwuTime = (TextView) convertView.findViewById(R.id.home_list_item_diwutao_time_value);
            viewHolder.diwuComments = (TextView) convertView.findViewById(R.id.home_list_item_diwutao_pinglun_value);
            viewHolder.diwuAudioIcon = (ImageView) convertView.findViewById(R.id.home_list_item_diwutao_yinpin_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomePagerListItem item = (HomePagerListItem)getItem(position);
        if (item.getInfoType().equals("1")) {
            viewHolder.diyitaoItem.setVisibility(View.VISIBLE);
            viewHolder.dierItem.setVisibility(View.GONE);
            viewHolder.disiItem.setVisibility(View.GONE);
            viewHolder.disanItem.setVisibility(View.GONE);
            viewHolder.diwuItem.setVisibility(View.GONE);
            if (PrefUtils.getString(context, "service_gexing_buttom_tag").equals("true")) {
                viewHolder.diyitaoBottom.setVisibility(View.GONE);
            }
            viewHolder.diyitaoUsername.setText(item.getDiyitao_name());
            viewHolder.diyitaoComments.setText(item.getDiyitao_viewNum());
            viewHolder.diyitaoInvestor.setText(item.getDiyitao_laiyuan());
            viewHolder.diyitaoTime.setText(item.getDiyitao_date());
            viewHolder.diyitaoContents.setText(item.getDiyitao_comtent());

            if (item.getTags().size()==0||item.getTags().get(0).equals("")) {
                viewHolder.diyitaoTags.setVisibility(View.GONE);
            } else {
                viewHolder.diyitaoTags.setVisibility(View.VISIBLE);
                viewHolder.diyitaoTags.setText(item.getTags().get(0));
            }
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
            String[] paths = item.getDiyitao_icon().split(",");
            if (paths.length!= 0) {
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

        LinearLayout diyitaoBottom;
    }
}

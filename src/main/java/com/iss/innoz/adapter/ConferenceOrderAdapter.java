/*
 * Fills one list row per conference room order with its name, order number, period, unit price,
 * totals, payment status and picture. getView recycles rows through a ViewHolder kept as the row's
 * tag, so widget lookups happen only when a row is first inflated. Each call then copies one
 * ConferenceOrderBean's fields into the cached widgets. The caller's list is kept by reference, so
 * counts and rows follow later changes to it once the list view is refreshed.
 */
package com.iss.innoz.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.bean.item.ConferenceOrderBean;
import com.iss.innoz.utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConferenceOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * The initial empty list is always replaced by the constructor argument; a null argument would
     * make getCount throw NullPointerException.
     */
    private List<ConferenceOrderBean> orders = new ArrayList<>();
    private LayoutInflater inflater;

    public ConferenceOrderAdapter(Context context, List<ConferenceOrderBean> orders){
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(this.context);
    }
    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when orders are inserted or removed.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A null convertView means there is no row to recycle: inflate one, look up its widgets
        // once and store them in the tag; otherwise reuse the holder saved on the recycled row.
        if(convertView==null){
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.conference_order_item,null);
            //获取子项布局文件中的控件
            vh.nameView = convertView.findViewById(R.id.conference_order_name_item);
            vh.numberView = convertView.findViewById(R.id.conference_order_number_value_item);
            vh.timeView = convertView.findViewById(R.id.conference_order_time_value_item);
            vh.priceView = convertView.findViewById(R.id.conference_order_price_value_item);
            vh.totalPriceView = convertView.findViewById(R.id.conference_order_plicesum_value);
            vh.totalDurationView = convertView.findViewById(R.id.conference_order_timesum_value);
            vh.unpaidButton = convertView.findViewById(R.id.conference_order_quzhifu_btn_item);
            vh.paidStatusView = convertView.findViewById(R.id.conference_order_yizhifu_btn_item);
            vh.placeNameView = convertView.findViewById(R.id.conference_order_place_name_value);
            vh.imageView = convertView.findViewById(R.id.conference_order_img_item);
            convertView.setTag(vh);
        }else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ConferenceOrderBean entity = orders.get(position);

        vh.nameView.setText(entity.placeName);
        vh.numberView.setText(entity.ordereId);
        vh.timeView.setText(entity.startDate+"   "+entity.endDate);
        // Price and money must be integer strings, since Integer.valueOf throws
        // NumberFormatException otherwise; the price is labelled per half hour.
        vh.priceView.setText(DensityUtils.formatMoney(Integer.valueOf(entity.price))+"元"+"/"+"0.5小时");
        vh.totalPriceView.setText("总价 : "+DensityUtils.formatMoney(Integer.valueOf(entity.money))+"元");
        // hireCycle counts half-hour units: for "4", 4.0 * 0.5 gives 2.0 and the label reads 总时长 :
        // 2.0小时.
        vh.totalDurationView.setText("总时长 : "+Double.valueOf(entity.hireCycle)*0.5+"小时");
        // Status "2" shows paid and hides the pay button, and "1" shows unpaid and makes it
        // visible; any other value changes neither view, so a recycled row keeps what its previous
        // order set.
        if(entity.status.equals("2")){
            vh.paidStatusView.setText("已支付");
            vh.unpaidButton.setVisibility(View.GONE);
        }else if (entity.status.equals("1")){
            vh.paidStatusView.setText("未支付");
            vh.unpaidButton.setVisibility(View.VISIBLE);
        }
        vh.placeNameView.setText(entity.spaceName);
        // The bean's image path is appended to a fixed host prefix and handed to the Fresco view
        // to load.
        vh.imageView.setImageURI(Uri.parse("http://www.images.example"+entity.placeImage));
        vh.unpaidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }
    /**
     * 格式化毫秒数据
     */
    public static String formatDate(long timeMillis){
        // A new SimpleDateFormat is built on every call and uses the default locale and time zone,
        // so concurrent callers do not share a formatter.
        Date date = new Date(timeMillis);
        SimpleDateFormat fm = new SimpleDateFormat("yyyy年MM月dd日");
        return fm.format(date);
    }

    /**
     * Holds the widgets of one inflated row so that rebinding it does not call findViewById again.
     */
    class ViewHolder{
        private TextView nameView;
        private TextView numberView;
        private TextView timeView;
        private TextView priceView;
        private TextView totalPriceView;
        private TextView totalDurationView;
        private TextView unpaidButton;
        private TextView paidStatusView;
        private TextView placeNameView;
        private SimpleDraweeView imageView;
    }
}

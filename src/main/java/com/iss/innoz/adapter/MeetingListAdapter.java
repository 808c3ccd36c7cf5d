/*
 * Binds meeting beans to list rows: name, time, formatted price, number of people, and a room
 * image loaded through a Fresco controller that auto-plays animations. The row's button is reset
 * to its default label and enabled on every bind. A click on it is throttled, then passes the
 * row's meeting to the application's createMeetingComponent and opens the calendar screen.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.app.InnozApplication;
import com.iss.innoz.bean.item.MeetingBean;
import com.iss.innoz.ui.activity.meeting.CalendarActivity;
import com.iss.innoz.utils.DensityUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class MeetingListAdapter extends SimpleListAdapter<MeetingBean> {

    public MeetingListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        // Inflates a row only when there is none to recycle; otherwise the fields below overwrite
        // the old row's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_meeting_list, parent, false);
        }

        TextView name = ViewHolder.findView(convertView, R.id.tv_meeting_name);
        name.setText(items.get(position).meetingName);
        TextView time = ViewHolder.findView(convertView, R.id.tv_meeting_time);
        time.setText(items.get(position).meetingTime);

        TextView mony = ViewHolder.findView(convertView, R.id.tv_meeting_mony);
        mony.setText(DensityUtils.formatMoney(items.get(position).meetingPrice));

        TextView peopleNum = ViewHolder.findView(convertView, R.id.tv_meeting_person_num);
        peopleNum.setText(items.get(position).meetingPersonNum);

        Button meetingTime = ViewHolder.findView(convertView, R.id.btn_meeting_time);

        SimpleDraweeView roomImage = ViewHolder.findView(convertView, R.id.img_meeting_room);
        // Text and enabled state are set on every bind so that a recycled button starts from the
        // default state.
        meetingTime.setText(R.string.meeting_preset_time);
        meetingTime.setEnabled(true);
        // A new controller is built for each bind, so a recycled image view switches to this row's
        // URL.
        roomImage.setController(
                Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                        .setUri(items.get(position).meetingUrl)
                        .build());


        // throttleFirst lets the first click through and drops any further click within the next
        // 500 ms, so a quick double tap starts the calendar screen only once.
        RxView.clicks(meetingTime)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // position is final, so the handler uses the position this row was bound
                        // for. The meeting component is created before the activity is started.
                        InnozApplication.getInstance().createMeetingComponent(getItem(position));
                        Intent i = new Intent(context, CalendarActivity.class);
                        context.startActivity(i);
                    }
                });
        return convertView;
    }
}

/*
 * A two-column address picker: cities on the left, and on the right the spaces of whichever city
 * is selected. cityBeans mirrors cities one-to-one by position. spaceBeans is cleared and refilled
 * each time a city is selected, then both adapters are notified. Tapping a space reports its id
 * and name and dismisses the popup, which also triggers dismissListener.
 */
package com.iss.innoz.ui.views.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.iss.innoz.R;
import com.iss.innoz.adapter.CityListAdapter;
import com.iss.innoz.adapter.MeetingSpaceAdapter;
import com.iss.innoz.bean.item.MeetingCityBean;
import com.iss.innoz.bean.item.MeetingSpaceBean;
import com.iss.innoz.bean.result.CityAndSpaceResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议室地址选择：左侧城市，右侧该城市的空间，选中空间后回调并关闭。
 */
public class MeeitingPopupWindow extends PopupWindow {

    /**
     * The source list is kept so that selectCity can look up the spaceList of a tapped position.
     */
    private final List<CityAndSpaceResult.ResultEntity> cities;
    private final List<MeetingCityBean> cityBeans = new ArrayList<>();
    /**
     * This list is cleared and refilled in place by selectCity, not replaced, so the adapter set
     * up with it in the constructor keeps the same list.
     */
    private final List<MeetingSpaceBean> spaceBeans = new ArrayList<>();
    private final CityListAdapter cityAdapter;
    private final MeetingSpaceAdapter spaceAdapter;

    public MeeitingPopupWindow(Context context, List<CityAndSpaceResult.ResultEntity> cities,
                               final SpaceListener spaceListener, final DismissListener dismissListener) {
        super(context);
        this.cities = cities;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_meeting, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // dismissListener is called on every dismissal: after a space is picked and when the popup
        // is closed by a tap outside.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissListener.onDismiss();
            }
        });

        // One city bean is built per entry, in the same order, so list positions line up with
        // indexes into cities.
        for (CityAndSpaceResult.ResultEntity city : cities) {
            MeetingCityBean bean = new MeetingCityBean();
            bean.cityName = city.name;
            cityBeans.add(bean);
        }
        cityAdapter = new CityListAdapter(context);
        cityAdapter.setItems(cityBeans);
        spaceAdapter = new MeetingSpaceAdapter(context);
        spaceAdapter.setItems(spaceBeans);
        ListView cityList = view.findViewById(R.id.lv_city);
        ListView spaceList = view.findViewById(R.id.lv_space);
        cityList.setAdapter(cityAdapter);
        spaceList.setAdapter(spaceAdapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectCity(position);
            }
        });
        spaceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row position indexes spaceBeans directly, since that list holds the
                // spaces shown for the current city.
                MeetingSpaceBean space = spaceBeans.get(position);
                spaceListener.onSpaceSelected(space.spaceId, space.spaceName);
                dismiss();
            }
        });
        // The first city is preselected so the space column is filled on opening. With no cities,
        // both columns stay empty.
        if (!cities.isEmpty()) {
            selectCity(0);
        }
    }

    /**
     * Only the row at position is marked as selected. The space list is then rebuilt from that
     * city's spaceList, and both adapters are notified so both columns redraw.
     */
    private void selectCity(int position) {
        for (int i = 0; i < cityBeans.size(); i++) {
            cityBeans.get(i).selected = i == position;
        }
        spaceBeans.clear();
        for (CityAndSpaceResult.ResultEntity.SpaceListEntity space : cities.get(position).spaceList) {
            MeetingSpaceBean bean = new MeetingSpaceBean();
            bean.spaceId = space.uuid;
            bean.spaceName = space.name;
            spaceBeans.add(bean);
        }
        cityAdapter.notifyDataSetChanged();
        spaceAdapter.notifyDataSetChanged();
    }

    public interface SpaceListener {
        void onSpaceSelected(String spaceId, String spaceName);
    }

    public interface DismissListener {
        void onDismiss();
    }
}

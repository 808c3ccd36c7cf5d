/*
 * A two-column space picker. The left column offers 自营 or 联盟. The right column lists the cities of
 * the chosen partition from cityResult; for 联盟, the cities are split under header rows for 国内 and
 * 国外. partition records which column entry is shown, so a city tap can report its partition name.
 * Picking a city calls selectListener and dismisses, which also calls dismissListener.
 */
package com.iss.innoz.ui.views.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.iss.innoz.R;
import com.iss.innoz.adapter.SpaceCityAdapter;
import com.iss.innoz.bean.item.SpaceCityBean;
import com.iss.innoz.bean.result.SpaceCityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 空间选择：左侧自营/联盟，右侧城市（联盟下分国内、国外），选中城市后回调并关闭。
 */
public class SpaceSelectPopupwindow extends PopupWindow {

    /**
     * Index 0 is 自营 and index 1 is 联盟. The partition field indexes this array.
     */
    private static final String[] PARTITIONS = {"自营", "联盟"};

    private final SpaceCityResult cityResult;
    private final List<SpaceCityBean> cities = new ArrayList<>();
    private final SpaceCityAdapter cityAdapter;
    /**
     * The index last passed to showCities, starting at 0.
     */
    private int partition;

    public SpaceSelectPopupwindow(Activity activity, SpaceCityResult cityResult,
                                  final SpaceSelectListener selectListener, final SpaceDismissListener dismissListener) {
        super(activity);
        this.cityResult = cityResult;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_pop_space, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissListener.onDismiss();
            }
        });

        final ListView partitionList = view.findViewById(R.id.lv_partition);
        // The activated row layout with single-choice mode highlights the chosen partition. Row 0
        // is checked to match the showCities(0) call at the end of the constructor.
        partitionList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_activated_1, PARTITIONS));
        partitionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        partitionList.setItemChecked(0, true);
        partitionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showCities(position);
            }
        });
        cityAdapter = new SpaceCityAdapter(activity);
        cityAdapter.setItems(cities);
        ListView cityList = view.findViewById(R.id.lv_space_city);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SpaceCityBean city = cities.get(position);
                // Types 3 and 4 are the header rows added by addHeader, so taps on them are
                // ignored and the popup stays open.
                if (city.type == 3 || city.type == 4) {
                    return;
                }
                // 1:联盟国内 2:联盟国外 0:自营
                selectListener.onSelected(city.getCode(), city.getName(), PARTITIONS[partition], city.type);
                dismiss();
            }
        });
        // Fills the city column with the 自营 cities before the popup is shown.
        showCities(0);
    }

    /**
     * Rebuilds the city rows for a partition. For 联盟 with two domestic cities and one foreign
     * city, the rows are 国内 (3), two rows of type 1, 国外 (4), then one row of type 2, for five rows
     * in all.
     */
    private void showCities(int position) {
        partition = position;
        cities.clear();
        if (position == 0) {
            addCities(cityResult.result.ZY, 0);
        } else {
            addHeader("国内", 3);
            addCities(cityResult.result.LMGN, 1);
            addHeader("国外", 4);
            addCities(cityResult.result.LMGW, 2);
        }
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Header rows have a name and a type but no code.
     */
    private void addHeader(String name, int type) {
        SpaceCityBean header = new SpaceCityBean();
        header.setName(name);
        header.type = type;
        cities.add(header);
    }

    /**
     * Every city from the list is tagged with the same type, which the tap handler later passes
     * back as isHongkong.
     */
    private void addCities(List<SpaceCityResult.SpaceBean.SpaceCityBean> list, int type) {
        for (SpaceCityResult.SpaceBean.SpaceCityBean item : list) {
            SpaceCityBean bean = new SpaceCityBean();
            bean.setName(item.name);
            bean.setCode(item.code);
            bean.type = type;
            cities.add(bean);
        }
    }

    public interface SpaceSelectListener {
        void onSelected(String areaId, String buildingName, String partitionName, int isHongkong);
    }

    public interface SpaceDismissListener {
        void onDismiss();
    }
}

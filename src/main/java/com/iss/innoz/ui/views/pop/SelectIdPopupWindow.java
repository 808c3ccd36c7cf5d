/*
 * An identity picker that shows itself from the bottom of the screen as soon as it is constructed.
 * It lists seven names. Tapping a row marks that row, reports the matching code and name to the
 * listener, then dismisses.
 */
package com.iss.innoz.ui.views.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.iss.innoz.R;
import com.iss.innoz.adapter.PersonaIdentityAdapter;
import com.iss.innoz.bean.item.PrsonaIdentityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账户身份选择，创建即从底部弹出，选中后回调身份编码和名称并关闭。
 */
public class SelectIdPopupWindow extends PopupWindow {

    /**
     * The code and name arrays are parallel by index, with seven entries each. Position 3 gives
     * "INVESTOR" and "投资人", so reordering one array needs the same change in the other.
     */
    private static final String[] IDENTITY_CODES = {"ENTREPRENEURIAL", "INCUBATE", "BIGCOMPANY", "INVESTOR",
            "INVESTORG", "SERVICE", "GOV"};
    private static final String[] IDENTITY_NAMES = {"初创", "孵化器", "大企业", "投资人", "投资机构", "服务机构", "政府部门"};

    public SelectIdPopupWindow(Activity activity, View anchorView, final OnItemSelectListener listener) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_pop_select_id, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);

        // Rows are built from IDENTITY_NAMES in order, so a row's position is also its index into
        // both arrays.
        final List<PrsonaIdentityBean> identities = new ArrayList<>();
        for (String name : IDENTITY_NAMES) {
            PrsonaIdentityBean bean = new PrsonaIdentityBean();
            bean.setName(name);
            identities.add(bean);
        }
        final PersonaIdentityAdapter adapter = new PersonaIdentityAdapter(activity);
        adapter.setItems(identities);
        ListView listView = view.findViewById(R.id.lv_identity);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped row is marked with setShow(true); all other rows are cleared.
                for (int i = 0; i < identities.size(); i++) {
                    identities.get(i).setShow(i == position);
                }
                adapter.notifyDataSetChanged();
                // The code is passed as clientId and the display name as userName.
                listener.onSelect(IDENTITY_CODES[position], IDENTITY_NAMES[position]);
                dismiss();
            }
        });
        // anchorView是未挂到窗口上的布局，弹窗依附在Activity的根视图上
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public interface OnItemSelectListener {
        void onSelect(String clientId, String userName);
    }
}

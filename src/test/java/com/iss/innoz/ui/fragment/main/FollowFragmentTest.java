/*
 * Checks the follow tab of MainActivity and the three screens its shortcuts open, using the tap,
 * size, row, texts and popup helpers from MainTestBase. Row text is joined with "|", so a followed
 * entry reads as the delete label, then its name. Each sub-screen is finished and back is called
 * on main before the next shortcut is tapped.
 */
package com.iss.innoz.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.guanzhu.GuanZhuSearchActivity;
import com.iss.innoz.ui.activity.guanzhu.JingPinTuiJianActivity;
import com.iss.innoz.ui.activity.guanzhu.ReMenGuanZhuActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;
import com.iss.innoz.ui.views.swipelayout.SwipeLayout;

import java.util.Arrays;

import org.junit.Test;

public class FollowFragmentTest extends MainTestBase {

    @Test
    public void followListSwipesToDeleteLoadsMoreAndFilters() {
        MainActivity main = logIn();
        tap(main.findViewById(R.id.rl_follow_bottom));
        ListView list = (ListView) main.findViewById(R.id.listview);
        // Adapter position 1 is the header row holding only the 我的关注 label.
        assertEquals(Arrays.asList("我的关注"), texts(list.getAdapter().getView(1, null, list)));
        assertEquals(15, size(list));
        assertTrue(row(list, 0).startsWith("删除|创新工场|"));
        assertTrue(row(list, 1).startsWith("删除|智慧云科技|"));

        // Adding the header count addresses the second data row. Opening its SwipeLayout without
        // animation makes ll_menu tappable, and deleting that entry moves the next name up to row
        // 1.
        View second = list.getAdapter().getView(1 + list.getHeaderViewsCount(), null, list);
        ((SwipeLayout) second.findViewById(R.id.swipe)).open(false);
        tap(second.findViewById(R.id.ll_menu));
        assertEquals(14, size(list));
        assertTrue(row(list, 1).startsWith("删除|蓝海投资|"));

        tap(list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.lin_view));
        assertTrue(toasted("item 1"));

        // After the footer tap and a 2000 ms idle, the 14 remaining rows must grow to 17.
        tap(withText(list.getAdapter().getView(list.getCount() - 1, null, list), "加载更多"));
        idle(2000);
        assertEquals(17, size(list));

        tap(main.findViewById(R.id.tittle_img_drawer));
        PopupWindow filter = popup();
        assertEquals(Arrays.asList("项目", "话题", "活动", "服务", "课程"), texts(filter.getContentView()));
        // Picking a filter entry must close the popup and leave the 17 rows as they were.
        tap(filter.getContentView().findViewById(R.id.ll_huodong));
        assertFalse(filter.isShowing());
        assertEquals(17, size(list));
    }

    @Test
    public void followSubPagesShowPicksPopularFollowsAndSearch() {
        MainActivity main = logIn();
        tap(main.findViewById(R.id.rl_follow_bottom));

        // openOver returns the screen started on top of main. Each screen is finished and main
        // brought back before the next shortcut.
        tap(main.findViewById(R.id.lin_jingpin));
        JingPinTuiJianActivity picks = openOver(main, JingPinTuiJianActivity.class);
        RecyclerView grid = (RecyclerView) picks.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("创新工场", texts(grid.getChildAt(0)).get(0));
        tap(grid.getChildAt(0).findViewById(R.id.tv_guanzhu));
        assertTrue(toasted("已关注"));
        picks.finish();
        back(main);

        tap(main.findViewById(R.id.lin_remen));
        ReMenGuanZhuActivity popular = openOver(main, ReMenGuanZhuActivity.class);
        ListView hot = (ListView) popular.findViewById(R.id.listview);
        assertEquals(10, size(hot));
        assertTrue(row(hot, 9).startsWith("远航资本|"));
        popular.finish();
        back(main);

        tap(main.findViewById(R.id.lin_search));
        GuanZhuSearchActivity search = openOver(main, GuanZhuSearchActivity.class);
        ListView categories = (ListView) search.findViewById(R.id.lv_listview_left);
        assertEquals(Arrays.asList("政策", "行业", "投资", "人才", "课程", "空间", "活动", "服务", "市场"), items(categories));
        assertEquals(15, ((ListView) search.findViewById(R.id.lv_listview_right)).getCount());
        // The same button reads 确定 while the search field has text and 取消 when it is empty. With
        // it empty, a tap must finish the search screen.
        TextView button = (TextView) search.findViewById(R.id.tv_cancel);
        ((EditText) search.findViewById(R.id.search_editText)).setText("投资");
        assertEquals("确定", button.getText().toString());
        ((EditText) search.findViewById(R.id.search_editText)).setText("");
        assertEquals("取消", button.getText().toString());
        tap(button);
        assertTrue(search.isFinishing());
    }
}

/*
 * Checks the channel editor that ChannelActivity opens over the main screen. Editing moves
 * channels between the user's grid and the others grid, saving writes them to the account's tags
 * on InnozServer, and the home tab's strip then shows the new order. open taps the add button and
 * goes through openOver. Once the editor finishes, each test calls back so the main screen is
 * resumed before its strip and pager are read.
 */
package com.iss.innoz.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.utils.PrefUtils;

import java.util.Arrays;

import org.junit.Test;

public class ChannelActivityTest extends MainTestBase {

    @Test
    public void editedChannelsAreSavedAndTheHomeTabShowsThem() {
        MainActivity main = logIn();
        ChannelActivity channels = open(main);
        AdapterView<?> mine = (AdapterView<?>) channels.findViewById(R.id.userGridView);
        AdapterView<?> others = (AdapterView<?>) channels.findViewById(R.id.otherGridView);
        assertEquals(Arrays.asList("推荐", "热点", "创业", "投资", "政策"), items(mine));
        assertEquals(Arrays.asList("科技", "活动"), items(others));

        // The first tap on the title button enters edit mode, where tapping an item moves it to
        // the other grid; the second tap saves and closes.
        tap(channels.findViewById(R.id.home_title_bianji_btn));
        tapItem(mine, "创业");
        tapItem(others, "活动");
        // A moved item is appended to the end of the grid it moves to.
        assertEquals(Arrays.asList("推荐", "热点", "投资", "政策", "活动"), items(mine));
        assertEquals(Arrays.asList("科技", "创业"), items(others));
        tap(channels.findViewById(R.id.home_title_bianji_btn));
        assertTrue(toasted("保存成功"));
        assertTrue(channels.isFinishing());
        back(main);

        String userId = PrefUtils.getString(main, "uuid");
        // The tags hold only the three editable channels: the default c2,c3,c4 (see the second
        // test) loses the removed channel and gains the added one, giving c3,c4,c6.
        assertEquals("c3,c4,c6", InnozServer.users.get(userId).getString("tags"));
        View strip = main.findViewById(R.id.magic_indicator2);
        assertEquals(Arrays.asList("推荐", "热点", "投资", "政策", "活动"), texts(strip));
        // the new channel has no news yet
        tap(withText(strip, "活动"));
        // Pager fragments are found by FragmentPagerAdapter's tag, android:switcher:<pager
        // id>:<position>; position 4 is the fifth channel, the newly added one.
        View page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.home_pager_view_pager + ":4").getView();
        // The empty view appears only after the channel's news request answers, so the test waits
        // for it.
        waitFor(() -> page.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", texts(page.findViewById(R.id.rl_empty)).get(0));
    }

    @Test
    public void aTappedChannelOpensItsPageTheFixedTwoStayAndBackSavesNothing() {
        MainActivity main = logIn();
        ChannelActivity channels = open(main);
        // Outside edit mode, tapping 投资 in the user's grid closes the editor and moves the home
        // pager to that channel's index, 3.
        tapItem((AdapterView<?>) channels.findViewById(R.id.otherGridView), "科技");
        tapItem((AdapterView<?>) channels.findViewById(R.id.userGridView), "投资");
        assertTrue(channels.isFinishing());
        back(main);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.home_pager_view_pager)).getCurrentItem());

        channels = open(main);
        AdapterView<?> mine = (AdapterView<?>) channels.findViewById(R.id.userGridView);
        tap(channels.findViewById(R.id.home_title_bianji_btn));
        // 推荐 and 热点 are fixed and stay put when tapped in edit mode, while 政策 is removed.
        tapItem(mine, "推荐");
        tapItem(mine, "热点");
        tapItem(mine, "政策");
        assertEquals(Arrays.asList("推荐", "热点", "创业", "投资"), items(mine));
        // The back button leaves without saving, so the server's tags and the strip keep their
        // earlier values.
        tap(channels.findViewById(R.id.home_add_title_breck_btn));
        assertTrue(channels.isFinishing());
        back(main);
        assertEquals("c2,c3,c4", InnozServer.users.get(PrefUtils.getString(main, "uuid")).getString("tags"));
        assertEquals(Arrays.asList("推荐", "热点", "创业", "投资", "政策"), texts(main.findViewById(R.id.magic_indicator2)));
    }

    private static ChannelActivity open(MainActivity main) {
        tap(main.findViewById(R.id.home_title_add_rela_all));
        return openOver(main, ChannelActivity.class);
    }
}

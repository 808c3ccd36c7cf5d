/*
 * Checks MainActivity's bottom tab bar and title bar. Each tab must leave exactly one visible
 * fragment in main_content, colour its own label, and show the title bar, which the home tab
 * hides. The test also covers the MAININDEX preference that picks a tab when MainActivity is
 * started again, back sending the user to the launcher instead of finishing, and tabs still
 * switching after the system recreates the activity. shown counts the visible fragments in the
 * content container, so a fragment left visible by an earlier tab fails the check.
 */
package com.iss.innoz.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.fragment.main.CommunityFragment;
import com.iss.innoz.ui.fragment.main.FollowFragment;
import com.iss.innoz.ui.fragment.main.HomePagerFragment;
import com.iss.innoz.ui.fragment.main.MyonlyFragment;
import com.iss.innoz.ui.fragment.main.ServictFragment;
import com.iss.innoz.utils.PrefUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends MainTestBase {

    @Test
    public void tabsSwitchWithTheirTitleBarsAPrefTabOpensAndBackGoesToTheLauncher() {
        MainActivity main = logIn();
        View titleBar = main.findViewById(R.id.tittle_text);
        // The title bar is the parent of the title text, and on the home tab it is hidden.
        assertEquals(View.GONE, ((View) titleBar.getParent()).getVisibility());
        assertTrue(shown(main, HomePagerFragment.class));

        int[] tabs = {R.id.rl_service_bottom, R.id.rl_follow_bottom, R.id.rl_community_bottom, R.id.rl_mine_bottom};
        int[] texts = {R.id.tv_service, R.id.tv_follow, R.id.tv_community, R.id.tv_mine};
        String[] titles = {"服务", "关注", "社区", "我的"};
        Class<?>[] screens = {ServictFragment.class, FollowFragment.class, CommunityFragment.class, MyonlyFragment.class};
        // Tabs are visited in bar order and checked after each tap, so the fragment of the
        // previous tab must already be hidden.
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(tabs[i]));
            assertEquals(titles[i], ((TextView) titleBar).getText().toString());
            assertEquals(View.VISIBLE, ((View) titleBar.getParent()).getVisibility());
            assertEquals(main.getResources().getColor(R.color.red_FF3), ((TextView) main.findViewById(texts[i])).getCurrentTextColor());
            assertEquals(main.getResources().getColor(R.color.gray_333), ((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor());
            assertTrue(shown(main, screens[i]));
        }
        tap(main.findViewById(R.id.rl_home_bottom));
        assertEquals(View.GONE, ((View) titleBar.getParent()).getVisibility());
        assertTrue(shown(main, HomePagerFragment.class));

        // another screen asks for the community tab and brings the main screen back
        PrefUtils.putString(main, "MAININDEX", "3");
        // With MAININDEX set to 3, starting MainActivity again opens the community tab (home 0,
        // service 1, follow 2, community 3), and the preference is then cleared.
        main.startActivity(new Intent(main, MainActivity.class));
        main = next(MainActivity.class);
        assertTrue(shown(main, CommunityFragment.class));
        assertEquals("", PrefUtils.getString(main, "MAININDEX"));

        // Back on the main screen starts the home launcher intent, and the activity does not
        // finish.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent home = nextIntent();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());

        // the system recreates the screen: the tabs it brings back are the ones that switch
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // After recreate, the restored home fragment must be the only visible one, and a tap must
        // still switch to the service fragment.
        assertTrue(shown(main, HomePagerFragment.class));
        tap(main.findViewById(R.id.rl_service_bottom));
        assertTrue(shown(main, ServictFragment.class));
    }

    /**
     * True only if exactly one fragment in main_content is not hidden and that one is of this
     * class; null entries in the fragment list are skipped.
     */
    private static boolean shown(MainActivity main, Class<?> screen) {
        int visible = 0;
        boolean found = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.main_content && !f.isHidden()) {
                visible++;
                // found keeps the type check of the last visible fragment; if more than one is
                // visible, the count check fails anyway.
                found = screen.isInstance(f);
            }
        }
        return visible == 1 && found;
    }
}

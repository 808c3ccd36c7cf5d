/*
 * Shared helpers for the community screen tests, built on AppTestBase's server calls and waiting
 * utilities. Users and posts are created directly through the fake server. A test then logs in
 * with community, moves between tabs and lists with tab, page, shown and open, and works detail
 * screens through comment, share and collectIcon. Publishing screens are driven with publishMenu,
 * type, pickImages and send. A static counter gives each registered login name a new suffix.
 */
package com.iss.innoz.ui.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.AppTestBase;
import com.iss.innoz.R;
import com.iss.innoz.model.ReadyPayload;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.fragment.community.CommunityContent;
import com.iss.innoz.utils.EventBusUtil;
import com.iss.innoz.utils.PrefUtils;
import com.iss.innoz.utils.RequestParams;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Community tests: accounts, posts by other users, the community tab and its pages. */
public abstract class CommunityTestBase extends AppTestBase {

    /**
     * Password for every account these helpers register.
     */
    protected static final String PWD = "secret1";
    /**
     * Incremented before each registration in user and community and padded by %04d, so 1 becomes
     * 0001. Being static, it keeps counting across tests that share the class.
     */
    private static int accounts;

    /** Registers another user with a nick name; returns its userId. */
    protected static String user(String nickName) {
        // Registers through the fake register endpoint and reads userId from its JSON reply; the
        // nick name is written into the server's user record afterwards, not sent at registration.
        String id = JSON.parseObject(server("app/user/register.json", "loginName", "1361010" + String.format("%04d", ++accounts),
                "password", PWD)).getString("userId");
        InnozServer.users.get(id).put("nickName", nickName);
        return id;
    }

    /** Registers another user with a nick name and identity (e.g. "INVESTOR,GOV"); returns its userId. */
    protected static String user(String nickName, String identity) {
        String id = user(nickName);
        // The identity goes only into the server's user record, unlike community, which also
        // writes it to preferences.
        InnozServer.users.get(id).put("personaIdentity", identity);
        return id;
    }

    /** A user publishes through the endpoint (e.g. "saveDemand"). */
    protected static void publish(String endpoint, String userId, String... params) {
        // userId comes first, then the caller's values as alternating names and values, which is
        // the same form the other server calls pass.
        List<String> all = new ArrayList<>(Arrays.asList("userId", userId));
        all.addAll(Arrays.asList(params));
        server("app/community/" + endpoint + ".json", all.toArray(new String[0]));
    }

    /** Logs in a new user with this identity ("" = unverified; the app keeps it from an earlier login); opens the community tab. */
    protected static MainActivity community(String identity) {
        // Uses a different prefix from user and shares the same counter, so the two kinds of
        // account never collide.
        String phone = "1362020" + String.format("%04d", ++accounts);
        String id = JSON.parseObject(server("app/user/register.json", "loginName", phone, "password", PWD)).getString("userId");
        InnozServer.users.get(id).put("personaIdentity", identity);
        // Written to preferences before MainActivity starts, so the value is already in place when
        // the app reads it.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "KEY_PERSONAIDENTITY", identity);
        MainActivity main = startLoggedIn(phone, PWD, MainActivity.class);
        // Taps the community bottom tab and waits until pager page 0 exists and has a view, so
        // callers can use page() straight away.
        main.findViewById(R.id.rl_community_bottom).performClick();
        waitFor(() -> page(main, 0) != null && page(main, 0).getView() != null);
        return main;
    }

    /**
     * Looks up the community fragment by tag "3", then the pager page by the android:switcher tag
     * built from the pager id and index. Returns null while either fragment is not yet created.
     */
    protected static CommunityContent page(MainActivity main, int index) {
        Fragment community = main.getSupportFragmentManager().findFragmentByTag("3");
        return community == null ? null
                : (CommunityContent) community.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + index);
    }

    /** The texts of the rows the page's list shows. */
    protected static String shown(CommunityContent page) {
        // Each row is inflated with getView and no convertView, so rows off screen count too. The
        // result is empty while the list has no adapter.
        ListView list = (ListView) page.getView().findViewById(R.id.lv_commnuity);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), texts);
        }
        return texts.toString();
    }

    /** Taps the tab title, waits for the row with the title and opens it. */
    protected static <T extends Activity> T open(MainActivity main, String tab, String title, Class<T> screen) {
        tab(main, tab);
        // Maps the tab title to its pager index. A title not in this list gives -1, for which page
        // never finds a fragment.
        int index = Arrays.asList("最新", "需求", "供应", "活动", "话题").indexOf(tab);
        waitFor(() -> page(main, index) != null && page(main, index).getView() != null && shown(page(main, index)).contains(title));
        CommunityContent page = page(main, index);
        // Clicks every row whose bean title matches. The list position is the bean index plus one,
        // because the list places one row ahead of the beans.
        for (int i = 0; i < page.beans.size(); i++) {
            if (title.equals(page.beans.get(i).tittle)) {
                ((ListView) page.getView().findViewById(R.id.lv_commnuity)).performItemClick(null, i + 1, 0);
            }
        }
        return next(screen);
    }

    /** Starts a detail screen as the feed does (RequestParams "uuid"). */
    protected static <T extends Activity> T detail(Class<T> screen, String uuid) {
        // The uuid travels only through the RequestParams put, not an Intent extra; setup drives
        // the activity through create, start and resume.
        new RequestParams<String>().put("uuid", uuid);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The uuid of the newest item whose field has this value. */
    protected static String uuidOf(Map<String, JSONObject> store, String field, String value) {
        // Keeps the last match in the map's iteration order, so among duplicate values the later
        // entry wins; returns null when nothing matches.
        String uuid = null;
        for (JSONObject item : store.values()) {
            if (value.equals(item.getString(field))) {
                uuid = item.getString("uuid");
            }
        }
        return uuid;
    }

    /**
     * The logged-in user's id, as the app stored it in preferences under "uuid".
     */
    protected static String me() {
        return PrefUtils.getString(RuntimeEnvironment.getApplication(), "uuid");
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * True when the collect icon's background was created from the collected drawable;
     * Robolectric's drawable shadow records which resource id a drawable was built from.
     */
    protected static boolean collectIcon(Activity screen) {
        return shadowOf(screen.findViewById(R.id.sq_info_bottom_layout_shoucang_icon).getBackground()).getCreatedFromResId()
                == R.mipmap.sq_info_shoucang_ok;
    }

    /** Taps share; returns the text handed to the share sheet. */
    protected static String share(Activity screen) {
        // The tap must start a chooser, and the text is read from the Intent wrapped inside it.
        screen.findViewById(R.id.lin_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Comments through the comment popup. */
    protected static void comment(Activity screen, String text) {
        screen.findViewById(R.id.lin_comment).performClick();
        // The most recent popup shown by the application is taken to be the comment popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_comment)).setText(text);
        popup.getContentView().findViewById(R.id.tv_send).performClick();
        // Waits for the popup to close before returning, so callers can check the toast and the
        // stored comment at once.
        waitFor(() -> !popup.isShowing());
        assertFalse(popup.isShowing());
    }

    /** Runs the body while this endpoint fails (HTTP 500). */
    @SuppressWarnings("unchecked")
    protected static void failing(String path, Runnable body) {
        // Reads the real handler from InnozServer's private ROUTES map by reflection, then routes
        // the path to a handler that always throws.
        InnozServer.Handler real = ((Map<String, InnozServer.Handler>) ReflectionHelpers.getStaticField(InnozServer.class, "ROUTES")).get(path);
        InnozServer.route(path, r -> {
            throw new IllegalStateException("server down (test)");
        });
        // The finally block puts the real handler back even when the body's assertions fail, so
        // later code sees a working endpoint.
        try {
            body.run();
        } finally {
            InnozServer.route(path, real);
        }
    }

    /** Taps 发布 (publish) and a menu choice; returns the screen it opens. */
    protected static <T extends Activity> T publishMenu(MainActivity main, int choice, Class<T> screen) {
        // The title bar's text view opens the publish menu here; on the publishing screens the
        // same id is the send button.
        main.findViewById(R.id.tittle_login_text).performClick();
        idle(100); // the menu attaches to its window before a tap can reach it
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(choice).performClick();
        return next(screen);
    }

    /**
     * Same as the four-argument form, with nothing run before the wait.
     */
    protected static void pickImages(Activity screen, GridView grid, int n) throws IOException {
        pickImages(screen, grid, n, () -> { });
    }

    /** Taps "+" and answers the image picker with n image files; runs meanwhile, then waits for their uploads. */
    protected static void pickImages(Activity screen, GridView grid, int n, Runnable meanwhile) throws IOException {
        // Granted before the tap so that any permission check for reading images passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clicks the grid's last cell, which is taken to be the add cell.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker must be asked for at most three images.
        assertEquals(3, picker.intent.getIntExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 0));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each temp file's content ends with the loop index, so every picked file differs; the
            // files are removed when the JVM exits.
            File image = File.createTempFile("photo", ".png");
            image.deleteOnExit();
            Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            paths.add(image.getAbsolutePath());
        }
        // The upload count before the result, so the end can check that exactly n were added.
        int uploads = CommunityRoutes.uploads.size();
        // The subscriber is registered before the result is delivered, so no reply posted during
        // the uploads is missed.
        Replies replies = new Replies();
        EventBusUtil.register(replies);
        // Delivers an OK result carrying the file paths, which is what sets the screen's uploads
        // going.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT, paths));
        // meanwhile runs while uploads may still be pending, which lets a test act in the middle
        // of uploading.
        meanwhile.run();
        // Waits for one ReadyPayload per image; if fewer replies arrive, the wait never succeeds.
        waitFor(() -> replies.count == n);
        // Unregistered so that later events are not counted by this instance.
        EventBusUtil.unregister(replies);
        assertEquals(uploads + n, CommunityRoutes.uploads.size());
    }

    /** Counts replies (the client posts a ReadyPayload for each). */
    public static class Replies {
        /**
         * Written from the subscriber method and read by the waiting lambda.
         */
        int count;

        @Subscribe
        public void onReply(ReadyPayload reply) {
            count++;
        }
    }

    protected static void send(Activity screen) {
        screen.findViewById(R.id.tittle_login_text).performClick();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the community tab's title (最新, 需求, 供应, 活动, 话题). */
    protected static void tab(MainActivity main, String title) {
        // Searches only under the title view; a title that is not found fails the assertion in
        // click.
        click(main.findViewById(R.id.min_title), title);
    }

    /** Clicks the first view under root showing exactly this text. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view showing " + text, view);
        view.performClick();
    }

    private static View find(View root, String text) {
        // Depth-first, checking a view before its children, so the first match in tree order is
        // the one returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void texts(View view, StringBuilder into) {
        // Visibility is checked only on each TextView itself, not on its parents; every text is
        // followed by |.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}

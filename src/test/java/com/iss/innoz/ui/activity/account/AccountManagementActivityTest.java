/*
 * Tests the account management screen, reached from the My tab through settings. It covers profile
 * and avatar editing, listing, adding and deleting child accounts, and changing the password with
 * an SMS code. openAccount walks that navigation and returns only once the survival text is
 * filled, so the screen's data has arrived. startAsChild registers a parent, creates a child
 * account for it on the server, then logs in as that child through the login screen. Each screen
 * here is built on its own, so picker, crop and add-child results are passed back explicitly with
 * receiveResult.
 */
package com.iss.innoz.ui.activity.account;

import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.openMyTab;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.register;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.text;
import static com.iss.innoz.ui.fragment.main.MyonlyFragmentTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.iss.innoz.R;
import com.iss.innoz.server.CommunityRoutes;
import com.iss.innoz.server.InnozServer;
import com.iss.innoz.ui.activity.HelloActivity;
import com.iss.innoz.ui.activity.login.AccountTestBase;
import com.iss.innoz.ui.activity.login.LoginActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.myonly.SettingActivity;
import com.iss.innoz.utils.PrefUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AccountManagementActivityTest extends AccountTestBase {

    static AccountManagementActivity openAccount(MainActivity main) {
        main.findViewById(R.id.my_setting_linear_all).performClick();
        next(SettingActivity.class).findViewById(R.id.setting_zhanghuguanli_linear_all).performClick();
        AccountManagementActivity account = next(AccountManagementActivity.class);
        // The account details arrive asynchronously; callers read fields right after this returns,
        // so the wait must come first.
        waitFor(() -> text(account, R.id.tv_survival).length() > 0);
        return account;
    }

    /** Logs in on the login screen as a child account of a new parent, with an identity (only child accounts get one). */
    static MainActivity startAsChild(String parentPhone, String phone) {
        String parent = register(parentPhone, "pw");
        // The child is created with an identity, which gives it permission to add children of its
        // own; a plain registered account gets a refusal toast instead (see
        // anAccountWithoutIdentityMayNotAddChildAccounts).
        server("app/user/registerChild.json", "userId", parent, "loginName", phone, "personaIdentity", "ENTREPRENEURIAL");
        Robolectric.buildActivity(HelloActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = next(MainActivity.class);
        main.findViewById(R.id.rl_mine_bottom).performClick();
        // The My tab's view appears only after the click has been processed, so the settings row
        // is waited for before it is returned.
        waitFor(() -> main.findViewById(R.id.my_setting_linear_all) != null);
        return main;
    }

    private static List<String> children(ListView list) {
        waitFor(() -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        // Reads only data rows: the adapter's count includes footer views. For example, 2 children
        // plus the add footer give a count of 3, and rows 0 and 1 are read. getView with a null
        // convertView builds each row from the adapter's data rather than from on-screen views.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_username)).getText().toString());
        }
        return names;
    }

    private static void pickIdentity(AddChildAccountActivity add, int index) {
        add.findViewById(R.id.rel_select_id).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_identity))
                .performItemClick(null, index, 0);
    }

    @Test
    public void editMyProfileWithANewAvatarAndSeeItOnMyTab() throws IOException {
        String me = register("13900000801", "pw");
        server("app/user/modifyUser.json", "uuid", me, "nickName", "旧昵称", "name", "张三");
        // A picture file in the public Pictures folder gives the picker a first row; the crop
        // intent's data path below confirms that this file was chosen.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The picker reads external storage, so the permission is granted before it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountManagementActivity account = openAccount(openMyTab("13900000801", "pw"));
        assertEquals("旧昵称", text(account, R.id.ed_nicheng));
        assertEquals("张三", text(account, R.id.ed_name));
        assertEquals("13900000801", text(account, R.id.tv_phone));
        assertEquals("可用", text(account, R.id.tv_survival));

        account.findViewById(R.id.rel_touxiang).performClick();
        MultiImageSelectorActivity picker = next(MultiImageSelectorActivity.class);
        // The picker's layout is reached by position: child 0 of its root is the bar whose last
        // child confirms the choice, and child 1 is the image list.
        ViewGroup pickerRoot = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) pickerRoot.getChildAt(1)).performItemClick(null, 0, 0);
        ViewGroup bar = (ViewGroup) pickerRoot.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Handing the picker's result to the account screen makes it start the system crop action
        // on the chosen file.
        shadowOf(account).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // the system's crop screen answers the cropped picture
        Intent crop = shadowOf(account).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(photo.getPath(), crop.getData().getPath());
        // The crop answer carries a 300x300 bitmap in the "data" extra, which the screen saves
        // under portal/portal.png on external storage.
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        File saved = new File(Environment.getExternalStorageDirectory(), "portal/portal.png");
        waitFor(() -> !saved.exists());

        ((EditText) account.findViewById(R.id.ed_nicheng)).setText("新昵称");
        ((EditText) account.findViewById(R.id.ed_name)).setText("张三丰");
        // The title-bar text acts as the save button; saving returns to MainActivity with a
        // success toast.
        account.findViewById(R.id.tittle_login_text).performClick();
        MainActivity main = next(MainActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> main.findViewById(R.id.my_user_name_value) != null && text(main, R.id.my_user_name_value).equals("新昵称"));
        assertEquals("新昵称", text(main, R.id.my_user_name_value));
        JSONObject user = InnozServer.users.get(me);
        assertEquals("张三丰", user.getString("name"));
        // The stored headUrl must be a key of the uploads map, which shows the avatar went through
        // the upload route; the URL doubles as the failure message.
        assertTrue(user.getString("headUrl"), CommunityRoutes.uploads.containsKey(user.getString("headUrl")));
    }

    @Test
    public void childAccountsListAddAndDelete() {
        AccountManagementActivity account = openAccount(startAsChild("13900000802", "13900000803"));
        ListView list = (ListView) account.findViewById(R.id.base_listview);
        assertEquals("[]", children(list).toString());

        // The last adapter position is the footer row, which opens AddChildAccountActivity.
        list.performItemClick(null, list.getAdapter().getCount() - 1, 0);
        AddChildAccountActivity add = next(AddChildAccountActivity.class);
        pickIdentity(add, 3);
        assertEquals("投资人", text(add, R.id.tv_select_id));
        ((EditText) add.findViewById(R.id.ed_phone_mail)).setText("13900000804");
        assertEquals("添加成功", toastAfter(() -> add.findViewById(R.id.tittle_login_text).performClick()));
        assertTrue(add.isFinishing());
        assertEquals("INVESTOR", InnozServer.userByLoginName("13900000804").getString("personaIdentity"));
        // Passing the add screen's result back is what makes the account screen reload its list of
        // children.
        shadowOf(account).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> children(list).size() == 1);
        assertEquals("[13900000804]", children(list).toString());

        // The delete click is made on a row view obtained from the adapter rather than on a
        // laid-out view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.lin_account_delete).performClick();
        waitFor(() -> children(list).isEmpty());
        assertEquals("[]", children(list).toString());
        assertNull(InnozServer.userByLoginName("13900000804"));
    }

    @Test
    public void aChildListReplyWithoutAListShowsNoChildren() {
        // The reply reports success but carries no list field; the screen must still show an empty
        // list.
        answering("app/user/userlist.json", r -> InnozServer.obj("success", 1, "message", ""), () -> {
            AccountManagementActivity account = openAccount(startAsChild("13900000810", "13900000811"));
            assertEquals("[]", children((ListView) account.findViewById(R.id.base_listview)).toString());
        });
    }

    @Test
    public void anAvatarThatCannotBeSavedLeavesTheScreenAsItWas() {
        File saved = new File(Environment.getExternalStorageDirectory(), "portal/portal.png");
        // The bitmap therefore cannot be written, and the screen is expected to stay open.
        saved.mkdirs(); // a folder stands where the picture would be written
        AccountManagementActivity account = openAccount(openMyTab("13900000812", "pw"));
        // cropImage is called directly, skipping the picker; the next started activity is the crop
        // request it makes.
        account.cropImage(Uri.fromFile(saved));
        shadowOf(account).receiveResult(shadowOf(account).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        idle(500);
        assertFalse(account.isFinishing());
        // Removes the folder so the path is free again for other tests.
        saved.delete();
    }

    @Test
    public void anAccountWithoutIdentityMayNotAddChildAccounts() {
        AccountManagementActivity account = openAccount(openMyTab("13900000805", "pw"));
        // openMyTab registers a plain account with no identity, so the screen refuses with a toast
        // and never attaches an adapter.
        assertEquals("没有权限添加子商户", ShadowToast.getTextOfLatestToast());
        idle(500);
        assertNull(((ListView) account.findViewById(R.id.base_listview)).getAdapter());
    }

    @Test
    public void addingAChildNeedsAPhoneAnIdentityAndANewAccount() {
        AccountManagementActivity account = openAccount(startAsChild("13900000806", "13900000807"));
        ListView list = (ListView) account.findViewById(R.id.base_listview);
        waitFor(() -> list.getAdapter() != null);
        list.performItemClick(null, list.getAdapter().getCount() - 1, 0);
        AddChildAccountActivity add = next(AddChildAccountActivity.class);
        View publish = add.findViewById(R.id.tittle_login_text);
        // The checks come in order. An empty phone is rejected first, then an unregistered one
        // (13900000808), then the parent's own phone (13900000806), which is already registered.
        // The identity is picked only before the last of these.
        assertEquals("请输入手机号或邮箱", toastAfter(publish::performClick));
        ((EditText) add.findViewById(R.id.ed_phone_mail)).setText("13900000808");
        assertEquals("用户不存在", toastAfter(publish::performClick));
        pickIdentity(add, 0);
        ((EditText) add.findViewById(R.id.ed_phone_mail)).setText("13900000806");
        assertEquals("该账号已注册", toastAfter(publish::performClick));
        assertFalse(add.isFinishing());
    }

    private static UpdatePwdActivity openUpdatePwd(String phone, String password) {
        AccountManagementActivity account = openAccount(openMyTab(phone, password));
        account.findViewById(R.id.setting_update_pwd).performClick();
        return next(UpdatePwdActivity.class);
    }

    @Test
    public void changeMyPasswordWithAnSmsCodeThenLogInWithTheNewOne() {
        UpdatePwdActivity update = openUpdatePwd("13900000901", "old-pw");
        update.findViewById(R.id.btn_user_time).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        View next = update.findViewById(R.id.btn_next);
        assertEquals("验证码错误", toastAfter(next::performClick));
        ((EditText) update.findViewById(R.id.et_forget_user)).setText(String.valueOf(InnozServer.valiCodes.get("13900000901")));
        assertEquals("密码不能为空", toastAfter(next::performClick));
        ((EditText) update.findViewById(R.id.et_password)).setText("new-pw");
        next.performClick();
        LoginActivity login = next(LoginActivity.class);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The change clears the autologin preference, and the old password must now be refused
        // with success 0.
        assertEquals("", PrefUtils.getString(update, "autologin"));
        assertTrue(server("app/user/login.json", "loginName", "13900000901", "password", "old-pw").contains("\"success\":0"));

        ((EditText) login.findViewById(R.id.et_login_user)).setText("13900000901");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("new-pw");
        login.findViewById(R.id.btn_login).performClick();
        next(MainActivity.class);
    }

    @Test
    public void theCodeButtonWaits59SecondsBeforeItCanSendAgain() {
        UpdatePwdActivity update = openUpdatePwd("13900000902", "pw");
        update.findViewById(R.id.btn_user_time).performClick();
        // During the countdown the button is disabled and its text ends with the seconds suffix.
        // After 59 000 ms of idling it is enabled again with the send_vb_code text.
        waitFor(() -> !update.findViewById(R.id.btn_user_time).isEnabled());
        assertTrue(text(update, R.id.btn_user_time).endsWith("秒"));
        idle(59000);
        assertTrue(update.findViewById(R.id.btn_user_time).isEnabled());
        assertEquals(update.getString(R.string.send_vb_code), text(update, R.id.btn_user_time));
        assertFalse(update.isFinishing());
    }
}

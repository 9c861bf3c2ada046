/*
 * Covers the parent's Mine screens: the profile name and avatar, a child's relation and unbinding,
 * the settings switches and cache, logging out, deleting the account, the language and the about
 * pages. Most tests check a change twice: on the screen through a SettingBar's right-hand text,
 * and on the server by fetching the personal info with the logged-in user id. chooseLanguage and
 * unbind drive flows that cross several screens and dialogs, and each dialog is found by a text it
 * shows.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackParent;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange.MyChildrenManage;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MyChildrenMange.MyChildrenManageDetails;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.MySetting.MySetting;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.About.AboutActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.About.AboutDetails;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.LoginActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.Logout;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.UserPolicy;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.UserTcp;
import com.ixrizo.learningStory.ModuleActivity.ScreenTest;
import com.ixrizo.learningStory.R;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** My profile, my children, settings, log out, delete the account, about; then their rules. */
public class MineTest extends ScreenTest {

    @Test
    public void aNameTypedInTheDialogIsSavedAndShown() {
        MyPersonal personal = open(MyPersonal.class);
        personal.findViewById(R.id.sb_person_data_name).performClick();
        // The name dialog is found by a text it shows, and its first text field takes the new
        // name.
        EditText input = first(dialog("设置姓名").getWindow().getDecorView(), EditText.class);
        input.setText("李大明");
        press("设置姓名", "确定");

        waitFor("the new name", () -> "李大明".equals(rightText(personal, R.id.sb_person_data_name)));
        // The server copy is fetched separately, so the test proves the name was saved and not
        // only shown.
        assertEquals("李大明", personalCentre().getUser_info().getRealname());
    }

    @Test
    public void aChildsRelationIsChangedOnTheServerAndOnTheScreen() {
        MyChildrenManage children = open(MyChildrenManage.class);
        tapRow(children, "李小雨");
        // Tapping that child's row passes its position in the list, 1, as the index extra the
        // details screen reads.
        assertEquals(1, started(children).getIntExtra("index", -1));
        MyChildrenManageDetails details = open(MyChildrenManageDetails.class, started(children));
        assertEquals("爸爸", rightText(details, R.id.my_childManage_relation));

        details.findViewById(R.id.my_childManage_relation).performClick();
        // The relation dialog is found by one of its options; that option is picked and then
        // confirmed.
        findText(dialog("妈妈").getWindow().getDecorView(), "妈妈").performClick();
        press("妈妈", "确定");

        waitFor("the new relation", () -> "妈妈".equals(rightText(details, R.id.my_childManage_relation)));
        // The server keeps the relation as a number, and the picked option is saved as 1 for the
        // child at list position 1.
        assertEquals(1, (int) personalCentre().getSon_user_list().get(1).getRelation());
    }

    @Test
    public void theSwitchesAreSavedAndTheCacheIsCleared() throws IOException {
        // Puts 4096 bytes in the cache so the settings row shows a known size: 4096 / 1024 = 4.00
        // KB.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "page.bin"))) {
            out.write(new byte[4096]);
        }
        // Push starts on so that the click below turns it off.
        SharedPreferencesUtil.setBoolean(app, "isPush", true);
        MySetting setting = open(MySetting.class);
        assertEquals("4.00KB", rightText(setting, R.id.sb_setting_cache));

        setting.findViewById(R.id.sb_push).performClick();
        // Each switch is clicked once; the asserts below show push ends off and auto login ends
        // on.
        setting.findViewById(R.id.sb_setting_switch).performClick();
        setting.findViewById(R.id.sb_setting_cache).performClick();

        assertFalse(SharedPreferencesUtil.getBoolean(app, "isPush"));
        assertTrue(SharedPreferencesUtil.getBoolean(app, "isAutoLogin"));
        // Clearing empties the cache, so the size reads 0B and the file written above is gone.
        assertEquals("0B", rightText(setting, R.id.sb_setting_cache));
        assertFalse(new File(app.getCacheDir(), "page.bin").exists());
    }

    @Test
    public void afterLoggingOutAProtectedCallAnswersSessionExpired() {
        // Auto login is turned on first so the test can see logging out turn it off.
        SharedPreferencesUtil.setBoolean(app, "isAutoLogin", true);
        MySetting setting = open(MySetting.class);
        setting.findViewById(R.id.sb_setting_exit).performClick();
        press("确定退出登录", "确定");

        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedName(setting)));
        assertFalse(SharedPreferencesUtil.getBoolean(app, "isAutoLogin"));
        // The user-info call used elsewhere to read saved data now fails with the session error,
        // so the server has dropped the session too.
        assertEquals(CallbackParent.SESSION_ERROR, failure("the personal centre", callback -> LoginApi.postGetUserInfoApi(user(), callback)).getEcode());
    }

    @Test
    public void aDeletedAccountCanNoLongerLogIn() {
        MySetting setting = open(MySetting.class);
        setting.findViewById(R.id.btn_logOut).performClick();
        Logout logout = open(Logout.class, started(setting));
        logout.findViewById(R.id.btn_logOut).performClick();
        // Deleting the account needs a text-message code: the dialog is found by the phone number
        // it shows, the code is requested, and the code the test server recorded is typed in.
        findText(dialog(PHONE).getWindow().getDecorView(), "获取验证码").performClick();
        waitFor("the code", () -> server.lastCode(PHONE) != null);
        first(dialog(PHONE).getWindow().getDecorView(), EditText.class).setText(server.lastCode(PHONE));
        press(PHONE, "确定");

        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedName(logout)));
        // The stored session is emptied.
        assertEquals("", SharedPreferencesUtil.getString(app, "JavaSession"));
        RequestParams params = new RequestParams();
        params.put("username", PHONE);
        // The login is rebuilt as the app sends it, with the password MD5-hashed and the parent
        // role, and it now fails with the code error.
        params.put("password", md5utils.md5(PASSWORD));
        params.put("role_type", SkResourceType.Parents.getValue());
        assertEquals(CallbackParent.CODE_ERROR, failure("the login", callback -> LoginApi.postLoginApi(params, callback)).getEcode());
    }

    @Test
    public void aboutOpensTheVersionHistory() {
        MySetting setting = open(MySetting.class);
        setting.findViewById(R.id.sb_setting_about).performClick();
        AboutActivity about = open(AboutActivity.class, started(setting));
        // This control opens the version history screen.
        about.findViewById(R.id.Subtool).performClick();
        assertEquals(AboutDetails.class.getName(), startedName(about));

        AboutDetails details = open(AboutDetails.class, started(about));
        waitForText(details, "Learning Story: 1.0.0 主要更新");
        assertNotNull(findText(root(details), "基础应用上线"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void anAvatarPickedFromTheAlbumIsUploadedAndSaved() throws IOException {
        File picture = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 × 8 PNG is written to the cache; its Uri is what the album result below hands
            // back.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        MyPersonal personal = open(MyPersonal.class);
        personal.findViewById(R.id.iv_person_data_avatar).performClick();
        Intent album = started(personal);
        // Answers the album request with RESULT_OK and the picture's Uri, as the picker would when
        // a picture is chosen.
        shadowOf(personal).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The session copy in MainApplication changes once the upload finishes. The server copy
        // then starts with the file base address, so the picture was uploaded rather than kept as
        // a local path.
        waitFor("the avatar in the session", () -> MainApplication.getPersonalInfo().getUser_info().getHeadimgurl().endsWith("me.png"));
        String saved = personalCentre().getUser_info().getHeadimgurl();
        assertTrue(saved, saved.startsWith(server.fileBaseUrl()));
    }

    @Test
    public void unbindingAChildLeavesTheOtherAndUnbindingTheLastEndsTheSession() {
        // Unbinds the first of two children; the other stays bound and the session goes on.
        unbind(0);
        waitFor("the details to close", () -> MainApplication.getPersonalInfo().getSon_user_list().size() == 1);
        assertEquals(1, personalCentre().getSon_user_list().size());

        // Unbinding the only child left ends the session: the login screen starts and the stored
        // session is emptied.
        MyChildrenManageDetails last = unbind(0);
        waitFor("the login screen", () -> LoginActivity.class.getName().equals(startedName(last)));
        assertEquals("", SharedPreferencesUtil.getString(app, "JavaSession"));
    }

    @Test
    public void englishRestartsTheMainScreenInEnglishAndSimplifiedChineseBringsChineseBack() {
        MainActivity english = chooseLanguage(open(MainActivity.class), "设置", "语言", "English");
        // Both the saved preference and the application's flag switch to English.
        assertFalse(SharedPreferencesUtil.getLanuageIsChinese(app));
        assertFalse(MainApplication.isIsChinese());
        // The tab labels are read to show that the restarted screen now uses English.
        assertNotNull(findText(root(english), "Home"::equals));
        assertNotNull(findText(root(english), "Me"::equals));
        // The Mine and settings rows: chooseLanguage finds them by their texts.
        MainActivity chinese = chooseLanguage(english, "Settings", "Language", "简体中文");
        assertTrue(SharedPreferencesUtil.getLanuageIsChinese(app));
        assertNotNull(findText(root(chinese), "首页"::equals));
        assertNotNull(findText(root(chinese), "我的"::equals));
    }

    @Test
    public void aboutLinksToTheAgreementAndThePrivacyPolicy() {
        AboutActivity about = open(AboutActivity.class);
        about.findViewById(R.id.enter_singin_tv_tcp).performClick();
        assertEquals(UserTcp.class.getName(), startedName(about));
        about.findViewById(R.id.enter_singin_tv_privacy).performClick();
        assertEquals(UserPolicy.class.getName(), startedName(about));
    }

    // ---------------------------------------------------------------- helpers

    /** Main screen → Mine → the settings row → the language row → the choice; gives the main screen it restarts. */
    private static MainActivity chooseLanguage(MainActivity main, String settingsRow, String languageRow, String choice) {
        // Selects tab 3, then waits until the settings row text appears, which shows that tab is
        // on screen.
        main.CurrentTab(3);
        waitFor("the mine tab", () -> findText(root(main), settingsRow::equals) != null);
        main.findViewById(R.id.my_setting).performClick();
        MySetting setting = open(MySetting.class, started(main));
        // The language row's label shows the settings screen is in the current language.
        assertNotNull(findText(root(setting), languageRow::equals));
        setting.findViewById(R.id.sb_setting_language).performClick();
        findText(dialog(choice).getWindow().getDecorView(), choice::equals).performClick();
        Intent restart = started(setting);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flags are compared whole, so the restart must clear the task and carry no other
        // flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        // The restarted main screen is built from that intent and returned for the next step.
        return open(MainActivity.class, restart);
    }

    private static String rightText(Activity activity, int id) {
        // The right-hand text of a SettingBar holds the value the row currently shows.
        return ((SettingBar) activity.findViewById(id)).getRightText().toString();
    }

    private MyChildrenManageDetails unbind(int index) {
        // The index extra selects which bound child the details screen shows.
        Intent intent = new Intent(app, MyChildrenManageDetails.class).putExtra("index", index);
        MyChildrenManageDetails details = open(MyChildrenManageDetails.class, intent);
        details.findViewById(R.id.my_child_manage_details_remove).performClick();
        // Confirms the unbind dialog and returns the details screen so the caller can watch what
        // it starts.
        press("确定要解绑吗", "确定");
        return details;
    }

    private static RequestParams user() {
        RequestParams params = new RequestParams();
        // The user id comes from the login info held by MainApplication.
        params.put("user_id", MainApplication.getLoginInfo().getUser_id());
        return params;
    }

    private static PersonalInfo personalCentre() {
        // Fetches the personal info from the server, so checks see what was saved rather than what
        // a screen shows.
        return call("the personal centre", callback -> LoginApi.postGetUserInfoApi(user(), callback));
    }
}

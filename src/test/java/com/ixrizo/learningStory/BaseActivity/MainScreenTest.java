/*
 * Tests the main screen after the seeded parent logs in, covering tab switching, push
 * registration, the update check, home, the shuttle tab and the apply tab. Each test builds
 * MainActivity through Robolectric and, where it needs one, picks a tab with CurrentTab. It then
 * polls with waitFor until the asynchronous loads appear. The fragment helper finds a fragment in
 * the activity's fragment manager by class, and count reads a list's adapter size.
 * registrationIdOnServer logs in again over the API to read back what the server stored.
 */
package com.ixrizo.learningStory.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.ApplyFragment;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.HomePageFragment;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.LoginActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.ShuttleFragment;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.StandInTest;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SkTool.md5utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** The tabs and the push registration, the update check, home, the shuttle tab, the apply tab. */
public class MainScreenTest extends StandInTest {
    /**
     * Used to resolve string resources, so expected labels match the shown text in whatever locale
     * the test runs.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Assigned by start or directly by a test; fragment() reads it, so it must be set before any
     * fragment lookup.
     */
    private MainActivity main;

    @Before
    public void logInTheParent() {
        // Runs before every test; a test that calls logIn again with another account replaces this
        // session.
        logIn();
    }

    private MainActivity start() {
        // setup() takes the activity through create, start and resume, so its tab fragments are
        // attached before CurrentTab is called.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    @Test
    public void tabsSwitchAndTheRegistrationIdReachesTheServer() {
        start();
        main.CurrentTab(1);
        waitFor("the shuttle tab", () -> fragment(ShuttleFragment.class).isVisible());
        // Switching tabs hides the previous fragment rather than removing it, so home must still
        // be found, only hidden.
        assertTrue(fragment(HomePageFragment.class).isHidden());
        main.CurrentTab(3);
        waitFor("the mine tab", () -> findText(main.getWindow().getDecorView(), "孩子管理") != null);

        String id = JPushInterface.getRegistrationID(main);
        // The id is uploaded asynchronously, so the test keeps logging in until the login answer
        // carries the same id.
        waitFor("the registration id on the server", () -> id.equals(registrationIdOnServer()));
    }

    @Test
    public void afterARecreateEachTabShowsOnlyItsOwnFragment() {
        // recreate() rebuilds the activity from saved state; exactly one visible fragment checks
        // that restored fragments do not stay shown beside the tab's own.
        main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        main.CurrentTab(1);
        waitFor("the shuttle tab", () -> fragment(ShuttleFragment.class).isVisible());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() {
        // Registered before start(), so the version check run at startup finds the newer release;
        // the release text passed last must appear in the dialog.
        server.setLatestVersion(37, "2.3.0", server.fileBaseUrl() + "/app-2.3.0.apk", false, "新的首页");
        start();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新的首页") != null);
    }

    @Test
    public void homeShowsTheSeededNoticesAndMessages() {
        start();
        View home = fragment(HomePageFragment.class).getView();
        // count returns 0 while no adapter is attached, so the wait keeps polling instead of
        // failing early.
        waitFor("notices and messages", () -> count(home, R.id.home_notice) > 0 && count(home, R.id.rcv_jPush) > 0);
        assertNotNull(findText(home, "本月亲子运动会通知"));
    }

    @Test
    public void shuttleTabShowsTodayAndConfirmsThePickUp() {
        start();
        main.CurrentTab(1);
        View shuttle = fragment(ShuttleFragment.class).getView();
        String confirm = app.getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_Confirm);
        waitFor("today's rows", () -> findText(shuttle, confirm) != null);
        assertNotNull(findText(shuttle, app.getString(com.ixrizo.SKBaseLibrary.R.string.suttle_arrive_school_title)));

        // Tapping the confirm label opens a prompt, which confirmDialog accepts before the rows
        // reload.
        findText(shuttle, confirm).performClick();
        confirmDialog();

        // Once confirmed, the row shows the confirmation time (with seconds) in place of the button.
        waitFor("the reloaded rows", () -> findText(shuttle, t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) != null);
    }

    @Test
    public void aChildThatHasNotArrivedIsNotShownAsAtSchool() {
        // Replaces the @Before login with the special account, whose seeded child has not arrived
        // today.
        logIn(SPECIAL_PHONE, PASSWORD);
        start();
        main.CurrentTab(1);
        View shuttle = fragment(ShuttleFragment.class).getView();
        waitFor("today's rows", () -> findText(shuttle, app.getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_yet)) != null);
        assertNull(findText(shuttle, app.getString(com.ixrizo.SKBaseLibrary.R.string.suttle_leave_school_title_NotConfirm)));
    }

    @Test
    public void applyTabRowsOpenTheScreensOfTheHomeGrid() {
        start();
        main.CurrentTab(2);
        View apply = fragment(ApplyFragment.class).getView();
        RecyclerView rows = apply.findViewById(R.id.xRcv_shuttle);
        waitFor("the apply rows", () -> rows.getChildCount() > 0);
        assertEquals(15, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        // nextStarted reads the intent the tap started without launching that screen.
        assertEquals(ObserveActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void anExpiredSessionGoesBackToLogin() {
        // Overwritten before start(), so the first request the activity makes carries a session
        // the server rejects.
        SharedPreferencesUtil.setString(app, "JavaSession", "expired");
        start();
        waitFor("the login screen", () -> nextStarted(main) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
    }

    /** The registration id the server has for the parent, as a new login answers it. */
    private String registrationIdOnServer() {
        RequestParams params = new RequestParams();
        params.put("username", PHONE);
        // The password is sent MD5-hashed and the role set to parent, so the server treats this as
        // the parent's login.
        params.put("password", md5utils.md5(PASSWORD));
        params.put("role_type", SkResourceType.Parents.getValue());
        return ((LoginInfo) call("login", callback -> LoginApi.postLoginApi(params, callback))).getJpush_reg_id();
    }

    /**
     * Returns the first attached fragment of the class and throws AssertionError naming the class
     * when there is none.
     */
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int count(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as empty rather than throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }
}

/*
 * Covers the Welcome screen: the privacy dialog on a first run, its two links and the pages they
 * open, and the automatic login from a saved account. Each test builds Welcome with Robolectric
 * and reads the latest dialog or the next started screen. saveAccount writes the preferences that,
 * as these tests show, send Welcome on to the automatic login.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;


import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The privacy dialog of the first run, the automatic login, the agreement and policy pages. */
public class StartTest extends StandInTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void firstRunAgreeingGoesOnToLogin() {
        // Clearing the sk_config preferences makes this a first run; commit writes them before
        // Welcome is built.
        app.getSharedPreferences("sk_config", Context.MODE_PRIVATE).edit().clear().commit();
        // Starting from false shows that Welcome sets the language flag back to Chinese.
        MainApplication.setIsChinese(false);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        assertTrue(MainApplication.isIsChinese());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // Agreeing stores isPrivacy, starts the login screen and closes Welcome.
        privacy.findViewById(com.ixrizo.SKBaseLibrary.R.id.tv_agree).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(welcome));
        assertTrue(SharedPreferencesUtil.getBoolean(app, "isPrivacy", false));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstRunCancellingLeaves() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();

        // Cancelling closes Welcome without starting anything or storing the agreement.
        ShadowDialog.getLatestDialog().findViewById(com.ixrizo.SKBaseLibrary.R.id.tv_cancel).performClick();

        assertTrue(welcome.isFinishing());
        assertNull(nextStarted(welcome));
        assertFalse(SharedPreferencesUtil.getBoolean(app, "isPrivacy", false));
    }

    @Test
    public void privacyLinksOpenTheAgreementAndThePolicy() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The dialog text holds its links as clickable spans in order: the agreement, then the
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);

        // The spans are clicked directly, as a tap on the link would.
        links[0].onClick(content);
        assertEquals(UserTcp.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(content);
        assertEquals(UserPolicy.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        WebView agreement = Robolectric.buildActivity(UserTcp.class).setup().get().findViewById(R.id.web_view);
        // Each page loads its fixed address into the WebView.
        assertEquals("https://www.story-app.example/LearningStory/user_agreement.html", shadowOf(agreement).getLastLoadedUrl());
        WebView policy = Robolectric.buildActivity(UserPolicy.class).setup().get().findViewById(R.id.web_view);
        assertEquals("https://www.story-app.example/LearningStory/privacy.html", shadowOf(policy).getLastLoadedUrl());
    }

    @Test
    public void savedAccountAndSessionLogInAutomatically() {
        // With the right password saved, Welcome logs in without the form and loads the account's
        // two children.
        saveAccount(PASSWORD);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();

        waitFor("the main screen", () -> nextStarted(welcome) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(welcome));
        assertEquals(2, MainApplication.getPersonalInfo().getSon_user_list().size());
    }

    @Test
    public void savedAccountThatNoLongerLogsInGoesToLogin() {
        // A saved password that the server refuses sends Welcome to the login screen instead.
        saveAccount("654321");
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();

        waitFor("the login screen", () -> nextStarted(welcome) != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(welcome));
        assertTrue(welcome.isFinishing());
    }

    /** What an earlier run leaves: agreed, "remember me" ticked, a session. */
    private void saveAccount(String password) {
        // The password is stored as given, so passing a wrong one makes the automatic login fail.
        SharedPreferencesUtil.setBoolean(app, "isPrivacy", true);
        SharedPreferencesUtil.setBoolean(app, "isAutoLogin", true);
        SharedPreferencesUtil.setString(app, "ID", PHONE);
        SharedPreferencesUtil.setString(app, "PWD", password);
        SharedPreferencesUtil.setString(app, "JavaSession", "earlier-session");
    }
}

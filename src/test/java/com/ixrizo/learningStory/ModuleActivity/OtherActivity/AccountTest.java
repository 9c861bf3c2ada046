/*
 * Drives the login, registration, password reset and invite-code screens, each built with
 * Robolectric, against the test server, reading the codes it records for a phone number. Success
 * paths follow the chain of screens by building each next screen from the intent the previous one
 * started. Rule tests use assertRefused: click, run the main looper, compare the latest toast and
 * check that no screen started. Each step fixes only the earlier fault, so the order of the
 * messages is proven.
 */
package com.ixrizo.learningStory.ModuleActivity.OtherActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;


import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Log in, register, reset the password, bind a child; then the checks of their forms. */
public class AccountTest extends StandInTest {
    /**
     * A number with no account yet, used for registration and the wrong-code test.
     */
    private static final String NEW_PHONE = "13900000009";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void loggingInFromTheFormReachesTheMainScreenAndRemembersTheAccount() {
        LoginActivity login = fillLogin(PHONE, PASSWORD, true);
        ((CheckBox) login.findViewById(R.id.enter_login_cb_autoLogin)).setChecked(true);

        login.findViewById(R.id.enter_login_btn_Login).performClick();

        waitFor("the main screen", () -> nextStarted(login) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        // A fresh login screen shows the saved phone and password with auto login ticked, so the
        // account was remembered.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(PHONE, text(again, R.id.et_login_phone));
        assertEquals(PASSWORD, text(again, R.id.et_login_password));
        assertTrue(((CheckBox) again.findViewById(R.id.enter_login_cb_autoLogin)).isChecked());
    }

    /** A login request that cannot be built (no usable server address) ends in a failure toast. */
    @Test
    public void aLoginThatCannotBeSentIsShownAsAFailure() {
        LoginActivity login = fillLogin(PHONE, PASSWORD, true);
        // Set after the form is filled, so only the request itself is affected.
        RequestMode.baseUrl = "no server";

        login.findViewById(R.id.enter_login_btn_Login).performClick();

        waitFor("the failure", () -> latestToast() != null);
        // No next screen starts after the failure.
        assertNull(nextStarted(login));
    }

    @Test
    public void registeringWithTheSentCodeMakesAnAccountThatLogsIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_password_forget_phone, NEW_PHONE);
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        // Requests a code for the new number; the test server records it, and the test reads it
        // back below.
        register.findViewById(R.id.cv_password_forget_countdown).performClick();
        waitFor("the code", () -> server.lastCode(NEW_PHONE) != null);
        type(register, R.id.et_password_forget_code, server.lastCode(NEW_PHONE));
        register.findViewById(R.id.btn_password_forget_commit).performClick();
        waitFor("the password screen", () -> nextStarted(register) != null);

        Intent next = shadowOf(register).getNextStartedActivity();
        // The password screen gets the phone number as the Mobile extra and is built from that
        // same intent.
        assertEquals(NEW_PHONE, next.getStringExtra("Mobile"));
        RegisterPwdActivity password = Robolectric.buildActivity(RegisterPwdActivity.class, next).setup().get();
        type(password, R.id.et_login_password, "abc123");
        type(password, R.id.et_login_password2, "abc123");
        password.findViewById(R.id.btn_password_forget_commit).performClick();
        waitFor("the login screen", () -> nextStarted(password) != null);
        // Setting the password leads back to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        // A new parent has no child yet, so the login goes on to the invite code.
        LoginActivity login = fillLogin(NEW_PHONE, "abc123", true);
        login.findViewById(R.id.enter_login_btn_Login).performClick();
        waitFor("the invite code screen", () -> nextStarted(login) != null);
        assertEquals(InviteCode.class.getName(), nextStarted(login));
    }

    @Test
    public void aWrongCodeLetsTheParentTryAgain() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_password_forget_phone, NEW_PHONE);
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        // No code was requested for this number, so this one is refused.
        type(register, R.id.et_password_forget_code, "000000");
        TextView commit = register.findViewById(R.id.btn_password_forget_commit);
        commit.performClick();
        // A refused code shows ✕ on the button; after three seconds of main-looper time the button
        // is enabled again for another try.
        waitFor("the refused code", () -> "✕".contentEquals(commit.getText()));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(commit.isEnabled());
    }

    @Test
    public void resettingThePasswordLetsTheNewOneLogIn() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, PHONE);
        forget.findViewById(R.id.cv_password_forget_countdown).performClick();
        waitFor("the code", () -> server.lastCode(PHONE) != null);
        type(forget, R.id.et_password_forget_code, server.lastCode(PHONE));
        type(forget, R.id.et_login_password, "abc123");
        type(forget, R.id.et_login_password2, "abc123");

        forget.findViewById(R.id.btn_password_forget_commit).performClick();

        // The reset screen closes once the change is accepted.
        waitFor("the screen to close", forget::isFinishing);
        // Logging in with the new password shows the reset took effect on the server.
        logIn(PHONE, "abc123");
        assertEquals(PHONE, MainApplication.getLoginInfo().getMobile());
    }

    @Test
    public void bindingAChildWithTheInviteCodeGoesOnToTheMainScreen() {
        logIn();
        // The screen is opened directly, with the extra judge set to 1, after a real login.
        Intent intent = new Intent(app, InviteCode.class).putExtra("judge", "1");
        InviteCode invite = Robolectric.buildActivity(InviteCode.class, intent).setup().get();
        // The server knows this invite code and answers with the child's name, which is passed on
        // as realName.
        type(invite, R.id.enter_code_RequestCode, "K7A203");
        invite.findViewById(R.id.enter_code_next).performClick();
        waitFor("the relation screen", () -> nextStarted(invite) != null);

        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals("赵乐乐", next.getStringExtra("realName"));
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, next).setup().get();
        assertTrue(text(relation, R.id.showName).contains("赵乐乐"));
        relation.findViewById(R.id.enter_code_next).performClick();

        waitFor("the main screen", () -> nextStarted(relation) != null);
        assertEquals(MainActivity.class.getName(), nextStarted(relation));
        // The bound child joins the session's list, which now counts three.
        assertEquals(3, MainApplication.getPersonalInfo().getSon_user_list().size());
    }

    @Test
    public void loginChecksTheAgreementThenThePhoneThenThePassword() {
        // Agreement unticked with a bad phone and password gives the agreement message. Ticked,
        // with the five-digit phone, it gives the phone message. A valid phone with a
        // five-character password gives the password message.
        assertLoginRefused(fillLogin("12345", "1", false), com.ixrizo.SKBaseLibrary.R.string.public_login_select);
        assertLoginRefused(fillLogin("12345", "123456", true), com.ixrizo.SKBaseLibrary.R.string.public_login_photo);
        assertLoginRefused(fillLogin(PHONE, "12345", true), com.ixrizo.SKBaseLibrary.R.string.public_login_pwd);
    }

    @Test
    public void registerChecksTheAgreementThenThePhoneThenTheCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_password_forget_phone, "1380000");
        type(register, R.id.et_password_forget_code, "12345");
        // With the agreement unticked, the seven-digit phone and five-digit code are not yet
        // reported.
        assertRefused(register, R.id.btn_password_forget_commit, "请勾选同意后再登录");
        ((CheckBox) register.findViewById(R.id.checkBox)).setChecked(true);
        assertRefused(register, R.id.btn_password_forget_commit, "请输入正确的手机号");
        type(register, R.id.et_password_forget_phone, NEW_PHONE);
        // With a valid phone, the five-digit code is the next fault.
        assertRefused(register, R.id.btn_password_forget_commit, app.getString(com.ixrizo.SKBaseLibrary.R.string.common_code_error_lengthHint));
        type(register, R.id.et_password_forget_phone, "1380000");
        // Requesting a code for a short number is refused too, and the server records no code for
        // it.
        assertRefused(register, R.id.cv_password_forget_countdown, app.getString(com.ixrizo.SKBaseLibrary.R.string.common_phone_input_error));
        assertNull(server.lastCode("1380000"));
    }

    @Test
    public void passwordFormsCheckTheCodeThenTheRuleThenTheRepeat() {
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_password_forget_phone, PHONE);
        type(forget, R.id.et_password_forget_code, "123");
        type(forget, R.id.et_login_password, "123456");
        type(forget, R.id.et_login_password2, "abc124");
        // A three-character code is reported before the password faults.
        assertRefused(forget, R.id.btn_password_forget_commit, app.getString(com.ixrizo.SKBaseLibrary.R.string.common_code_error_lengthHint));
        type(forget, R.id.et_password_forget_code, "123456");
        // With a six-digit code, 123456 breaks the password rule that abc123 meets.
        assertRefused(forget, R.id.btn_password_forget_commit, app.getString(com.ixrizo.SKBaseLibrary.R.string.regularHint));
        type(forget, R.id.et_login_password, "abc123");
        // Only the mismatched repeat is left.
        assertRefused(forget, R.id.btn_password_forget_commit, app.getString(com.ixrizo.SKBaseLibrary.R.string.common_password_input_unlike));

        // Built without an intent; the repeat check still refuses the mismatch without the phone
        // extra.
        RegisterPwdActivity register = Robolectric.buildActivity(RegisterPwdActivity.class).setup().get();
        type(register, R.id.et_login_password, "abc123");
        type(register, R.id.et_login_password2, "abc124");
        assertRefused(register, R.id.btn_password_forget_commit, app.getString(com.ixrizo.SKBaseLibrary.R.string.common_password_input_unlike));
    }

    @Test
    public void inviteCodeMustHaveSixCharacters() {
        InviteCode invite = Robolectric.buildActivity(InviteCode.class).setup().get();
        // An empty code gets the plain prompt; five characters get the six-character message.
        assertRefused(invite, R.id.enter_code_next, app.getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_invitation_code));
        type(invite, R.id.enter_code_RequestCode, "K7A20");
        assertRefused(invite, R.id.enter_code_next, app.getString(com.ixrizo.SKBaseLibrary.R.string.enter_code_invitation_code_6));
    }

    private LoginActivity fillLogin(String phone, String password, boolean agreed) {
        // A fresh screen for each call, so one check's input does not carry into the next.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(agreed);
        return login;
    }

    private void assertLoginRefused(LoginActivity login, int message) {
        assertRefused(login, R.id.enter_login_btn_Login, app.getString(message));
    }

    /** A click that the form refuses with a toast and without leaving the screen. */
    private static void assertRefused(Activity activity, int button, String message) {
        activity.findViewById(button).performClick();
        // Runs the posted work so the toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(message, latestToast());
        // The refusal starts no screen.
        assertNull(nextStarted(activity));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}

package com.ixrizo.learningStory;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResourceType;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkTool.md5utils;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LoginApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.LoginInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.PersonalInfo;
import com.ixrizo.learningStory.Qiniu.QNUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import standin.BackendServer;

/**
 * Base of the app's tests: a fresh stand-in server for each test, with the app's settings pointed at it.
 * OkHttp answers on its own threads and posts to the main looper, so a test idles the main looper until
 * what it waits for shows ({@link #waitFor}). Below, the helpers the tests share: API calls, opening screens,
 * finding texts and views, dialogs, comments and toasts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /** The seeded parent (see the README). */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    /** The special park's parent (park 52, see the README), with the same password. */
    protected static final String SPECIAL_PHONE = "13800000052";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        RequestMode.baseUrl = server.apiBaseUrl();
        MainApplication.setQn_url(server.fileBaseUrl());
        QNUtil.uploadHost = server.uploadHost();
        // Every screen reads the language that Welcome stores on the first run (and keeps here).
        SharedPreferencesUtil.setLanuageIsChinese(RuntimeEnvironment.getApplication(), true);
        MainApplication.setIsChinese(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs the seeded parent in through the app's own calls, as LoginActivity does. */
    protected void logIn() {
        logIn(PHONE, PASSWORD);
    }

    protected void logIn(String phone, String password) {
        RequestParams params = new RequestParams();
        params.put("username", phone);
        params.put("password", md5utils.md5(password));
        params.put("role_type", SkResourceType.Parents.getValue());
        MainApplication.setLoginInfo(null);
        MainApplication.setPersonalInfo(null);
        LoginApi.postLoginApi(params, new Answer<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo info) {
                MainApplication.setLoginInfo(info);
            }
        });
        waitFor("login", () -> MainApplication.getLoginInfo() != null);
        RequestParams user = new RequestParams();
        user.put("user_id", MainApplication.getLoginInfo().getUser_id());
        LoginApi.postGetUserInfoApi(user, new Answer<Object>() {
            @Override
            public void onSuccess(Object info) {
                MainApplication.setPersonalInfo((PersonalInfo) info);
            }
        });
        waitFor("personal centre", () -> MainApplication.getPersonalInfo() != null);
    }

    /** A callback whose failure fails the test. */
    protected abstract static class Answer<T> implements ResponseCallback<T> {
        @Override
        public void onFailure(OkHttpException e) {
            fail("request failed: " + e.getEcode() + " " + e.getEmsg());
        }
    }

    /** Makes one call of the app's API and waits for its answer (a null one comes back as ""); a failure fails the test. */
    @SuppressWarnings("unchecked")
    protected static <T> T call(String what, Consumer<ResponseCallback<T>> request) {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new Answer<T>() {
            @Override
            public void onSuccess(T result) {
                answer.set(result == null ? "" : result);
            }
        });
        waitFor(what, () -> answer.get() != null);
        return (T) answer.get();
    }

    /** Starts a screen with the given intent (null: a plain one, as the home menu sends). */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        Intent start = intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, start).setup().get();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

    /** The class name of the screen the activity started next (left in the queue), or null. */
    protected static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown text view under root whose text contains text, or null. */
    protected static TextView findText(View root, String text) {
        return findText(root, shown -> shown.contains(text));
    }

    /** The first shown text view under root whose text passes the test, or null. */
    protected static TextView findText(View root, Predicate<String> text) {
        if (root instanceof TextView && root.isShown() && text.test(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of that class under root, or null. */
    protected static <V extends View> V first(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the field, checks the row of the choice dialog it opens and confirms. */
    protected static void choose(View field, int row) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.rv_select_list)).getChildAt(row).performClick();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Taps the confirm button of the latest dialog. */
    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
    }

    /** Taps the comment field, types the text into the popup and sends it. */
    protected static void comment(Activity screen, String text) {
        screen.findViewById(R.id.tv_comment).performClick();
        send(screen, text);
    }

    /** Types the text into the open comment popup and sends it. */
    protected static void send(Activity screen, String text) {
        View decor = root(screen);
        waitFor("the comment popup", () -> decor.findViewById(R.id.lev_content) != null);
        first(decor.findViewById(R.id.lev_content), EditText.class).setText(text);
        decor.findViewById(R.id.textview).performClick();
    }

    /** The text of the latest toast (the app's toasts carry a styled view holding a TextView). */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idles the main looper until the condition holds, failing after ten seconds. The looper's clock
     * moves on with the time waited, so delayed work (a result dialog going away) runs too.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }
}

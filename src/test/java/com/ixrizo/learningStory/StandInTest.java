package com.ixrizo.learningStory;

import static org.junit.Assert.fail;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrizo.SKBaseLibrary.OkHttpException;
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
import com.ixrizo.learningStory.SevenCow.QNUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.BackendServer;

/**
 * Base of the app's tests: a fresh stand-in server for each test, with the app's settings pointed at it.
 * OkHttp answers on its own threads and posts to the main looper, so a test idles the main looper until
 * what it waits for shows ({@link #waitFor}).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /** The seeded parent (see the README). */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        RequestMode.baseUrl = server.apiBaseUrl();
        MainApplication.setQn_url(server.fileBaseUrl());
        QNUtil.uploadHost = server.uploadHost();
        // Every screen reads the language that Welcome stores on the first run.
        SharedPreferencesUtil.setLanuageIsChinese(RuntimeEnvironment.getApplication(), true);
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

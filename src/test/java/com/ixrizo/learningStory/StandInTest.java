package com.ixrizo.learningStory;

import static org.junit.Assert.fail;

import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestMode;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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

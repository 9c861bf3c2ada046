package com.ixrizo.learningStory.ModuleActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.SevenCow.QNUtil;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Base of the tests of the screens a logged-in parent opens: the seeded parent is logged in and
 * uploads go to the stand-in; helpers find texts on a screen, tap list rows and dialog buttons.
 */
public abstract class ScreenTest extends StandInTest {
    protected final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logInAndUploadToTheStandIn() {
        QNUtil.uploadHost = server.uploadHost();
        // The language Welcome chooses on the first run.
        SharedPreferencesUtil.setLanuageIsChinese(app, true);
        MainApplication.setIsChinese(true);
        logIn();
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the screen `from` started last (for a result or not), or null. */
    protected static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    protected static String startedName(Activity from) {
        Intent intent = started(from);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first shown text view under root whose text contains text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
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

    protected static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\"", () -> findText(root(activity), text) != null);
    }

    /** The first view of that class under root, or null. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Makes one call of the app's API that must fail, and gives its error. */
    protected static OkHttpException failure(String what, Consumer<ResponseCallback<Object>> request) {
        AtomicReference<OkHttpException> error = new AtomicReference<>();
        AtomicBoolean answered = new AtomicBoolean();
        request.accept(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                answered.set(true);
            }

            @Override
            public void onFailure(OkHttpException e) {
                error.set(e);
                answered.set(true);
            }
        });
        waitFor(what, answered::get);
        assertNotNull(what + " succeeded", error.get());
        return error.get();
    }

    /** Taps the list row that shows text. */
    protected static void tapRow(Activity activity, String text) {
        waitForText(activity, text);
        View row = findText(root(activity), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The dialog that shows text, once it shows. */
    protected static Dialog dialog(String text) {
        waitFor("a dialog with \"" + text + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button of the shown dialog that reads text. */
    protected static void press(String dialogText, String button) {
        findText(dialog(dialogText).getWindow().getDecorView(), button).performClick();
    }
}

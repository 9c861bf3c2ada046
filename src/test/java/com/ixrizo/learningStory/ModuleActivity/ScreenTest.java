package com.ixrizo.learningStory.ModuleActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Base of the tests of the screens a logged-in parent opens: the seeded parent is logged in, in
 * Chinese; helpers find texts on a screen, tap list rows and dialog buttons.
 */
public abstract class ScreenTest extends StandInTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logInTheParent() {
        last = null;
        logIn();
    }

    private static Intent last;

    /** The intent of the screen started last in this test (for a result or not), or null. */
    protected static Intent started(Activity from) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    protected static String startedName(Activity from) {
        Intent intent = started(from);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static void waitForText(Activity activity, String text) {
        waitFor("\"" + text + "\"", () -> findText(root(activity), text) != null);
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

    /** Taps the list row that shows text, scrolling the lists to it. */
    protected static void tapRow(Activity activity, String text) {
        View root = root(activity);
        waitFor("\"" + text + "\" in a list", () -> findText(root, text) != null || scrollTo(root, text));
        View row = findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Scrolls the lists under root row by row until one shows text. */
    private static boolean scrollTo(View root, String text) {
        if (!(root instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) root;
        int rows = root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null ? ((RecyclerView) root).getAdapter().getItemCount() : 1;
        for (int row = 0; row < rows; row++) {
            if (root instanceof RecyclerView) {
                ((RecyclerView) root).scrollToPosition(row);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                if (findText(root, text) != null) {
                    return true;
                }
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                if (scrollTo(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The dialog that shows text, once it shows. */
    protected static Dialog dialog(String text) {
        waitFor("a dialog with \"" + text + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the button (the text view that reads just that) of the dialog that shows dialogText. */
    protected static void press(String dialogText, String button) {
        findText(dialog(dialogText).getWindow().getDecorView(), button::equals).performClick();
    }
}

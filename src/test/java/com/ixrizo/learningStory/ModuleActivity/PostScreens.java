package com.ixrizo.learningStory.ModuleActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;
import com.ixrizo.learningStory.StandInTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the post screens share: opening a screen the way its opener does, and reading it. */
public abstract class PostScreens extends StandInTest {

    /** The screens read the language Welcome stores on the first run. */
    @Before
    public void chineseAsOnTheFirstRun() {
        SharedPreferencesUtil.setLanuageIsChinese(RuntimeEnvironment.getApplication(), true);
    }

    /** Starts the screen with the opener's Intent and waits until it is resumed. */
    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the row of the list that shows the given title and opens what that click starts. */
    protected static <A extends Activity> A openRow(Activity list, RecyclerView rows, String title, Class<A> type) {
        waitFor("the row " + title, () -> findText(rows, title) != null);
        View row = findText(rows, title);
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("the row did not open " + type.getSimpleName());
        }
        return open(type, started);
    }

    /** Types a comment into the open comment popup and sends it. */
    protected static void type(Activity screen, String comment) {
        View popup = screen.getWindow().getDecorView();
        waitFor("the comment popup", () -> popup.findViewById(com.ixrizo.SKBaseLibrary.R.id.lev_content) != null);
        ViewGroup box = popup.findViewById(com.ixrizo.SKBaseLibrary.R.id.lev_content);
        ((EditText) box.getChildAt(0)).setText(comment);
        popup.findViewById(com.ixrizo.SKBaseLibrary.R.id.textview).performClick();
    }

    /** The text of the latest toast (the app's toasts carry a view holding a TextView). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The count an IconCountView shows. */
    protected static int count(IconCountView view) {
        return Integer.parseInt(((TextView) view.getChildAt(1)).getText().toString());
    }

    /** The first shown TextView under root whose text contains the text, or null. */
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
}

package com.ixrizo.learningStory.ModuleActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;

/** What the tests of the post screens share: opening a post from its list, commenting, reading a count. */
public abstract class PostScreens extends ScreenTest {

    /** Taps the list row that shows the title and opens the screen that tap starts. */
    protected static <A extends Activity> A openRow(Activity list, String title, Class<A> type) {
        tapRow(list, title);
        Intent intent = started(list);
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the row did not open " + type.getSimpleName());
        }
        return open(type, intent);
    }

    /** Types a comment into the comment popup opened from the bottom bar and sends it. */
    protected static void comment(Activity screen, String text) {
        screen.findViewById(R.id.tv_comment).performClick();
        View popup = root(screen);
        waitFor("the comment popup", () -> popup.findViewById(R.id.lev_content) != null);
        ViewGroup box = popup.findViewById(R.id.lev_content);
        ((EditText) box.getChildAt(0)).setText(text);
        popup.findViewById(R.id.textview).performClick();
    }

    /** The count an IconCountView shows. */
    protected static int count(IconCountView view) {
        return Integer.parseInt(((TextView) view.getChildAt(1)).getText().toString());
    }
}

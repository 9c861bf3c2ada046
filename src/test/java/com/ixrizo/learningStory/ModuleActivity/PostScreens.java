package com.ixrizo.learningStory.ModuleActivity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;

/** What the tests of the post screens share: opening a post from its list, reading a count. */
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

    /** The count an IconCountView shows. */
    protected static int count(IconCountView view) {
        return Integer.parseInt(((TextView) view.getChildAt(1)).getText().toString());
    }
}

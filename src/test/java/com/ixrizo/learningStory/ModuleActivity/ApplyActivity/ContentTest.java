package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.StandInTest;

/**
 * What the content screens' tests share: opening a screen with the intent its opener sends, the
 * rows of its list, the texts it shows and liking the way a parent does.
 */
public abstract class ContentTest extends StandInTest {
    /** The seeded parent's name. */
    protected static final String PARENT = "李爸爸";

    /** The intent the screen started last, which must be for the given screen. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " was not started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen that the last tap on from started, with its intent. */
    protected static <A extends Activity> A openNext(Activity from, Class<A> type) {
        return open(type, started(from, type));
    }

    /** The row at position once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position + " of the list", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of a screen's list (id rcv). */
    protected static View firstRow(Activity screen) {
        return row(screen.findViewById(R.id.rcv), 0);
    }

    /** Every text shown in a view and the views inside it, one per line. */
    protected static String texts(View view) {
        StringBuilder all = new StringBuilder();
        collect(view, all);
        return all.toString();
    }

    protected static String texts(Activity screen) {
        return texts(root(screen));
    }

    private static void collect(View view, StringBuilder all) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    /**
     * Taps the like button and waits until the parent shows among the likers; the count shown is
     * then the number of likers.
     */
    protected static void praise(Activity screen) {
        screen.findViewById(R.id.praise_view1).performClick();
        TextView likers = screen.findViewById(com.ixrizo.learningStory.R.id.praiseListView);
        waitFor("the parent among the likers", () -> likers.getText().toString().contains(PARENT));
        String count = String.valueOf(likers.getText().toString().split(", ").length);
        assertEquals(count, text(screen, com.ixrizo.learningStory.R.id.tv_praise_count));
    }

    /** Taps the shown view whose text contains the given text. */
    protected static void tapText(View root, String text) {
        View found = withText(root, text);
        assertNotNull("no view shows " + text, found);
        found.performClick();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

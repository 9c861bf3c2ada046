package com.ixrizo.learningStory.ModuleActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.WheelView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.learningStory.StandInTest;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * What a parent does on the shuttle, leave, message and calendar screens: opening them, picking in
 * their dialogs, typing and reading their lists.
 */
public abstract class ShuttleScreenTest extends StandInTest {

    /** The intent the screen has just started, for the screen it opens. */
    protected static Intent started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** Taps the view and lets the screen act on it (its toasts and dialogs are posted). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the field, turns the time wheels of the picker it opens to hour:00 of the day shown and confirms. */
    protected static void pickTime(View field, int hour) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheel_picker_time_hour_wheel)).setDefaultValue(hour);
        ((WheelView) dialog.findViewById(R.id.wheel_picker_time_minute_wheel)).setDefaultValue(0);
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    /** Taps the view under root (a screen's or a dialog's window) that shows the text. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    protected static void type(LinesEditView field, String text) {
        ((EditText) field.getChildAt(0)).setText(text);
    }

    /** The items of the list's own adapter (behind the header of a list that has one). */
    @SuppressWarnings("unchecked")
    protected static <T> List<T> rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            List<? extends RecyclerView.Adapter<?>> parts = ((ConcatAdapter) adapter).getAdapters();
            adapter = parts.get(parts.size() - 1);
        }
        return ((BaseRecyclerViewAdapter<T>) adapter).getList();
    }

    /** The row view at the position, laid out. */
    protected static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}

package com.ixrizo.learningStory.ModuleActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.WheelView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.SkTool.SharedPreferencesUtil;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.StandInTest;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * What a parent does on the shuttle, leave, message and calendar screens: opening them, picking in
 * their dialogs, typing and reading their lists.
 */
public abstract class ShuttleScreenTest extends StandInTest {

    /** Every screen reads the language that Welcome stores on the first run. */
    @Before
    public void chooseChinese() {
        SharedPreferencesUtil.setLanuageIsChinese(RuntimeEnvironment.getApplication(), true);
    }

    protected static <A extends Activity> A open(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <A extends Activity> A open(Class<A> type) {
        return open(type, null);
    }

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

    /** Taps the field, checks the row of the choice dialog it opens and confirms. */
    protected static void choose(View field, int row) {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LinearLayout) dialog.findViewById(R.id.rv_select_list)).getChildAt(row).performClick();
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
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

    protected static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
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
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The text of the latest toast (the app's toasts show it in a TextView of their own). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Makes one call of the app's API and waits for its answer. */
    protected static <T> T fetch(String what, Consumer<ResponseCallback<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        request.accept(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T result) {
                answer.set(result);
            }

            @Override
            public void onFailure(OkHttpException e) {
                fail(what + " failed: " + e.getEmsg());
            }
        });
        waitFor(what, () -> answer.get() != null);
        return answer.get();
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

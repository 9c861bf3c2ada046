/*
 * Tests the long-press bubble on a record's details screen. Setup opens the screen fresh for each
 * test. Each test long-presses a text, taps a bubble button and reads the result from the
 * clipboard or from the latest dialog.
 */
package com.ixrizo.learningStory.ModuleActivity.Public;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Long-press a text to copy or translate it. */
public class LongPressTest extends PostScreens {
    private ObserveDetailsActivity details;

    @Before
    public void openARecord() {
        Intent intent = new Intent(app, ObserveDetailsActivity.class);
        intent.putExtra(SkResources.getBundleKey, 501);
        details = open(ObserveDetailsActivity.class, intent);
        waitFor("the record", () -> findText(details.findViewById(R.id.tv_observe_title), "搭建高塔") != null);
    }

    @Test
    public void copyPutsTheTitleOnTheClipboard() {
        details.findViewById(R.id.tv_observe_title).performLongClick();
        // The bubble's copy button has the id tv_zan, and the clipboard is read straight after the
        // tap, with no wait.
        bubble(R.id.tv_zan).performClick();

        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("搭建高塔", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void translateShowsTheTranslation() {
        TextView content = details.findViewById(R.id.tv_observe_content);
        content.performLongClick();
        bubble(R.id.tv_comment).performClick();

        // The wait also needs tv_content2 to exist, because the latest dialog may be showing
        // before its content does; the assertion then expects that text to equal the content's
        // own.
        waitFor("the translation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content2) != null);
        Dialog translation = ShadowDialog.getLatestDialog();
        assertEquals(content.getText().toString(), ((TextView) translation.findViewById(R.id.tv_content2)).getText().toString());
    }

    /** A button of the bubble shown over the screen (the bottom bar has a tv_comment too). */
    private View bubble(int id) {
        ViewGroup decor = (ViewGroup) details.getWindow().getDecorView();
        // The bubble is added after the long press, so the looper idles until it appears; the
        // search then runs once more to return it.
        waitFor("the bubble", () -> popup(decor) != null);
        return popup(decor).findViewById(id);
    }

    private static CustomAttachPopup popup(ViewGroup decor) {
        // Only the decor view's direct children are checked, and null means no bubble is attached
        // yet.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof CustomAttachPopup) {
                return (CustomAttachPopup) decor.getChildAt(i);
            }
        }
        return null;
    }
}

/*
 * Opens notice 301's detail with the intent a list row sends and taps the first attachment cell.
 * It checks that the preview intent starts at item 0, then opens the preview. Next, the notice's
 * first file row must lead to PDFActivity, whose page counter appears once the file renders.
 * Finally, post 502's first cell must start VideoPlayActivity. detail builds the opening intent
 * and tapFirstCell waits for the grid before tapping.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SkPhoto.BasePreviewPhoto.preview.ImagePreviewActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe.ObserveDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.VideoPlayActivity;
import com.ixrizo.learningStory.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A notice's picture opens the preview and its file the PDF screen; a post's video opens the player. */
public class AttachmentTest extends ContentTest {

    @Test
    public void picturesFilesAndVideosOpenTheirViewers() {
        logIn();
        ApplyInformDetailActivity notice = open(ApplyInformDetailActivity.class, detail(ApplyInformDetailActivity.class, 301));
        tapFirstCell(notice);
        Intent preview = started(notice, ImagePreviewActivity.class);
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, preview.getIntExtra(ImagePreviewActivity.CURRENT_ITEM, -1));
        open(ImagePreviewActivity.class, preview);

        row(notice.findViewById(R.id.rcv_file), 0).performClick();
        PDFActivity pdf = openNext(notice, PDFActivity.class);
        // The "1 / " page counter appears only after the PDF has been loaded and rendered.
        waitFor("the file's first page", () -> texts(pdf).contains("1 / "));

        ObserveDetailsActivity post = open(ObserveDetailsActivity.class, detail(ObserveDetailsActivity.class, 502));
        tapFirstCell(post);
        openNext(post, VideoPlayActivity.class);
    }

    /** The intent a push message or a list row sends for one item. */
    private static Intent detail(Class<? extends Activity> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(SkResources.getBundleKey, id);
    }

    private static void tapFirstCell(Activity screen) {
        ViewGroup grid = screen.findViewById(R.id.mNineGridLayout);
        // Cells are added only after the detail loads, so tapping earlier would find an empty
        // grid.
        waitFor("the attachments", () -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
    }
}

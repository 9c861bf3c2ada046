/*
 * Tests observation records through the PostScreens helpers. Each test opens a screen, acts on it
 * and waits for the result. The praise test reopens the detail with the same intent, so the raised
 * count comes from a fresh load. The reading-row test binds one holder to two positions to mimic
 * recycling. The posting test fills the add form, attaches a photo and submits. It then checks the
 * new list row's name and its preview's image URL. The form test submits repeatedly to see the
 * checks fire in order.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.BasePreviewPhoto.preview.ImagePreviewActivity;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.SKBaseLibrary.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Observation records, posting one. */
public class ObserveTest extends PostScreens {

    @Test
    public void praiseRaisesTheCountAndASentCommentIsListed() {
        ObserveActivity list = open(ObserveActivity.class);
        ObserveDetailsActivity details = openRow(list, "搭建高塔", ObserveDetailsActivity.class);
        IconCountView praise = details.findViewById(R.id.praise_view1);
        waitFor("the post", () -> findText(details.findViewById(R.id.tv_observe_title), "搭建高塔") != null);
        // Read only after the post has loaded, so the baseline is the server's count.
        int before = count(praise);

        praise.performClick();
        // Reopening with the same intent reloads the post, so the raised count must come from the
        // server, not the tapped view.
        ObserveDetailsActivity reopened = open(ObserveDetailsActivity.class, details.getIntent());
        IconCountView praiseAgain = reopened.findViewById(R.id.praise_view1);
        waitFor("the raised count", () -> count(praiseAgain) == before + 1);

        comment(reopened, "谢谢老师的记录");
        waitFor("the sent comment", () -> findText(reopened.findViewById(R.id.rcv_item), "谢谢老师的记录") != null);
    }

    /** A reading row bound for an ability and reused for a next step loses the icon and the tap. */
    @Test
    public void aReusedReadingRowShowsOnlyItsOwnSection() {
        ObserveActivity list = open(ObserveActivity.class);
        ObserveDetailsActivity details = openRow(list, "搭建高塔", ObserveDetailsActivity.class);
        RecyclerView readings = details.findViewById(R.id.rcv_item0);
        // More than two readings keep position 1 and the last position distinct rows of different
        // sections.
        waitFor("the readings", () -> readings.getAdapter().getItemCount() > 2);
        ObserveDetailsItemAdapter adapter = (ObserveDetailsItemAdapter) readings.getAdapter();
        // A holder made and bound by hand can be bound again to another position, as happens when
        // a row is recycled.
        HelperRecyclerViewHolder row = adapter.createViewHolder(readings, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertTrue(row.itemView.hasOnClickListeners());

        // Rebinding to the last position must clear what position 1 set: the icon becomes GONE and
        // the click listener is removed.
        adapter.bindViewHolder(row, adapter.getItemCount() - 1);
        assertEquals(View.GONE, row.itemView.findViewById(com.ixrizo.learningStory.R.id.iv_icon).getVisibility());
        assertFalse(row.itemView.hasOnClickListeners());
    }

    @Test
    public void aPostedObservationComesBackInTheListWithItsUploadedPhoto() throws Exception {
        File photo = new File(app.getCacheDir(), "tower.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ObserveAddActivity add = open(ObserveAddActivity.class);
        // A positive height shows the photo area was laid out.
        assertTrue(add.findViewById(com.ixrizo.learningStory.R.id.addObserve_photo).getHeight() > 0);
        choose(add.findViewById(com.ixrizo.learningStory.R.id.apply_addObserve), 0);
        write(add, com.ixrizo.learningStory.R.id.title, "积木城堡");
        write(add, com.ixrizo.learningStory.R.id.addObserve_content, "在家用积木搭了城堡。");
        ((MyEasyPhoto) add.findViewById(com.ixrizo.learningStory.R.id.addObserve_photo))
                .setDate(new ArrayList<>(Collections.singletonList(new Photo(photo.getPath(), "image/png"))));

        add.findViewById(com.ixrizo.learningStory.R.id.btn_confirm).performClick();
        // The form finishes only after the post succeeds, so this wait covers the whole upload.
        waitFor("the form closing after the post", add::isFinishing);

        ObserveActivity list = open(ObserveActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcv);
        waitFor("the new post", () -> findText(rows, "积木城堡") != null);
        View row = findText(rows, "积木城堡");
        // Climbs from the matched text to the row view directly under the list, so the following
        // lookups stay within that row.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        assertEquals("a parent's post names no teacher", "李小明", ((TextView) row.findViewById(R.id.observe_name)).getText().toString());
        ViewGroup grid = row.findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        grid.getChildAt(0).performClick();
        Intent preview = started(list);
        List<ImageInfo> shown = (List<ImageInfo>) preview.getSerializableExtra(ImagePreviewActivity.IMAGE_INFO);
        // The preview's large image URL is the server's file base plus the uploaded file name.
        assertEquals(server.fileBaseUrl() + "/tower.png", shown.get(0).bigImageUrl);
    }

    @Test
    public void theAddFormChecksChildThenTitleThenContent() {
        ObserveAddActivity add = open(ObserveAddActivity.class);
        View submit = add.findViewById(com.ixrizo.learningStory.R.id.btn_confirm);

        // Each submit reports only the first missing item: child, then title, then content.
        submit.performClick();
        toastSays(add.getString(R.string.message_for_president_selectchild_hint));
        choose(add.findViewById(com.ixrizo.learningStory.R.id.apply_addObserve), 0);
        submit.performClick();
        toastSays(add.getString(R.string.public_please_input_title));
        write(add, com.ixrizo.learningStory.R.id.title, "积木城堡");
        submit.performClick();
        toastSays(add.getString(R.string.public_please_input_content));
        assertFalse(add.isFinishing());
    }

    private static void toastSays(String text) {
        waitFor("the toast " + text, () -> text.equals(latestToast()));
    }

    private static void write(ObserveAddActivity add, int field, String text) {
        ((EditText) ((ViewGroup) add.findViewById(field)).getChildAt(0)).setText(text);
    }
}

/*
 * Checks the parent's message screens against the test server: a message to the class teacher with
 * a photo, one to the director without one, and the form's refusals. Both list tests start from
 * one seeded message. They add a message through write, which fills the form opened from the list
 * and then pulls the list to refresh. They remove one through delete, counting rows at each step.
 */
package com.ixrizo.learningStory.ModuleActivity;

import static com.ixrizo.learningStory.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.MyEasyPhoto;
import com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity.Photo;
import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident.PresidentM;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident.MessageForPresidentAddActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.MessageForPresident.MessageForPresidentListActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher.MessageForTeacher_Add;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.MessageForTeacher.MessageForTeacher_List;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** Messages to the class teacher (with a photo) and to the director: write, read replies, delete. */
public class MessagesTest extends ShuttleScreenTest {

    /** Writes the message on the add screen the list opened and sends it; the list is then pulled to refresh. */
    private void write(Activity list, Class<? extends Activity> form, String text, Photo photo) {
        tap(list, list.getString(R.string.message_for_president_addMessage));
        // The form is built from the intent the list's tap produced, so it runs as if the list had
        // opened it.
        Activity add = open(form, started(list));
        // Picks the first child in the chooser; without a child the form refuses to send, as the
        // last test shows.
        choose(add.findViewById(apply_messageForPresident), 0);
        type(add.findViewById(messageForPresident_content), text);
        if (photo != null) {
            // What the album hands back once the parent has picked the picture.
            ((MyEasyPhoto) add.findViewById(messageForPresident_photo)).addDate(photo);
        }
        add.findViewById(btn_confirm).performClick();
        // The form closing shows the send went through; refreshing before that could reload the
        // list without the new message.
        waitFor("the message to be sent", add::isFinishing);
        ((SmartRefreshLayout) list.findViewById(refreshLayout)).autoRefresh();
    }

    /** Deletes the row after the confirmation. */
    private static void delete(RecyclerView rcv, int position, int left) {
        rowView(rcv, position).findViewById(R.id.tv_message_sure).performClick();
        confirmDialog();
        // Deletion is not immediate, so the row count is polled until it equals left, the number
        // of rows expected to remain.
        waitFor("the message to go", () -> rows(rcv).size() == left);
    }

    @Test
    public void teacherMessageWithAPhotoIsListedWithItsUrlAndItsReplyShows() throws Exception {
        logIn();
        MessageForTeacher_List list = open(MessageForTeacher_List.class);
        RecyclerView rcv = list.findViewById(R.id.rcv);
        // The seeded teacher message already carries a reply; only the end of the reply text is
        // compared, so any text shown before it does not matter.
        waitFor("the seeded message", () -> rows(rcv).size() == 1);
        TextView reply = rowView(rcv, 0).findViewById(R.id.tv_message_reply_content);
        assertTrue(reply.getText().toString().endsWith("好的，我们会在午餐时多鼓励他。"));

        File picture = File.createTempFile("lunch", ".png");
        // The bytes decoded from the Base64 text are written to a temporary file ending in .png,
        // which becomes the attached photo.
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        write(list, MessageForTeacher_Add.class, "今天请提醒孩子多喝水", new Photo(picture.getPath(), "image/png"));
        waitFor("the new message", () -> rows(rcv).size() == 2);
        // The newest message comes first, so the one just sent is row 0 and the seeded one moves
        // to row 1.
        PresidentM sent = (PresidentM) rows(rcv).get(0);
        assertEquals("今天请提醒孩子多喝水", sent.getContents());
        String url = sent.getAttach_list().get(0).getPath_url();
        // The stored address is the server's file base plus the uploaded file's own name; for a
        // temp file named lunch42.png it ends in /lunch42.png.
        assertEquals(server.fileBaseUrl() + "/" + picture.getName(), url);
        // The picture grid shows because this message has an attachment; the director test sees it
        // hidden for a message without one.
        assertEquals(View.VISIBLE, rowView(rcv, 0).findViewById(mNineGridLayout).getVisibility());

        delete(rcv, 0, 1);
    }

    @Test
    public void directorMessageIsListedAndDeleted() {
        logIn();
        MessageForPresidentListActivity list = open(MessageForPresidentListActivity.class);
        RecyclerView rcv = list.findViewById(R.id.rcv);
        waitFor("the seeded message", () -> rows(rcv).size() == 1);
        write(list, MessageForPresidentAddActivity.class, "建议增加户外活动时间", null);
        waitFor("the new message", () -> rows(rcv).size() == 2);
        assertEquals("建议增加户外活动时间", ((PresidentM) rows(rcv).get(0)).getContents());
        assertEquals(View.GONE, rowView(rcv, 0).findViewById(mNineGridLayout).getVisibility());

        // Deletes row 1, the seeded message, so the check below finds the new message alone in row
        // 0.
        delete(rcv, 1, 1);
        assertEquals("建议增加户外活动时间", ((PresidentM) rows(rcv).get(0)).getContents());
    }

    /** The message form checks the child, then the text, and sends nothing before. */
    @Test
    public void messageFormChecksChildThenText() {
        logIn();
        MessageForTeacher_Add add = open(MessageForTeacher_Add.class);
        View send = add.findViewById(btn_confirm);
        // With no child chosen, the child hint comes first even though the text is also empty.
        click(send);
        assertEquals(add.getString(R.string.message_for_president_selectchild_hint), latestToast());
        choose(add.findViewById(apply_messageForPresident), 0);
        click(send);
        assertEquals(add.getString(R.string.public_please_input_message), latestToast());
        // The screen is still open, so neither click sent anything.
        assertFalse(add.isFinishing());
    }
}

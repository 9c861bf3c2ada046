/*
 * Opens the notice list and reads the first row's title, then taps the row and opens the detail it
 * started. It checks that the detail shows that title. It then sends a comment, waits for it in
 * the comment list, and likes the notice through praise.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;


import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformDetailActivity;

import org.junit.Test;

/** The notices, a notice's detail, a comment and a praise on it. */
public class NoticeTest extends ContentTest {

    @Test
    public void aNoticeOpensFromTheListAndTakesACommentAndAPraise() {
        logIn();
        ApplyInformActivity list = open(ApplyInformActivity.class, null);
        View first = firstRow(list);
        // Read before the tap, so the detail's title can be compared with the row that opened it.
        String title = ((TextView) first.findViewById(R.id.tv_inform_title)).getText().toString();
        first.performClick();
        ApplyInformDetailActivity detail = openNext(list, ApplyInformDetailActivity.class);
        waitFor("the notice", () -> title.equals(text(detail, R.id.tv_observe_title)));

        comment(detail, "收到，谢谢老师");
        View comments = detail.findViewById(com.ixrizo.learningStory.R.id.commentList);
        waitFor("the comment listed", () -> texts(comments).contains("收到，谢谢老师"));

        praise(detail);
    }
}

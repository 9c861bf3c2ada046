/*
 * Opens the first weekly or monthly report, posts a comment on it, and then deletes that comment
 * with the delete button on the first row of the comment list. The test checks that the text
 * appears and then disappears.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly.WeeklyMonthlyDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly.WeeklyMonthlyList;

import org.junit.Test;

/** A weekly/monthly report, a comment added on it and deleted again. */
public class WeeklyMonthlyTest extends ContentTest {

    @Test
    public void aReportOpensAndACommentIsAddedThenDeleted() {
        logIn();
        WeeklyMonthlyList list = open(WeeklyMonthlyList.class, null);
        View first = firstRow(list);
        // The list row shows the report under tv_detail, and the detail screen shows the same text
        // under the app's tv_title.
        String title = ((TextView) first.findViewById(R.id.tv_detail)).getText().toString();
        first.performClick();
        WeeklyMonthlyDetailsActivity detail = openNext(list, WeeklyMonthlyDetailsActivity.class);
        waitFor("the report", () -> title.equals(text(detail, com.ixrizo.learningStory.R.id.tv_title)));

        comment(detail, "孩子在家也很喜欢讲幼儿园的事");
        RecyclerView comments = detail.findViewById(R.id.rcv_item);
        waitFor("the comment listed", () -> texts(comments).contains("孩子在家也很喜欢讲幼儿园的事"));
        // Row 0 is taken to be the new comment, so the comment list must start empty or list the
        // newest comment first.
        row(comments, 0).findViewById(R.id.btDelete).performClick();
        // The whole detail screen is searched, so the text must be gone from every view, not only
        // from the list.
        waitFor("the comment gone", () -> !texts(detail).contains("孩子在家也很喜欢讲幼儿园的事"));
    }
}

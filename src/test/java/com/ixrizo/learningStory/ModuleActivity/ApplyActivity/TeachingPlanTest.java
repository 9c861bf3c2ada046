/*
 * Opens the first teaching plan from its list, checks that the detail shows the row's title, and
 * checks that at least one attached file name ends in .pdf.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan.TeachingPlanListActivity;

import org.junit.Test;

/** The teaching plans and a plan with its file. */
public class TeachingPlanTest extends ContentTest {

    @Test
    public void aPlanOpensFromTheListWithItsFile() {
        logIn();
        TeachingPlanListActivity list = open(TeachingPlanListActivity.class, null);
        View first = firstRow(list);
        // The row's title uses the app's tv_title, while the detail's title below uses the base
        // library's tv_observe_title.
        String title = ((TextView) first.findViewById(com.ixrizo.learningStory.R.id.tv_title)).getText().toString();
        first.performClick();
        TeachingPlanDetailsActivity detail = openNext(list, TeachingPlanDetailsActivity.class);
        waitFor("the plan", () -> title.equals(text(detail, R.id.tv_observe_title)));
        // Only the ".pdf" extension is checked, so any PDF name passes.
        assertTrue(texts(detail.findViewById(com.ixrizo.learningStory.R.id.rcv_file)).contains(".pdf"));
    }
}

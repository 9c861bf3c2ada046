/*
 * Opens the first article of the learning garden and checks that the detail screen shows the title
 * read from the list row.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection.StudySectionDetailsActivity;

import org.junit.Test;

/** The learning garden and one of its articles. */
public class StudySectionTest extends ContentTest {

    @Test
    public void anArticleOpensFromTheLearningGarden() {
        logIn();
        StudySectionActivity list = open(StudySectionActivity.class, null);
        View first = firstRow(list);
        // The same base-library id, tv_observe_title, names the title in the list row and on the
        // detail screen.
        String title = ((TextView) first.findViewById(R.id.tv_observe_title)).getText().toString();
        first.performClick();
        StudySectionDetailsActivity detail = openNext(list, StudySectionDetailsActivity.class);
        // The title equality is the only check, and it also serves as the sign that the article
        // has loaded.
        waitFor("the article", () -> title.equals(text(detail, R.id.tv_observe_title)));
    }
}

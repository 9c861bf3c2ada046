/*
 * Opens the first assessment report from the list and checks that the PDF viewer it starts shows a
 * page counter and a next-page button.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertTrue;

import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;

import org.junit.Test;

/** An assessment report opens as a PDF and shows its pages. */
public class ReportTest extends ContentTest {

    @Test
    public void aReportOpensItsPdf() {
        logIn();
        ReportListActivity list = open(ReportListActivity.class, null);
        firstRow(list).performClick();
        PDFActivity pdf = openNext(list, PDFActivity.class);
        // The page counter starting with "1 / " shows that the first page has rendered.
        waitFor("the first page", () -> texts(pdf).contains("1 / "));
        assertTrue(texts(pdf).contains("下一页"));
    }
}

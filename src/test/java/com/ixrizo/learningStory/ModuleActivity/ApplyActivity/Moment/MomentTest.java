/*
 * Tests the moment list and detail screens through the PostScreens helpers. The first test opens a
 * moment from its list row, checks the content and sends a comment. The second seeds ten comments
 * over the API before opening the moment. It then checks that an eleventh comment raises the shown
 * count to 11 and leaves the first seeded comment listed.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;


import static org.junit.Assert.assertNotNull;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.HttpDto.Api.IsLikeApi;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;

import org.junit.Test;

/** Wonderful moments. */
public class MomentTest extends PostScreens {

    @Test
    public void aMomentOpensFromTheListAndTakesAComment() {
        MomentActivity list = open(MomentActivity.class);
        MomentDetailsActivity details = openRow(list, "秋游瞬间", MomentDetailsActivity.class);
        waitFor("the moment", () -> findText(details.findViewById(R.id.tv_observe_content), "秋游的快乐瞬间") != null);

        comment(details, "孩子玩得很开心");
        waitFor("the sent comment", () -> findText(details.findViewById(R.id.rcv_item), "孩子玩得很开心") != null);
    }

    @Test
    public void aCommentAfterAFullPageKeepsTheFirstPage() {
        // Only the first of the ten seeded comments has distinct text, so the test can tell
        // whether the first page survives the new comment.
        for (int i = 0; i < 10; i++) {
            RequestParams params = new RequestParams();
            params.put("post_id", "504");
            params.put("postType", "2");
            params.put("contents", i == 0 ? "第一条评论" : "又一条评论");
            call("a comment", answer -> IsLikeApi.addComments(params, answer));
        }
        MomentActivity list = open(MomentActivity.class);
        MomentDetailsActivity details = openRow(list, "秋游瞬间", MomentDetailsActivity.class);
        waitFor("the first page", () -> findText(details.findViewById(R.id.rcv_item), "第一条评论") != null);

        comment(details, "第十一条评论");
        // The count must reach 11, the ten seeded plus the sent one, before the first page is
        // checked.
        waitFor("the new count", () -> count(details.findViewById(R.id.praise_view2)) == 11);
        assertNotNull("the first page is gone", findText(details.findViewById(R.id.rcv_item), "第一条评论"));
    }
}

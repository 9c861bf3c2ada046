package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;


import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;

import org.junit.Test;

/** J16 wonderful moments. */
public class MomentTest extends PostScreens {

    @Test
    public void aMomentOpensFromTheListAndTakesAComment() {
        MomentActivity list = open(MomentActivity.class);
        MomentDetailsActivity details = openRow(list, "秋游瞬间", MomentDetailsActivity.class);
        waitFor("the moment", () -> findText(details.findViewById(R.id.tv_observe_content), "秋游的快乐瞬间") != null);

        comment(details, "孩子玩得很开心");
        waitFor("the sent comment", () -> findText(details.findViewById(R.id.rcv_item), "孩子玩得很开心") != null);
    }
}

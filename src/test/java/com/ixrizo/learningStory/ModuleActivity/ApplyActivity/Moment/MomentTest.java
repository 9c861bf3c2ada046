package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;

import android.content.Intent;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J16 wonderful moments. */
public class MomentTest extends PostScreens {

    @Test
    public void aMomentOpensFromTheListAndTakesAComment() {
        logIn();
        MomentActivity list = open(MomentActivity.class, new Intent(RuntimeEnvironment.getApplication(), MomentActivity.class));
        MomentDetailsActivity details = openRow(list, list.findViewById(R.id.rcv), "秋游瞬间", MomentDetailsActivity.class);
        waitFor("the moment", () -> findText(details.findViewById(R.id.tv_observe_content), "秋游的快乐瞬间") != null);

        details.findViewById(R.id.tv_comment).performClick();
        type(details, "孩子玩得很开心");
        waitFor("the sent comment", () -> findText(details.findViewById(R.id.rcv_item), "孩子玩得很开心") != null);
    }
}

/*
 * Makes a post through ObserveApi as the parent, finds it under My posts, praises it on the
 * details screen, and reopens the details to show the praise was kept.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyRelease;

import android.content.Intent;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
import com.ixrizo.learningStory.ModuleActivity.PostScreens;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicBoolean;

/** My own posts. */
public class MyReleaseTest extends PostScreens {

    @Test
    public void myPostIsListedAndTakesMyPraise() {
        RequestParams params = new RequestParams();
        // The student ids are sent as a bracketed list in one text, here with a single id.
        params.put("student_id", "[201]");
        params.put("title", "周末去公园");
        params.put("content", "周末在公园里认识了很多树叶。");
        // A lambda can only read effectively final locals, so the callback sets this holder and
        // waitFor polls it.
        AtomicBoolean posted = new AtomicBoolean();
        ObserveApi.parentAddPost(params, new Answer<Object>() {
            @Override
            public void onSuccess(Object o) {
                posted.set(true);
            }
        });
        waitFor("the post", posted::get);

        MyRelease list = open(MyRelease.class);
        MyReleaseActivity details = openRow(list, "周末去公园", MyReleaseActivity.class);
        IconCountView praise = details.findViewById(R.id.praise_view1);
        // Waits for the post text so the praise click acts on a loaded post.
        waitFor("the post", () -> findText(details.findViewById(R.id.tv_observe_content), "认识了很多树叶") != null);
        praise.performClick();

        // Reopening with the same intent builds a fresh screen, so a count of 1 must come from
        // what was saved.
        MyReleaseActivity reopened = open(MyReleaseActivity.class, details.getIntent());
        IconCountView praiseAgain = reopened.findViewById(R.id.praise_view1);
        waitFor("my praise", () -> count(praiseAgain) == 1);
    }
}

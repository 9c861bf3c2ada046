/*
 * Each test logs in, opens one content screen with the intent its opener sends, and polls the
 * shown texts. The daily tests check the fallback to the latest daily on an empty day, and that a
 * push id selects the right child. The comment test checks that tapping another's comment starts a
 * private reply and tapping one's own offers deletion. The report test empties a row's file path
 * and expects an error toast and no new screen. The recipe test opens a recipe from a push id and
 * waits for its meal photos.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.ApplyInformDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the content screens rest on: daily fallbacks and entries, whose comment a tap acts on, reports without a file, the recipe a push opens. */
public class ContentRulesTest extends ContentTest {

    @Test
    public void aDayWithoutADailySaysSoAndFallsBackToTheLatest() {
        logIn();
        DailyActivity daily = open(DailyActivity.class, null);
        waitFor("the latest daily", () -> texts(daily).contains("小明今天午睡很好"));
        // Five days back has no daily, so a toast appears and the latest daily is loaded again.
        DailyTest.pickDay(daily, -5);
        waitFor("the message", () -> String.valueOf(latestToast()).contains("暂无日报"));
        waitFor("the latest daily again", () -> texts(daily).contains("小明今天午睡很好"));
    }

    @Test
    public void aDailyMessageOpensThatDailyWithItsChildSelected() {
        logIn();
        // The push passes the daily id as a String extra, unlike the int ids used by the list
        // rows.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), DailyActivity.class).putExtra("user_daily_id", "1703");
        DailyActivity daily = open(DailyActivity.class, push);
        // This text belongs to the second child's daily, so it shows the screen switched its child
        // selection to match the id.
        waitFor("the second child's daily", () -> texts(daily).contains("小雨今天很开心。"));
    }

    @Test
    public void tappingOnesOwnCommentDeletesItAndAnothersRepliesPrivately() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyInformDetailActivity.class).putExtra(SkResources.getBundleKey, 301);
        ApplyInformDetailActivity detail = open(ApplyInformDetailActivity.class, intent);
        View comments = detail.findViewById(com.ixrizo.learningStory.R.id.commentList);
        waitFor("the comments", () -> texts(comments).contains("张园长"));

        // Tapping another person's comment starts a reply to them; the sent line then shows as
        // "parent 回复 that person: text".
        tapText(comments, "张园长 回复");
        send(detail, "可以的，我报名");
        waitFor("the private reply", () -> texts(comments).contains(PARENT + " 回复 张园长: 可以的，我报名"));

        // Tapping one's own comment opens a dialog whose 删除 option removes it.
        tapText(comments, "可以的，我报名");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor("the reply deleted", () -> !texts(comments).contains("可以的，我报名"));
    }

    @Test
    public void aReportWithoutItsFileGivesTheDataMessage() {
        logIn();
        ReportListActivity list = open(ReportListActivity.class, null);
        View first = firstRow(list);
        RecyclerView rows = list.findViewById(R.id.rcv);
        ((ReportListAdapter) rows.getAdapter()).getData(0).setReport_path("");
        first.performClick();
        waitFor("the message", () -> "数据异常".equals(latestToast()));
        // Null confirms the missing file stopped the tap before any viewer started.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aRecipeMessageOpensTheRecipeToReadWithItsMealPhotos() {
        logIn();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), CookDetailActivity.class).putExtra("cookId", 401);
        CookDetailActivity recipe = open(CookDetailActivity.class, push);
        waitFor("the recipe", () -> "本周食谱".equals(text(recipe, com.ixrizo.learningStory.R.id.tv_cook_title)));
        waitFor("the meal photos", () -> ((RecyclerView) recipe.findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture)).getAdapter().getItemCount() > 0);
    }
}

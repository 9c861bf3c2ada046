/*
 * Walks a logged-in parent from the recipe list into the first recipe's detail screen and checks
 * what that screen loads: the list row's title, the daily meal photos and the weekly PDF. It then
 * praises the recipe and posts a comment that must appear in the comment list. View ids come from
 * the app's own R class, spelled out in full because the imported R is the base library's.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.Cook_List;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail3.CookDetailActivity3;

import org.junit.Test;

/** The week's recipes with the meal photos, a praise and a comment on them. */
public class RecipeTest extends ContentTest {

    @Test
    public void theWeeksRecipesOpenWithTheirMealPhotosAndTakeAPraiseAndAComment() {
        logIn();
        Cook_List list = open(Cook_List.class, null);
        View first = firstRow(list);
        // The title is read from the list row before the click, so the detail can be matched
        // against what the list showed.
        String title = ((TextView) first.findViewById(com.ixrizo.learningStory.R.id.tv_title)).getText().toString();
        first.performClick();
        CookDetailActivity3 detail = openNext(list, CookDetailActivity3.class);
        // The detail counts as loaded only once its title equals the row's; the photo and file
        // checks below rely on that.
        waitFor("the recipes", () -> title.equals(text(detail, com.ixrizo.learningStory.R.id.tv_cook_title)));
        View photos = detail.findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture);
        waitFor("the meal photos by day", () -> texts(photos).length() > 0);
        // A plain assertion is enough here, because the file list is read after the detail has
        // already filled in.
        assertTrue(texts(detail.findViewById(com.ixrizo.learningStory.R.id.rcv_file)).contains("本周食谱.pdf"));

        // The praise comes before the comment, and only the comment's text is checked afterwards.
        praise(detail);
        comment(detail, "菜色很丰富");
        View comments = detail.findViewById(com.ixrizo.learningStory.R.id.commentList);
        waitFor("the comment listed", () -> texts(comments).contains("菜色很丰富"));
    }
}

/*
 * Drives the home screens: message list rows start the screen for their category with the right
 * extras, the park introduction loads into a WebView, and the class video loads its stream URL.
 * The video tests move the JVM's default time zone with livingAt so that local time falls inside
 * or outside the viewing hours, and an @After method puts the saved zone back. started,
 * startedName and tapRow read the activity a tap launched, so each check taps first and then
 * reads.
 */
package com.ixrizo.learningStory.ModuleActivity.HomePageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Daily.DailyActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.PayDetailsActivity;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Report.ReportListActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPushListActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor.MonitorActivity;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Monitor.MonitorDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.GardenInformation.GardenInformation;
import com.ixrizo.learningStory.ModuleActivity.ScreenTest;
import com.ixrizo.learningStory.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The message list, the park's introduction, the class video; then the rules of messages and video. */
public class HomeScreensTest extends ScreenTest {
    /**
     * The zone is saved when the test instance is created, before any livingAt call can change it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTheZone() {
        // Restoring the zone after each test keeps a shifted default zone from leaking into later
        // tests in the same JVM.
        TimeZone.setDefault(zone);
    }

    @Test
    public void aMessageOpensItsCategorysScreen() {
        JPushListActivity messages = open(JPushListActivity.class);
        tapRow(messages, "您有一张待签章的账单");

        assertEquals(PayDetailsActivity.class.getName(), startedName(messages));
        // The bill message passes its id 1101 under SkResources.getBundleKey; 0 is only the
        // default used when the extra is absent.
        assertEquals(1101, started(messages).getIntExtra(SkResources.getBundleKey, 0));
    }

    @Test
    public void theParksIntroductionIsShown() {
        GardenInformation garden = open(GardenInformation.class);
        WebView page = garden.findViewById(R.id.wv_browser_view);
        // The introduction is loaded as HTML data, not as a URL, so the check reads
        // loadDataWithBaseURL.
        waitFor("the introduction", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("开放时间：周一至周五"));
    }

    @Test
    public void theClassVideoPlaysTheStandInsStream() {
        // 10 o'clock local time falls inside the viewing hours.
        livingAt(10);
        MonitorActivity monitor = open(MonitorActivity.class);
        tapRow(monitor, "小一班 教室");
        Intent intent = started(monitor);
        assertEquals(MonitorDetailActivity.class.getName(), intent.getComponent().getClassName());

        // The video screen is built from the exact intent the camera row started, and setup takes
        // it through to resumed.
        ActivityController<MonitorDetailActivity> video = Robolectric.buildActivity(MonitorDetailActivity.class, intent).setup();
        String url = shadowOf((WebView) video.get().findViewById(R.id.web_view)).getLastLoadedUrl();
        video.destroy();
        // The WebView must load the URL passed in the "address" extra unchanged.
        assertEquals(intent.getStringExtra("address"), url);
        // The URL is passed as the assertion message, so a failure shows the full address.
        assertTrue(url, url.startsWith(server.fileBaseUrl()) && url.endsWith("classroom-11.mp4"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void eachMessageCategoryOpensItsScreen() {
        JPushListActivity messages = open(JPushListActivity.class);
        assertOpens(messages, "李小明今天的日报已发布", DailyActivity.class);
        // The daily report's id travels as the string "1701", while the recipe's id below is the
        // int 401.
        assertEquals("1701", started(messages).getStringExtra("user_daily_id"));
        assertOpens(messages, "本周食谱已发布", CookDetailActivity.class);
        assertEquals(401, started(messages).getIntExtra("cookId", 0));
        assertOpens(messages, "学期评估报告已生成", ReportListActivity.class);
    }

    @Test
    public void outsideTheViewingHoursTheVideoDoesNotOpen() {
        // 20 o'clock local time falls outside the viewing hours.
        livingAt(20);
        MonitorActivity monitor = open(MonitorActivity.class);
        tapRow(monitor, "小一班 教室");
        waitFor("the toast", () -> latestToast() != null);
        // No activity is started, and the only visible result is the toast.
        assertEquals(null, started(monitor));
        assertEquals(app.getString(com.ixrizo.SKBaseLibrary.R.string.bar_title_video_cannot), latestToast());
    }

    @Test
    public void choosingAnotherChildListsItsClassesCameras() {
        livingAt(10);
        MonitorActivity monitor = open(MonitorActivity.class);
        // Waiting for the first child's camera makes sure the first list has loaded before the
        // other child is chosen.
        waitForText(monitor, "户外操场");
        tapRow(monitor, "李小雨");
        waitForText(monitor, "中二班 教室");
        // The old child's camera must be gone, not just the new class added.
        assertEquals(null, findText(root(monitor), "户外操场"));
    }

    // ---------------------------------------------------------------- helpers

    private void assertOpens(JPushListActivity messages, String row, Class<?> screen) {
        // The row text is used as the message of each assertion, so a failure names the message
        // row.
        tapRow(messages, row);
        assertNotNull(row, started(messages));
        assertEquals(row, screen.getName(), startedName(messages));
    }

    /** Moves the parent to a time zone where it is now hour o'clock (the viewing hours are local). */
    private static void livingAt(int hour) {
        // now is the milliseconds since UTC midnight, counted to the minute; seconds are dropped.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long now = (utc.get(Calendar.HOUR_OF_DAY) * 60L + utc.get(Calendar.MINUTE)) * 60_000L;
        // The wanted offset, hour minus now, is wrapped into -12h to +12h. At 15:30 UTC with hour
        // 10, now is 55,800,000 ms, and 36,000,000 - 55,800,000 + 43,200,000 = 23,400,000.
        // floorMod by 86,400,000 leaves it unchanged, and subtracting 43,200,000 gives -19,800,000
        // ms, which is UTC-5:30, where it is 10:00.
        long offset = Math.floorMod(hour * 3_600_000L - now + 12 * 3_600_000L, 24 * 3_600_000L) - 12 * 3_600_000L;
        // The offset is at most 12 hours (43,200,000 ms), so the int cast cannot overflow.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "parent"));
    }
}

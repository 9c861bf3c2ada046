/*
 * Tests bill screens as the seeded parent, with storage permission and the media provider set up
 * before each test. Most tests open PayListActivity or PayDetailsActivity with a bill id and wait
 * for seeded texts. press answers reminder dialogs, and bill re-reads a bill over the API to check
 * its stored state. signOn finishes any signature request: it opens PaySignActivity from the
 * started intent, draws a stroke, confirms it and returns the result to the opener. The
 * special-park test logs in with another account and signs through PayListActivity2 and a second
 * confirmation dialog.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.learningStory.BaseActivity.MainActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.HttpDto.Api.PayApi;
import com.ixrizo.learningStory.HttpDto.Dto.Pay.PayM;
import com.ixrizo.learningStory.ModuleActivity.MineActivity.WorkDays.WorksDaysActivity;
import com.ixrizo.learningStory.ModuleActivity.ScreenTest;
import com.ixrizo.learningStory.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Bills and their details, signing a bill (details; the special park's unsigned list), work days; then the bill rules. */
public class BillsTest extends ScreenTest {
    /**
     * Seeded bill ids: one unsigned, one signed and paid, and the special park's unsigned bill.
     */
    private static final int UNSIGNED = 1101, SIGNED = 1102, SPECIAL_UNSIGNED = 1104;

    @Before
    public void storageAndGallery() {
        // Runs before every test; grants storage reads and registers MediaStand under the "media"
        // authority, so these screens' storage and media queries resolve.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStand.class, "media");
    }

    @Test
    public void billsAreListedAndOpenTheirDetails() {
        PayListActivity list = open(PayListActivity.class);
        waitForText(list, "本月保育费");
        assertNotNull(findText(root(list), "兴趣班费用"));
        // The list opens with a reminder about unsigned or unpaid bills, which must be dismissed
        // before rows can be tapped.
        press("您还有未签章或未完成支付的账单", "确定");

        tapRow(list, "本月保育费");
        // The row passes the bill id under SkResources.getBundleKey; 0 is the default if the extra
        // is missing.
        assertEquals(UNSIGNED, started(list).getIntExtra(SkResources.getBundleKey, 0));
        PayDetailsActivity details = open(PayDetailsActivity.class, started(list));
        waitForText(details, "B202400101");
        assertNotNull(findText(root(details), "伙食费"));
        assertNotNull(dialog("您还未签字和支付"));
    }

    @Test
    public void aSignatureDrawnFromTheDetailsIsUploadedAndSignsTheBill() {
        PayDetailsActivity details = open(PayDetailsActivity.class, details(UNSIGNED));
        // The sign button starts PaySignActivity for a result, which signOn picks up from the
        // details screen.
        press("您还未签字和支付", "去签章");

        signOn(details);

        waitFor("the signature on the bill", () -> details.findViewById(R.id.sign_parents).isShown());
        PayM bill = bill(UNSIGNED);
        // Re-read from the server: a sign status of 1 and a URL under the file base show that the
        // signature was saved and uploaded.
        assertEquals(1, bill.getSignStatus());
        assertTrue(bill.getSignUrl(), bill.getSignUrl().startsWith(server.fileBaseUrl()));
        assertFalse(details.findViewById(R.id.sb_sign).isShown());
    }

    @Test
    public void theBillListsRightTitleShowsThisYearsWorkDays() {
        PayListActivity list = open(PayListActivity.class);
        findText(list.getTitleBar(), "出勤天数").performClick();
        assertEquals(WorksDaysActivity.class.getName(), startedName(list));

        WorksDaysActivity days = open(WorksDaysActivity.class, started(list));
        ShadowWebView page = shadowOf((android.webkit.WebView) days.findViewById(R.id.wv_browser_view));
        waitFor("the table", () -> page.getLastLoadDataWithBaseURL() != null);
        String html = page.getLastLoadDataWithBaseURL().data;
        // The table must hold a row for every month, January through December.
        assertTrue(html, html.contains("<td>1月</td>") && html.contains("<td>12月</td>"));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void theSpecialParksHomeAsksForTheSignatureAndTheUnsignedListTakesIt() {
        logIn(SPECIAL_PHONE, PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On this account's home a dialog reports one bill awaiting signature; its button starts
        // the unsigned list.
        press("您有1个待签章的账单", "去签章");
        PayListActivity2 list = open(PayListActivity2.class, started(main));
        waitForText(list, "本月托育费");
        assertNull("a signed bill is not listed", findText(root(list), "上月托育费"));
        findText(root(list), "去签章").performClick();
        // The sign button hands the whole bill to the pad under "signData", not just its id.
        assertEquals(SPECIAL_UNSIGNED, ((PayM) started(list).getSerializableExtra("signData")).getBillId());

        signOn(list);
        // This list asks for a second confirmation after the pad returns.
        press("确认签章", "确定");

        waitForText(list, "完成");
        assertEquals(1, bill(SPECIAL_UNSIGNED).getSignStatus());
    }

    @Test
    public void aSignedAndPaidBillShowsItsSignatureAndAsksForNothing() {
        PayDetailsActivity details = open(PayDetailsActivity.class, details(SIGNED));
        waitForText(details, "B202400088");
        assertTrue(details.findViewById(R.id.sign_parents).isShown());
        assertFalse(details.findViewById(R.id.sb_sign).isShown());
        assertFalse(details.findViewById(R.id.sb_pay).isShown());
        assertNotNull(findText(root(details), "退费项目1"));
    }

    @Test
    public void payingWithoutThePaymentAppOpensNothingAndTheBillStaysUnpaid() {
        PayDetailsActivity details = open(PayDetailsActivity.class, details(UNSIGNED).putExtra("showPayPop", true));
        waitForText(details, "B202400101");
        details.findViewById(R.id.sb_pay).performClick();
        // Continuing to pay while unsigned would open the payment app; none is present, so no
        // activity starts and the bill's status stays 0.
        press("您还未签字", "继续支付");
        assertNull(started(details));
        assertEquals(0, bill(UNSIGNED).getStatus());
    }

    @Test
    public void theListNamesEachBillsState() {
        PayListActivity list = open(PayListActivity.class);
        waitForText(list, "本月保育费");
        assertNotNull(findText(root(list), app.getString(com.ixrizo.SKBaseLibrary.R.string.pay_sign4)));
        assertNotNull(findText(root(list), app.getString(com.ixrizo.SKBaseLibrary.R.string.pay_status_finish)));
    }

    // ---------------------------------------------------------------- helpers

    private Intent details(int billId) {
        return new Intent(app, PayDetailsActivity.class).putExtra(SkResources.getBundleKey, billId);
    }

    /** Draws a stroke on the signature pad `from` opened, confirms it and hands the result back. */
    private void signOn(Activity from) {
        // The opener must have just started the signature pad; the same request intent is handed
        // back with the result.
        Intent request = started(from);
        assertEquals(PaySignActivity.class.getName(), request.getComponent().getClassName());
        PaySignActivity sign = open(PaySignActivity.class, request);
        View pad = sign.findViewById(com.ixrizo.SKBaseLibrary.R.id.linePathView);
        long t = SystemClock.uptimeMillis();
        // A down, move and up sequence draws one stroke across the pad, so confirming has a
        // drawing to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 80, 0));
        sign.findViewById(com.ixrizo.SKBaseLibrary.R.id.sure).performClick();
        waitFor("the saved signature", sign::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        // Robolectric does not pass the pad's result back by itself, so it is given to the opener
        // together with the original request.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, shadowOf(sign).getResultIntent());
    }

    private PayM bill(int id) {
        RequestParams params = new RequestParams();
        params.put("billId", String.valueOf(id));
        // call returns the callback's result, typed here as the bill.
        return call("the bill", callback -> PayApi.billInfo(params, callback));
    }
}

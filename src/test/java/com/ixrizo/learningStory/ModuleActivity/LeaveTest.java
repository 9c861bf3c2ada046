/*
 * Tests the parent's leave flow against a test server seeded with one answered leave (status 1)
 * and one pending leave (status 0). Applying opens the form as the list's result activity; the
 * result is then handed back by hand and the new leave must lead the list with the form's reason,
 * type, status and length. Other tests open a leave's details, cancel the pending one and confirm
 * through the server by reopening the list, show a type-1 leave in the details, and step the
 * form's validation toasts in order while nothing is sent.
 */
package com.ixrizo.learningStory.ModuleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.ixrizo.learningStory.R.id.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave.LeaveM;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.AddLeaveActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveDetailActivity;
import com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave.LeaveListActivity;

import org.junit.Test;

import java.util.List;

/** Applying for leave, the leave list, a leave's details and cancelling a pending one. */
public class LeaveTest extends ShuttleScreenTest {

    /** The seeded parent's leave list once it has loaded (one answered, one pending leave). */
    private LeaveListActivity openList() {
        logIn();
        LeaveListActivity list = open(LeaveListActivity.class);
        // Two rows means the seeded answered and pending leaves have both arrived.
        waitFor("the leave list", () -> rows(list.findViewById(R.id.rcv)).size() == 2);
        return list;
    }

    /**
     * Returns the first index whose status matches; the row order is not assumed.
     */
    private static int indexOf(List<LeaveM> leaves, int status) {
        for (int i = 0; i < leaves.size(); i++) {
            if (leaves.get(i).getHolidayStatus() == status) {
                return i;
            }
        }
        // No matching leave fails the test, instead of returning -1 and clicking a missing row.
        throw new AssertionError("no leave in status " + status);
    }

    @Test
    public void appliedLeaveIsListed() {
        LeaveListActivity list = openList();
        tap(list, list.getString(R.string.bar_title_leave_GooAdd));
        // The form is opened with the exact intent the list started for a result, so the result
        // can be sent back to the same request.
        Intent form = shadowOf(list).getNextStartedActivityForResult().intent;
        AddLeaveActivity add = open(AddLeaveActivity.class, form);
        choose(add.findViewById(apply_leave_selectChild), 0);
        pickTime(add.findViewById(apply_leave_startTime), 8);
        pickTime(add.findViewById(apply_leave_endTime), 18);
        // Choice 1 in the type picker is stored as absence type 3, the type asserted below.
        choose(add.findViewById(apply_leave_type), 1);
        type(add.findViewById(leave_content), "发烧，在家休息");
        add.findViewById(btn_confirm).performClick();
        waitFor("the form to close", add::isFinishing);

        // The form's result code is handed to the list by hand, which makes the list reload.
        shadowOf(list).receiveResult(form, shadowOf(add).getResultCode(), null);
        RecyclerView rcv = list.findViewById(R.id.rcv);
        waitFor("the new leave", () -> rows(rcv).size() == 3);
        // The new leave is expected first, at index 0.
        LeaveM leave = (LeaveM) rows(rcv).get(0);
        assertEquals("发烧，在家休息", leave.getAbsenceReason());
        assertEquals(3, leave.getAbsenceType().intValue());
        assertEquals(0, leave.getHolidayStatus().intValue());
        // Times are in seconds: 18*3600 - 8*3600 = 36,000, the ten hours between the picked 8 and
        // 18 o'clock.
        assertEquals(18 * 3600 - 8 * 3600, leave.getHolidayEnd() - leave.getHolidayStart());
        // The form's sick leave reads 病假 in the list and in the details.
        View row = rowView(rcv, 0);
        assertEquals("病假", ((TextView) row.findViewById(R.id.rtv_leave_time)).getText().toString());
        row.performClick();
        LeaveDetailActivity detail = open(LeaveDetailActivity.class, started(list));
        assertEquals("病假", ((TextView) detail.findViewById(tv_type)).getText().toString());
    }

    @Test
    public void leaveShowsItsDetailsAndAPendingOneIsCancelled() {
        LeaveListActivity list = openList();
        RecyclerView rcv = list.findViewById(R.id.rcv);
        // Status 1 is the answered leave, which carries a reply and two process rows.
        rowView(rcv, indexOf(rows(rcv), 1)).performClick();
        LeaveDetailActivity detail = open(LeaveDetailActivity.class, started(list));
        assertEquals("家中有事", ((TextView) detail.findViewById(tv_reason)).getText().toString());
        assertEquals("好的，已登记。", ((TextView) detail.findViewById(tv_replay)).getText().toString());
        assertEquals(2, rows(detail.findViewById(rcv_process)).size());

        // Status 0 is the pending leave, the only one that is cancelled here.
        View pending = rowView(rcv, indexOf(rows(rcv), 0));
        pending.findViewById(R.id.rtv_cancel).performClick();
        confirmDialog();
        waitFor("the cancelled leave to go", () -> rows(rcv).size() == 1);
        // The leave left is the answered one.
        assertEquals(1, ((LeaveM) rows(rcv).get(0)).getHolidayStatus().intValue());
        // The stand-in no longer holds it either.
        LeaveListActivity again = open(LeaveListActivity.class);
        waitFor("the list again", () -> rows(again.findViewById(R.id.rcv)).size() == 1);
    }

    /** Type 1 is 公假 in the details, as in the list. */
    @Test
    public void aType1LeaveShowsAsPersonalWork() {
        LeaveListActivity list = openList();
        RecyclerView rcv = list.findViewById(R.id.rcv);
        ((LeaveM) rows(rcv).get(0)).setAbsenceType(1);
        // The row's item was changed in place just before, so the details open for a type-1 leave
        // without changing the server.
        rowView(rcv, 0).performClick();
        LeaveDetailActivity detail = open(LeaveDetailActivity.class, started(list));
        assertEquals(list.getString(R.string.leave_state_personal_work), ((TextView) detail.findViewById(tv_type)).getText().toString());
    }

    /** The form's checks run in order: child, start, end, end not before start, type; nothing is sent before. */
    @Test
    public void leaveFormChecksChildTimesAndTypeInOrder() {
        logIn();
        AddLeaveActivity add = open(AddLeaveActivity.class);
        View send = add.findViewById(btn_confirm);
        // Nothing is filled in yet, so the first check, choosing a child, is the one that fails.
        click(send);
        assertEquals(add.getString(R.string.message_for_president_selectchild_hint), latestToast());
        choose(add.findViewById(apply_leave_selectChild), 0);
        click(send);
        assertEquals(add.getString(R.string.public_please_input_startTime_hint), latestToast());
        pickTime(add.findViewById(apply_leave_startTime), 18);
        click(send);
        assertEquals(add.getString(R.string.public_please_input_endTime_hint), latestToast());
        // An end at 8 before a start at 18 is refused with the time-order message.
        pickTime(add.findViewById(apply_leave_endTime), 8);
        click(send);
        assertEquals(add.getString(R.string.public_please_input_judgmentTime_hint), latestToast());
        // An end equal to the start passes the order check, so the missing type is reported next.
        pickTime(add.findViewById(apply_leave_endTime), 18);
        click(send);
        assertEquals(add.getString(R.string.public_please_input_leaveReason_hint), latestToast());
        // The form stays open after every refused send.
        assertFalse(add.isFinishing());
        LeaveListActivity list = open(LeaveListActivity.class);
        // Still two leaves on the server shows that no refused send created one.
        waitFor("the unchanged list", () -> rows(list.findViewById(R.id.rcv)).size() == 2);
    }
}

/*
 * Robolectric tests that drive the app through Phone, which taps visible labels and records
 * screens, toasts and browser links, against a Portal server that answers from local tables. Each
 * test starts from the main screen and compares Phone.text output: a title line, then one line per
 * row with " | " between texts that share a parent. The tests share one static Portal server, so a
 * test that stops it must start it again.
 */
package com.dalmeria.mysaintandreschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import phone.Phone;
import portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Title line of a screen whose title no "class" extra replaced, with the newline before the
     * first row.
     */
    private static final String TITLE = "== My Saint Andre School\n";

    @Test
    public void startShowsFourButtonsWithoutActionBar() throws Exception {
        Activity main = Phone.start();
        assertFalse(main.getActionBar().isShowing());
        // Four buttons on one line means they share one parent view.
        assertEquals(TITLE + "Class | Syllabus | Homework | Payment", Phone.text(main));
    }

    @Test
    public void paymentOpensThePaymentPage() throws Exception {
        Phone.start();
        Phone.tap("Payment");
        // Phone logs an intent without a component as a browser link, so Payment must open a URL
        // rather than an activity.
        assertTrue(Phone.log.toString().endsWith(
                "browser: https://payments.example/portal/student_login.php?regid=3&code=YOUR_PAYMENT_CODE\n"));
    }

    @Test
    public void withoutNetworkButtonsToastAndStillOpen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Phone.start();
        assertTrue(Phone.tap("Homework") instanceof homework);
        assertTrue(Phone.log.toString().startsWith("toast: Network Not Available\n"));
        // A second warning must be logged right after the tap line, before the new screen's text.
        assertTrue(Phone.log.toString().contains("> tap Homework\ntoast: Network Not Available\n"));
    }

    @Test
    public void attendanceShowsTheSectionsStudentsAndReloadsOnSwipe() throws Exception {
        Phone.start();
        Phone.tap("Class");
        Phone.tap("Class I");
        Activity report = Phone.tap("B");
        // A heading row with today's date in dd-MMM-yyyy form, then one row per student of that
        // section.
        String text = TITLE + "Attendance Report of: " + new SimpleDateFormat("dd-MMM-yyyy").format(new Date())
                + "\nDev Nair | 1 | Present\nEsha Kamat | 2 | Absent";
        assertEquals(text, Phone.text(report));

        Dialog loading = ShadowDialog.getLatestDialog();
        int threads = Thread.activeCount();
        View list = report.findViewById(R.id.swipeRefreshLayout);
        // A 390-pixel downward drag from the top of the list passes the swipe threshold and starts
        // a reload.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
        assertNotSame(loading, ShadowDialog.getLatestDialog());
        Phone.await();
        // Unchanged text after reloading means the old rows were replaced, not duplicated.
        assertEquals(text, Phone.text(report));
        // Reloading must leave no extra threads running.
        assertEquals(threads, Thread.activeCount());
    }

    @Test
    public void syllabusFileOpensInTheBrowser() throws Exception {
        Phone.start();
        Phone.tap("Syllabus");
        // The title comes from the "class" extra, so TITLE does not apply here.
        assertEquals("== Class II\nmaths-2.pdf | science-2.pdf", Phone.text(Phone.tap("Class II")));
        Phone.tap("science-2.pdf");
        assertTrue(Phone.log.toString().endsWith("browser: http://127.0.0.1:8080/portal/files/science-2.pdf\n"));
    }

    @Test
    public void homeworkShowsTheSectionsHomework() throws Exception {
        Phone.start();
        Phone.tap("Homework");
        Phone.tap("Class II");
        assertEquals(TITLE + "Science | Ms. Kamat | Draw a leaf and name its parts\nMaths | Mrs. Gomes | Learn the table of 7",
                Phone.text(Phone.tap("B")));
    }

    @Test
    public void portalThatDoesNotAnswerLeavesTheListEmpty() throws Exception {
        Phone.start();
        Portal.stop();
        try {
            // With no answer only the title remains, and the error path must have closed the
            // loading dialog.
            assertEquals(TITLE.trim(), Phone.text(Phone.tap("Class")));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restarted for later tests; Portal.start does nothing while a server is running.
            Portal.start(RuntimeEnvironment.getApplication().getString(R.string.portal_url));
        }
    }
}

/*
 * Drives MainActivity under Robolectric from a fixed start, 17 August 1945 at 10:00 in Jakarta. It
 * checks what refreshContent shows and how each control moves currentTime or the zone. It also
 * covers the date picker, copying the summary, opening PustakaActivity, and the chat button's
 * fallbacks.
 */
package id.web.idm.hokidebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import petung.DirectionMapping;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private final ZoneId jakarta = ZoneId.of("Asia/Jakarta");

    @Before
    public void start() {
        // setup runs create, start and resume, so onCreate has already drawn the present, which
        // setTime then replaces.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // A fixed moment makes the weton and the hourly labels predictable.
        setTime(ZonedDateTime.of(1945, 8, 17, 10, 0, 0, 0, jakarta));
    }

    private void setTime(ZonedDateTime time) {
        activity.currentTime = time;
        // Setting the field alone leaves the screen as it was; refreshContent must follow.
        activity.refreshContent();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Clicks the control and lets its fade and task run. */
    private ZonedDateTime click(View control) {
        control.performClick();
        // Idling runs the work the click posted to the main thread before currentTime is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentTime;
    }

    @Test
    public void showsTheWetonOfTheDay() throws Exception {
        // 1945-08-17 is a Friday, and its epoch day -8903 plus 3 is a multiple of 5, which gives
        // Legi.
        assertEquals("Jumat Legi", text(activity.binding.tvWeton));
        assertEquals("17-08-1945", text(activity.binding.dateBar));
        assertEquals("10:00", text(activity.binding.tvTime));
        assertEquals("WIB", text(activity.binding.zoneBar));
        assertEquals("Jumat", activity.binding.petungClock.dayName);
        // toMap has turned the JSON value into the string "9".
        assertEquals("9", activity.binding.petungClock.colorMap.get("Timur"));
        // Checks against the mapping itself rather than a fixed value.
        assertEquals(DirectionMapping.mapping.getJSONObject("Jumat Legi").getJSONObject("keluar").getString("Barat"),
                activity.binding.petungClock.accentMap.get("Barat"));
        // One row for each hour from 6 to 17.
        assertEquals(12, activity.binding.hourList.getChildCount());
        // HourItem.hour holds "17", so the ":00" comes from the row binding.
        assertEquals("17:00", text(activity.binding.hourList.getChildAt(11).findViewById(R.id.tvHour)));

        // Epoch day 20803 plus 3 is 20806, and mod 5 that is 1, Pahing; the first row, hour 6,
        // reads Pati for Rabu.
        setTime(ZonedDateTime.of(2026, 12, 16, 8, 0, 0, 0, jakarta));
        assertEquals("Rabu Pahing", text(activity.binding.tvWeton));
        assertEquals("Pati", text(activity.binding.hourList.getChildAt(0).findViewById(R.id.tvPetung)));
    }

    @Test
    public void eachControlMovesTheTime() {
        // Each pair of clicks goes one way and then back, so start is expected after every second
        // click.
        ZonedDateTime start = activity.currentTime;
        assertEquals(start.minusDays(1), click(activity.binding.btnPrevDayArrow));
        assertEquals(start, click(activity.binding.btnNextDayArrow));
        assertEquals(start.minusHours(1), click(activity.binding.btnPrevHourArrow));
        assertEquals(start, click(activity.binding.btnNextHourArrow));
        assertEquals(start.minusDays(1), click(activity.binding.btnPrevDay));
        // A day back from Jumat Legi is Kamis Kliwon, one step back in both cycles.
        assertEquals("Kamis Kliwon", text(activity.binding.tvWeton));
        assertEquals(start, click(activity.binding.btnNextDay));
        assertEquals(start.minusHours(1), click(activity.binding.btnPrevHour));
        assertEquals(start, click(activity.binding.btnNextHour));
        // After the clicks, the today bar is fully visible again.
        assertEquals(1f, activity.binding.todayBar.getAlpha(), 0f);

        // Clicking the date bar and btnNow each bring currentTime to the present, and setTime
        // restores the start between them.
        assertEquals(2026, click(activity.binding.dateBar).getYear());
        setTime(start);
        assertEquals(2026, click(activity.binding.btnNow).getYear());

        ZonedDateTime wib = ZonedDateTime.of(2026, 12, 16, 10, 0, 0, 0, jakarta);
        setTime(wib);
        // Each zone click moves on through Jakarta, Makassar and Jayapura at the same instant, so
        // 10:00 WIB shows as 11:00 WITA.
        assertEquals("Asia/Makassar", click(activity.binding.zoneBar).getZone().getId());
        assertEquals("WITA", text(activity.binding.zoneBar));
        assertEquals("11:00", text(activity.binding.tvTime));
        assertEquals("Asia/Jayapura", click(activity.binding.zoneBar).getZone().getId());
        // The third click wraps back to Jakarta, and the time equals wib again.
        assertEquals(jakarta, click(activity.binding.zoneBar).getZone());
        assertEquals(wib, activity.currentTime);
    }

    @Test
    public void pickedDateKeepsTheTimeOfDay() {
        // The picker opens on currentTime's date; months count from 0, so August is 7.
        activity.binding.btnPickDate.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        assertEquals(1945, picker.getYear());
        assertEquals(7, picker.getMonth());
        assertEquals(17, picker.getDayOfMonth());
        // Month 0 is January; DateSetListener adds 1 and keeps 10:00.
        dialog.updateDate(2024, 0, 5);
        // The positive button hands the picked date to the listener.
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ZonedDateTime.of(2024, 1, 5, 10, 0, 0, 0, jakarta), activity.currentTime);
        assertEquals("05-01-2024", text(activity.binding.dateBar));
    }

    @Test
    public void copiesTheSummaryAndOpensPustaka() {
        activity.binding.btnCopy.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(activity.summaryText, copied);
        assertEquals("Jumat Legi, 17-08-1945 10:00 WIB", copied.split("\n")[0]);
        assertEquals("6:00 Urip, p2 = X, p5 = X", copied.split("\n")[2]);

        activity.binding.btnPustaka.performClick();
        assertEquals(PustakaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatFallsBackToTheStoreThenTheWeb() {
        // With activity checks on, starting an intent that nothing resolves fails, so only
        // registered handlers can be reached.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp"));
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "browser";
        handler.activityInfo.name = "browser.Main";
        // At first only the web page resolves; neither WhatsApp nor the store link has a handler.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, handler);

        activity.binding.btnChat.performClick();
        // With no handler for WhatsApp, the click shows this toast and then opens the web page.
        assertEquals("WhatsApp tidak terpasang.", ShadowToast.getTextOfLatestToast());
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());

        // Once the store link resolves, it is used instead of the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(store, handler);
        activity.binding.btnChat.performClick();
        assertEquals(store.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Each click starts only one activity, so nothing else is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

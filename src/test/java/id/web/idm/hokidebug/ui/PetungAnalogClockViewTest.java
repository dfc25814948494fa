/*
 * Sets MainActivity to a fixed date and starts the Petung clock's animations. It draws the clock
 * onto a Canvas that records the colour of each arc, while Robolectric's canvas shadow records
 * each drawn text. Right after the start, the band labels are absent. After 1.1 s of looper time,
 * the labels, the numeral and the ring markers appear, and the test checks the 56 arcs at the rim,
 * the petung band and both direction rings.
 */
package id.web.idm.hokidebug.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import id.web.idm.hokidebug.MainActivity;
import id.web.idm.hokidebug.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PetungAnalogClockViewTest {
    /** Draws the clock, keeping each arc's colour as it is drawn, and returns the texts. */
    private static List<String> draw(PetungAnalogClockView clock, List<Integer> arcColors) {
        // drawArc is overridden without calling super, so arcs are only recorded, not painted;
        // text still reaches the shadow's history.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                arcColors.add(paint.getColor());
            }
        };
        clock.draw(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void drawsItsBandsAndDirectionRingsOnceAnimated() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // 14 December 2025 is Minggu Kliwon: masuk U, T, S, B = 9, 1, 0, X; keluar = X, 9, 1, 0.
        activity.currentTime = ZonedDateTime.of(2025, 12, 14, 9, 0, 0, 0, activity.zoneId);
        activity.refreshContent();
        PetungAnalogClockView clock = activity.binding.petungClock;
        clock.startAnimations();
        // Drawn at once after startAnimations, no band label is present yet, which shows the
        // labels depend on the animation having run.
        assertFalse(draw(clock, new ArrayList<>()).contains("Susah"));

        // Advancing the main looper's clock by 1100 ms runs the frames the animation has
        // scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        List<Integer> arcs = new ArrayList<>();
        List<String> texts = draw(clock, arcs);
        assertTrue(texts.containsAll(Arrays.asList("Susah", "Rejeki", "XII", "i=U", "o=B")));
        int red = activity.getColor(R.color.lv1_red);
        int orange = activity.getColor(R.color.lv2_orange);
        int yellow = activity.getColor(R.color.lv3_yellow);
        int green = activity.getColor(R.color.lv4_green);
        int gold = activity.getColor(R.color.lv5_gold);
        // 12 rim arcs, three bands of 12, then the keluar ring and the masuk ring of 4 each.
        assertEquals(56, arcs.size());
        assertEquals(green, (int) arcs.get(0)); // rim: pola5 "1" at 6
        assertEquals(orange, (int) arcs.get(36)); // petung band: Susah at 6
        // The masuk list below is this keluar list rotated left by one place, matching the date
        // comment's orders X,9,1,0 and 9,1,0,X.
        assertEquals(Arrays.asList(red, gold, green, yellow), arcs.subList(48, 52));
        assertEquals(Arrays.asList(gold, green, yellow, red), arcs.subList(52, 56));
    }
}

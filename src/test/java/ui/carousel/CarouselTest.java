/*
 * Lays out RecyclerViews with a CarouselLayoutManager and checks three things. The size calculator
 * must give the right edges for each orientation and text direction. Only a change of width or
 * height may post a keyline refresh. The debug decoration must stroke with the keyline width
 * dimension.
 */
package ui.carousel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import id.web.idm.hokidebug.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a 1080×500 list with padding 10 left, 20 top, 30 right and 40 bottom, and returns its
     * manager's size calculator. Measure comes before layout, and layout passes the list's width
     * and height to the manager.
     */
    private CarouselSizeCalculator laidOut(int orientation, boolean rightToLeft) {
        RecyclerView list = new RecyclerView(activity);
        list.setPadding(10, 20, 30, 40);
        list.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        CarouselLayoutManager carousel = new CarouselLayoutManager(orientation);
        list.setLayoutManager(carousel);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 500);
        return carousel.orientationHelper;
    }

    @Test
    public void sizeCalculatorGivesTheEdgesOfEachOrientation() {
        CarouselSizeCalculator horizontal = laidOut(0, false);
        // Horizontal: top and bottom respect the padding (20, and 500 − 40 = 460), while left and
        // right span the full width, 0 to 1080.
        assertEquals(460, horizontal.getParentBottom());
        assertEquals(0, horizontal.getParentLeft());
        assertEquals(1080, horizontal.getParentRight());
        assertEquals(0, horizontal.getParentStart());
        assertEquals(20, horizontal.getParentTop());
        // Right to left, the start edge is the right edge, 1080.
        assertEquals(1080, laidOut(0, true).getParentStart());

        CarouselSizeCalculator vertical = laidOut(1, false);
        // Vertical is the reverse: left 10 and right 1080 − 30 = 1050 respect the padding, while
        // top 0 and bottom 500 do not.
        assertEquals(500, vertical.getParentBottom());
        assertEquals(10, vertical.getParentLeft());
        assertEquals(1050, vertical.getParentRight());
        assertEquals(0, vertical.getParentStart());
        assertEquals(0, vertical.getParentTop());
    }

    @Test
    public void onlyASizeChangeRefreshesTheCarousel() {
        List<Runnable> posted = new ArrayList<>();
        // post is overridden to queue runnables, so the test can count refresh requests and run
        // one by hand.
        RecyclerView list = new RecyclerView(activity) {
            @Override
            public boolean post(Runnable action) {
                return posted.add(action);
            }
        };
        list.setLayoutManager(new CarouselLayoutManager(0));
        // From 0×0 to 300×200 is a size change, so exactly one refresh is posted.
        list.layout(0, 0, 300, 200);
        assertEquals(1, posted.size());
        // Moving by 50 keeps the size at 300×200, so nothing new is posted.
        list.layout(50, 50, 350, 250);
        assertEquals(1, posted.size());

        list.layout(0, 0, 400, 200);
        assertEquals(2, posted.size());
        // Widening to 400 posts a second runnable, but no layout is requested until that runnable
        // runs.
        assertFalse(list.isLayoutRequested());
        posted.get(1).run();
        assertTrue(list.isLayoutRequested());
    }

    @Test
    public void debugDecorationDrawsOverTheListWithTheKeylineWidth() {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new CarouselLayoutManager(0));
        CarouselDebugDecoration decoration = new CarouselDebugDecoration();
        list.addItemDecoration(decoration);
        list.layout(0, 0, 300, 200);
        // The stroke width is read only after a full draw pass, during which the list calls each
        // decoration's drawOver.
        list.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(activity.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width),
                decoration.paint.getStrokeWidth(), 0f);
    }
}

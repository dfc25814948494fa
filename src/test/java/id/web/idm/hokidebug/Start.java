/*
 * Prints what the main screen and the Pustaka screen show to standard output, so the screens can
 * be read from a test run. It prints the four bars, each hour row, the summary and the ad
 * container's text, and it asserts nothing.
 */
package id.web.idm.hokidebug;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: run alone with `mvn -q test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        System.out.println("== Main screen");
        for (View bar : new View[]{main.binding.todayBar, main.binding.dateBar, main.binding.timeBar, main.binding.zoneBar}) {
            System.out.println(texts(bar));
        }
        ViewGroup hours = main.binding.hourList;
        for (int i = 0; i < hours.getChildCount(); i++) {
            System.out.println(texts(hours.getChildAt(i)));
        }
        System.out.println("== Summary\n" + main.summaryText);
        PustakaActivity pustaka = Robolectric.buildActivity(PustakaActivity.class).setup().visible().get();
        // The ad arrives through a posted main-looper message, so idle before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== Pustaka screen\n" + texts(pustaka.findViewById(R.id.ad_container)));
    }

    /**
     * Flattens a view into text, depth first: a TextView gives its text, and a ViewGroup joins its
     * children's non-empty texts with " | ". Any other view gives "". A group holding TextViews
     * "Senin" and "6" and an ImageView gives "Senin | 6".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = texts(group.getChildAt(i));
                if (!child.isEmpty()) {
                    // The separator goes only between parts, never before the first, and empty
                    // children add nothing.
                    text.append(text.length() == 0 ? "" : " | ").append(child);
                }
            }
        }
        return text.toString();
    }
}

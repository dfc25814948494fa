/*
 * Checks under Robolectric that PustakaActivity shows a loaded native ad inside its ad container.
 * The ad's headline, body and call to action must fill the matching views, and its icon and media
 * must show. A second ad then destroys the first and leaves one view in the container, with icon
 * and media hidden because the new ad has neither.
 */
package id.web.idm.hokidebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.NativeAdBinder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PustakaActivityTest {
    @Test
    public void showsTheLoadedAdAndReplacesItWithTheNext() {
        PustakaActivity activity = Robolectric.buildActivity(PustakaActivity.class).setup().visible().get();
        // The ad loader answers through a message posted to the main looper, so the looper must
        // idle before the container holds an ad view.
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout container = activity.findViewById(R.id.ad_container);
        NativeAdView first = (NativeAdView) container.getChildAt(0);
        NativeAd firstAd = activity.nativeAd;
        assertSame(firstAd, first.nativeAd);
        assertEquals(firstAd.getHeadline(), ((TextView) first.headlineView).getText().toString());
        assertEquals(firstAd.getBody(), ((TextView) first.bodyView).getText().toString());
        assertEquals(firstAd.getCallToAction(), ((TextView) first.callToActionView).getText().toString());
        assertEquals(View.VISIBLE, first.iconView.getVisibility());
        assertEquals(View.VISIBLE, first.mediaView.getVisibility());

        // Icon and media are null, so both views are expected to be GONE below.
        NativeAd second = new NativeAd("Kedua", "Isi", "Buka", null, null);
        // A new binder over the same activity and container delivers the next ad, as a later load
        // callback would.
        new NativeAdBinder(activity, container).onNativeAdLoaded(second);
        assertTrue(firstAd.destroyed);
        assertFalse(second.destroyed);
        assertSame(second, activity.nativeAd);
        // The old ad view is replaced, not stacked under the new one.
        assertEquals(1, container.getChildCount());
        NativeAdView shown = (NativeAdView) container.getChildAt(0);
        assertEquals("Kedua", ((TextView) shown.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, shown.iconView.getVisibility());
        assertEquals(View.GONE, shown.mediaView.getVisibility());
    }
}

/*
 * Renders a newly loaded native ad into the given container on PustakaActivity. It swaps the ad
 * held by the activity and inflates a NativeAdView. It then wires the asset views, fills them from
 * the ad, registers the ad, and finally replaces whatever the container held.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import id.web.idm.hokidebug.PustakaActivity
import id.web.idm.hokidebug.R

class NativeAdBinder(
    @JvmField val activity: PustakaActivity,
    @JvmField val container: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val icon = nativeAd.icon
        // The previous ad is destroyed before the reference is replaced, so the activity holds
        // only the newest one.
        activity.nativeAd?.destroy()
        activity.nativeAd = nativeAd
        // Inflated without a parent; the view is attached only later by container.addView.
        val adView = activity.layoutInflater.inflate(R.layout.native_ad_layout, null) as NativeAdView
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline
        (adView.bodyView as? TextView)?.text = nativeAd.body
        (adView.callToActionView as? Button)?.text = nativeAd.callToAction

        // The icon and media content may be null. Their views are hidden in that case and made
        // visible otherwise, so they are correct whichever way the layout starts.
        if (icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        if (nativeAd.mediaContent == null) {
            adView.mediaView?.visibility = View.GONE
        } else {
            adView.mediaView?.setMediaContent(nativeAd.mediaContent!!)
            adView.mediaView?.visibility = View.VISIBLE
        }

        // Call the NativeAdView's setNativeAd method to register the NativeAdObject.
        adView.setNativeAd(nativeAd)

        // Ensure that the parent view doesn't already contain an ad view.
        container.removeAllViews()

        // Place the AdView into the parent.
        container.addView(adView)
    }
}

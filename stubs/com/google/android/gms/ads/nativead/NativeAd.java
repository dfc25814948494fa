package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's native ad (the SDK is not served here): its texts, an optional
 * icon and optional media content.
 */
public class NativeAd {
    /** Told when an ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An ad image. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final Drawable media;
    public boolean destroyed;

    public NativeAd(String headline, String body, String callToAction, Image icon, Drawable media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.media = media;
    }

    public String getBody() {
        return body;
    }

    public String getHeadline() {
        return headline;
    }

    /** Releases the ad. */
    public void destroy() {
        destroyed = true;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The icon, or null. */
    public Image getIcon() {
        return icon;
    }

    /** The media content, or null. */
    public Drawable getMediaContent() {
        return media;
    }
}

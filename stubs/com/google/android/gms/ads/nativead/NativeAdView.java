package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.ds;

/**
 * Stand-in for the ads SDK's NativeAdView: the root of a native ad's layout, which knows the
 * views of the ad's assets and the ad registered with it.
 */
public class NativeAdView extends FrameLayout {
    public MediaView mediaView;
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public View iconView;
    public ds nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(ds nativeAd) {
        this.nativeAd = nativeAd;
    }
}

package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import adcallback.NativeAdLoadedListener;

import com.google.android.gms.internal.ads.ds;

/**
 * Stand-in for the ads SDK's ad loader (the SDK is not served here, and no ad network is
 * reached): a request is answered on the main thread with a test ad that says it is one.
 */
public final class AdLoader {
    private final NativeAdLoadedListener listener;

    public AdLoader(NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new ds(
                "Test Ad", "This is a test native ad.", "Open",
                new ds.Image(new ColorDrawable(Color.rgb(66, 133, 244))), new ColorDrawable(Color.LTGRAY))));
    }
}

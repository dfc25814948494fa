package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ads SDK's ad loader (the SDK is not served here, and no ad network is
 * reached): a request is answered on the main thread with a test ad that says it is one.
 */
public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    public AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd(
                "Test Ad", "This is a test native ad.", "Open",
                new NativeAd.Image(new ColorDrawable(Color.rgb(66, 133, 244))), new ColorDrawable(Color.LTGRAY))));
    }
}

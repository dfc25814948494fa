package adcallback;

import com.google.android.gms.internal.ads.ds;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(ds nativeAd);
}

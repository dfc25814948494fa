package id.web.idm.hokidebug;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ui.NativeAdBinder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The reference screen, showing a native ad.
 */
public final class PustakaActivity extends Activity {
    /** The ad on show, destroyed when a new one replaces it. */
    public NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pustaka);
        FrameLayout container = findViewById(R.id.ad_container);
        new AdLoader(new NativeAdBinder(this, container)).loadAd();
    }
}

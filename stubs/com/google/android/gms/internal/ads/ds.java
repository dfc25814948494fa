package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's native ad (the SDK is not served here): its texts, an optional
 * icon (field c) and optional media content.
 */
public class ds {
    /** An ad image: its drawable is field i. */
    public static final class Image {
        public final Object i;

        public Image(Drawable drawable) {
            this.i = drawable;
        }
    }

    public final Image c;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Drawable media;
    public boolean destroyed;

    public ds(String headline, String body, String callToAction, Image icon, Drawable media) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = icon;
        this.media = media;
    }

    /** The body text. */
    public String a() {
        return body;
    }

    /** The headline. */
    public String b() {
        return headline;
    }

    /** Releases the ad. */
    public void e() {
        destroyed = true;
    }

    /** The call to action. */
    public String f() {
        return callToAction;
    }

    /** The media content, or null. */
    public Drawable g() {
        return media;
    }
}

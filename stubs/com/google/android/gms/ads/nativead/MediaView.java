/*
 * Shows the media as a Drawable, while the SDK's MediaView takes a MediaContent.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the ads SDK's MediaView: shows the ad's media content.
 */
public class MediaView extends FrameLayout {
    public final ImageView image;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaContent(Drawable content) {
        image.setImageDrawable(content);
    }
}

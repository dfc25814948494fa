package androidx.activity;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Stand-in for the obfuscated Runnable that CarouselLayoutChangeListener posts: kind 11 has the
 * carousel's list laid out again.
 */
public final class d implements Runnable {
    public final int kind;
    public final Object target;

    public d(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((CarouselLayoutManager) target).list.requestLayout();
        }
    }
}

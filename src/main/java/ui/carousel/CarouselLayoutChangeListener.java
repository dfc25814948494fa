/*
 * Refreshes the carousel's keyline state after a layout change that alters the view's width or
 * height.
 */
package ui.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carousel;

    public CarouselLayoutChangeListener(CarouselLayoutManager carousel) {
        this.carousel=carousel;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        int oldWidth = oldRight - oldLeft;
        // A pure move keeps the size and is ignored. For example, going from (0,0,100,50) to
        // (10,0,110,50) stays 100 by 50, so nothing is posted.
        if (width == oldWidth && bottom - top == oldBottom - oldTop) {
            return;
        }
        // Posting runs the refresh on a later pass of the view's message queue rather than inside
        // this layout callback.
        view.post(carousel::refreshKeylineState);
    }
}

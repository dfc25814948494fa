package com.google.android.material.carousel;

import android.view.View;

import recycler.LayoutManagerBase;
import ui.carousel.CarouselLayoutChangeListener;
import ui.carousel.CarouselSizeCalculator;

/**
 * Stand-in for Material's CarouselLayoutManager, with the members this project's carousel parts
 * call: its orientation (0 horizontal, 1 vertical), the text direction and the size calculator.
 */
public class CarouselLayoutManager extends LayoutManagerBase {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    public final CarouselSizeCalculator orientationHelper;

    public CarouselLayoutManager(int orientation) {
        this.orientation = orientation;
        // The size calculator gives a horizontal list's edges in mode 1, a vertical list's in mode 0.
        this.orientationHelper = new CarouselSizeCalculator(this, orientation == HORIZONTAL ? 1 : 0);
    }

    /** Whether the carousel is horizontal. */
    public final boolean isHorizontal() {
        return orientation == HORIZONTAL;
    }

    /** Whether the list lays out right to left. */
    public final boolean isLayoutRtl() {
        return list != null && list.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onAttached(View list) {
        super.onAttached(list);
        list.addOnLayoutChangeListener(new CarouselLayoutChangeListener(this));
    }

    /** Has the list laid out again. */
    public final void refreshKeylineState() {
        list.requestLayout();
    }
}

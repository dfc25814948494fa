package com.google.android.material.carousel;

/**
 * Stand-in for Material's orientation helper, the base class of CarouselSizeCalculator, which
 * gives a list's edges.
 */
public abstract class CarouselOrientationHelper {
    public CarouselOrientationHelper(int orientation) {
    }

    public abstract int getParentBottom();

    public abstract int getParentLeft();

    public abstract int getParentRight();

    public abstract int getParentStart();

    public abstract int getParentTop();
}

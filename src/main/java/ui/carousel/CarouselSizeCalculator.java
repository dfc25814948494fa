/*
 * Reports a carousel's parent bounds to the orientation helper, with mode choosing which pair of
 * edges is inset by padding. Mode 0 insets only left and right and takes top as 0 and bottom as
 * the full height. Every other mode insets only top and bottom, takes left as 0 and right as the
 * full width, and puts the start edge at the width in right-to-left layout.
 */
package ui.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.CarouselOrientationHelper;

import recycler.LayoutManagerBase;

public final class CarouselSizeCalculator extends CarouselOrientationHelper {

    public final CarouselLayoutManager layoutManager;
    /**
     * Only 0 is tested in the switches. Any other value, including 1, takes the default branches.
     */
    public final int mode;

    public CarouselSizeCalculator(CarouselLayoutManager carouselLayoutManager, int mode) {
        // The orientation is 0 for mode 1 and 1 for any other mode.
        super(mode == 1 ? 0 : 1);
        this.mode=mode;
        layoutManager=carouselLayoutManager;
    }

    @Override
    public final int getParentBottom() {
        switch (mode) {
            case 0:
                return this.layoutManager.height;
            default:
                LayoutManagerBase manager = this.layoutManager;
                // For example, height 800 with paddingBottom 24 gives 776.
                return manager.height - manager.paddingBottom();
        }
    }

    @Override
    public final int getParentLeft() {
        switch (mode) {
            case 0:
                return this.layoutManager.paddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getParentRight() {
        switch (mode) {
            case 0:
                LayoutManagerBase manager = this.layoutManager;
                // For example, width 400 with paddingRight 16 gives 384.
                return manager.width - manager.paddingRight();
            default:
                return this.layoutManager.width;
        }
    }

    @Override
    public final int getParentStart() {
        switch (mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // In modes other than 0 this returns the full width only when the list lays out
                // right to left, and 0 otherwise.
                if (carouselLayoutManager.isLayoutRtl()) {
                    return carouselLayoutManager.width;
                }
                return 0;
        }
    }

    @Override
    public final int getParentTop() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.paddingTop();
        }
    }
}

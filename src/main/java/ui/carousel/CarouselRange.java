/*
 * Mutable holder for a minimum and a maximum size, both starting at 0.
 */
package ui.carousel;

public final class CarouselRange {
    public float minSize;
    public float maxSize;

    public CarouselRange() {}

    public CarouselRange(int i) {}
}

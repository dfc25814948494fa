package ui.carousel;

/**
 * One keyline of the carousel's debug view.
 */
public final class CarouselItem {
}

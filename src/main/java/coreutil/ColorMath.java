package coreutil;

public final class ColorMath {
    /** Per-thread scratch space for colour blending. */
    public static final ThreadLocal tempArray = new ThreadLocal();

    private ColorMath() {}
}

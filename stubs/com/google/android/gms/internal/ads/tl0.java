package com.google.android.gms.internal.ads;

/**
 * Stand-in for the obfuscated base class of CarouselSizeCalculator, which gives a list's edges
 * through a() to e().
 */
public abstract class tl0 {
    public tl0(int i, int j) {
    }

    public abstract int a();

    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int e();
}

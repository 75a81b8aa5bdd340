package com.calnevel.n_cricketlive43.utility;

import android.view.animation.Interpolator;

/**
 * Damped bounce: overshoots 1 and settles on it; amplitude sets the damping, frequency the
 * number of bounces.
 */
public class MyBounceInterpolator implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}

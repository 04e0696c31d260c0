// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): the animation
// phases of a chart. animateX/animateY run the phase from 0 to 1 with the given easing, redrawing the
// chart on every frame; renderers scale what they draw by the phases.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    private ObjectAnimator start(String property, int durationMillis, TimeInterpolator easing) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        animator.setInterpolator(easing == null ? Easing.Linear : easing);
        animator.setDuration(durationMillis);
        return animator;
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = start("phaseX", durationMillis, easing);
        if (listener != null) animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ObjectAnimator animator = start("phaseY", durationMillis, easing);
        if (listener != null) animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        ObjectAnimator x = start("phaseX", durationMillisX, easing);
        ObjectAnimator y = start("phaseY", durationMillisY, easing);
        if (listener != null) (durationMillisX > durationMillisY ? x : y).addUpdateListener(listener);
        x.start();
        y.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}

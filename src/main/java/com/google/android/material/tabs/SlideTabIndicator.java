/*
 * Slides the tab indicator between tabs, moving its two edges with different sine easings. The
 * edge nearer the destination leads and the trailing edge lags, so the indicator stretches
 * mid-move and shrinks back on arrival.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class SlideTabIndicator extends TabIndicatorInterpolator {
    /**
     * Starts slowly and ends fast; 0 maps to 0, 1 to 1, and 0.5 to about 0.293.
     */
    public static float easeInSine(float value) {
        return (float) (1 - Math.cos((value * Math.PI) / 2));
    }

    /**
     * Starts fast and ends slowly; 0.5 maps to about 0.707.
     */
    public static float easeOutSine(float value) {
        return (float) Math.sin((value * Math.PI) / 2);
    }

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF startIndicator = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicator = calculateIndicatorWidthForTab(tabLayout, endTitle);

        // Moving right, the left edge uses ease-in and the right edge ease-out; moving left, the
        // roles swap. Either way the leading edge moves first.
        boolean isMovingRight = startIndicator.left < endIndicator.left;
        float slideLeftFraction = isMovingRight ? easeInSine(fraction) : easeOutSine(fraction);
        float slideRightFraction = isMovingRight ? easeOutSine(fraction) : easeInSine(fraction);

        // Example: moving right from edges 0–50 to 100–150, fraction 0.5 gives a left edge near 29
        // and a right edge near 121, wider than either tab.
        int left = (int) AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, slideLeftFraction);
        // Vertical bounds are kept from the drawable; only left and right change.
        int top = tabIndicator.getBounds().top;
        int right =
                (int) AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, slideRightFraction);
        int bottom = tabIndicator.getBounds().bottom;

        tabIndicator.setBounds(left, top, right, bottom);
    }
}

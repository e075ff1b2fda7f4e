/*
 * Animates the tab indicator by cross-fading instead of sliding. In the first half of a transition
 * it sits under the start tab and fades out; from the midpoint on it sits under the end tab and
 * fades in.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

public class FadeTabIndicator extends TabIndicatorInterpolator {
    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable tabIndicator) {
        RectF indicator = calculateIndicatorWidthForTab(tabLayout, fraction < 0.5f ? startTitle : endTitle);
        // Alpha falls from 1 to 0 over fractions 0 to 0.5, then rises from 0 to 1 over 0.5 to 1.
        // For example, 0.25 and 0.75 both give 0.5, i.e. alpha 127, and at exactly 0.5 the
        // indicator is invisible.
        float alpha =
                fraction < 0.5f
                        ? AnimationUtils.lerp(1, 0, 0, .5f, fraction)
                        : AnimationUtils.lerp(0, 1, .5f, 1, fraction);

        int left = (int) indicator.left;
        // Top and bottom come from the drawable's current bounds, so only the horizontal extent
        // changes.
        int top = tabIndicator.getBounds().top;
        int right = (int) indicator.right;
        int bottom = tabIndicator.getBounds().bottom;

        tabIndicator.setBounds(left, top, right, bottom);
        tabIndicator.setAlpha((int) (alpha * 255));
    }
}

/*
 * Checks the two tab indicator interpolators on a laid-out TabLayout with two fixed tabs. Each
 * test moves the indicator from the first tab toward the second by a fraction, then reads the
 * drawable's bounds and alpha. Fade keeps the indicator at one tab's full width while changing its
 * alpha. Slide moves the two edges at different rates.
 */
package com.google.android.material.tabs;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.privatix.english_grammar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorTest {
    private TabLayout tabs;
    private GradientDrawable indicator;

    /** Two tabs of 200 px each, and an indicator 10 px high at the bottom. */
    @Before
    public void layOutTwoTabs() {
        // The app theme supplies the Material attributes that TabLayout needs when it is created.
        tabs = new TabLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.addTab(tabs.newTab().setText("One"));
        tabs.addTab(tabs.newTab().setText("Two"));
        // Exact specs of 400 by 100 in fixed mode split the width evenly: tab 0 spans 0 to 200 and
        // tab 1 spans 200 to 400.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 400, 100);
        indicator = new GradientDrawable();
        // Only the vertical bounds are set here. The interpolators move the left and right edges,
        // so top 90 and bottom 100 stay the same in every expected Rect.
        indicator.setBounds(0, 90, 0, 100);
    }

    private void move(TabIndicatorInterpolator interpolator, float fraction) {
        interpolator.setIndicatorBoundsForOffset(tabs, tabs.getTabAt(0).view, tabs.getTabAt(1).view, fraction, indicator);
    }

    @Test
    public void fadeFadesOutOnTheFirstTabThenInOnTheSecond() {
        FadeTabIndicator fade = new FadeTabIndicator();
        // At 0.25 the fade-out over the first half is halfway done, so 255 × 0.5 gives 127, still
        // over the first tab.
        move(fade, 0.25f);
        assertEquals(new Rect(0, 90, 200, 100), indicator.getBounds());
        assertEquals(127, indicator.getAlpha());

        // At 0.75 the fade-in over the second half is halfway done, giving the same 127 over the
        // second tab.
        move(fade, 0.75f);
        assertEquals(new Rect(200, 90, 400, 100), indicator.getBounds());
        assertEquals(127, indicator.getAlpha());
    }

    @Test
    public void slideStretchesBetweenTheTabsWithItsLeadingEdgeAhead() {
        // At 0.5 the left, trailing edge moves from 0 toward 200 and the right, leading edge moves
        // from 200 toward 400: 0 + 200 × 0.29 ≈ 59 and 200 + 200 × 0.71 ≈ 341.
        move(new SlideTabIndicator(), 0.5f);
        // The trailing edge has gone 29% of the way, the leading edge 71%.
        assertEquals(new Rect(59, 90, 341, 100), indicator.getBounds());
    }
}

/*
 * Checks two custom views inside a plain set-up Activity. ProgressCircle's arc sweeps are derived
 * from its current and total attributes. The over-scroll views read overScrollMode and scroll past
 * their content while a plain View does not.
 */
package com.selvetor.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evvario.system.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	/**
	 * Builds current and total as attributes and lays the circle out at 200 by 100. A Canvas
	 * subclass records the sweep of every drawArc call in draw order, so index 0 is the ring and
	 * index 1 the progress arc.
	 */
	private List<Float> arcs(int current, int total) {
		AttributeSet attrs = Robolectric.buildAttributeSet()
				.addAttribute(R.attr.current, "" + current).addAttribute(R.attr.total, "" + total).build();
		ProgressCircle circle = new ProgressCircle(activity, attrs);
		circle.layout(0, 0, 200, 100);
		List<Float> sweeps = new ArrayList<>();
		circle.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
				sweeps.add(sweep);
			}
		});
		return sweeps;
	}

	@Test
	public void progressCircleDrawsItsArcFromTheAttributes() {
		// the ring always; the progress arc only when current/total is at least 1%, 3.6° a percent
		assertEquals(List.of(360f), arcs(0, 5));
		// 1 of 2 is 50 percent, and 50 × 3.6 = 180 degrees.
		assertEquals(180f, arcs(1, 2).get(1), 0.01f);
		assertEquals(270f, arcs(3, 4).get(1), 0.01f);
		// 100 of 100 gives a full 360-degree arc drawn over the ring.
		assertEquals(List.of(360f, 360f), arcs(100, 100));
	}

	/** Calls the protected View.overScrollBy (the views' touch and fling code calls it); returns scrollY. */
	private static int overScroll(View view, int deltaY) throws Exception {
		// The arguments are deltaX, deltaY, scrollX, scrollY, the two scroll ranges, the two
		// over-scroll maximums and isTouchEvent. With ranges and maximums all zero, only the
		// views' own limits let them move.
		Method m = View.class.getDeclaredMethod("overScrollBy", int.class, int.class, int.class, int.class,
				int.class, int.class, int.class, int.class, boolean.class);
		m.setAccessible(true);
		m.invoke(view, 0, deltaY, 0, 0, 0, 0, 0, 0, true);
		return view.getScrollY();
	}

	@Test
	public void overScrollViewsReadTheirAttributesAndScrollPastTheirContent() throws Exception {
		AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.overScrollMode, "always").build();
		OverScrollGridView grid = new OverScrollGridView(activity, attrs);
		for (View view : new View[] {grid, new OverScrollListView(activity, attrs), new OverScrollView(activity, attrs)}) {
			assertEquals(View.OVER_SCROLL_ALWAYS, view.getOverScrollMode());
			assertEquals(500, overScroll(view, 500));
		}
		// With a maximum of 100, the same 500 request stops at 100.
		grid.setMaxOverScrollY(100);
		assertEquals(100, overScroll(grid, 500));
		// a plain view over-scrolls by nothing
		assertEquals(0, overScroll(new View(activity), 500));
	}
}

/*
 * GridView that ignores the vertical over-scroll limit the framework passes and uses its own field
 * instead. That field starts at 90000 pixels, and setMaxOverScrollY changes it for later scrolls.
 */
package com.selvetor.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class OverScrollGridView extends GridView {
    private int maxOverScrollY = 90000;

    public OverScrollGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Only the vertical limit is replaced; every other argument passes through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, this.maxOverScrollY, isTouchEvent);
    }

    public void setMaxOverScrollY(int maxOverScrollY) {
        this.maxOverScrollY = maxOverScrollY;
    }
}

/*
 * A ScrollView whose vertical over-scroll limit is fixed at 90000 pixels, whatever limit the
 * framework asks for.
 */
package overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BaseScrollView extends ScrollView {
    private int maxOverScrollY = 90000;

    public BaseScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The field shadows the maxOverScrollY parameter, so the passed limit is dropped and 90000
        // is used; the other arguments go to ScrollView as given.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, this.maxOverScrollY, isTouchEvent);
    }
}

/*
 * Exposes BaseScrollView in this package through the (Context, AttributeSet) constructor that
 * layout inflation calls.
 */
package com.selvetor.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import overscroll.BaseScrollView;

public class OverScrollView extends BaseScrollView {
    public OverScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

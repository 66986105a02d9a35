/*
 * Exposes BaseListView in this package through the (Context, AttributeSet) constructor that layout
 * inflation calls.
 */
package com.selvetor.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import overscroll.BaseListView;

public class OverScrollListView extends BaseListView {
    public OverScrollListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

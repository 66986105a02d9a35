/*
 * Custom view that draws a circular progress ring: a full track circle, then a round-capped arc
 * that starts at the top and sweeps clockwise in proportion to progress. The constructor sets
 * percent and progress from the total and current styled attributes. onSizeChanged derives the
 * pixel stroke width and the diameter from the view's bounds and screen density. onDraw centres a
 * diameter-sized square, rebuilds the paints and draws.
 */
package com.selvetor.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import com.evvario.system.R;

public final class ProgressCircle extends View {

    private int percent;
    private int progress;
    private int width;
    private int height;

    private Paint arcPaint;
    private Paint textPaint;
    private Paint fillPaint;

    private final String[] labels = new String[]{"", ""};
    private float diameter = 300f;
    private float strokeWidth = 10f;
    private int textSize = 20;
    private final int[] colors = new int[]{};
    private final int textColor = Color.GRAY;
    private float threshold = 35f;
    public Map<Integer, View> viewCache;

    public ProgressCircle(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        viewCache = new LinkedHashMap<>();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressState);
        int total = typedArray.getInteger(R.styleable.ProgressState_total, 1);
        int current = typedArray.getInteger(R.styleable.ProgressState_current, 1);
        // Dividing as doubles keeps the fraction until the final cast truncates it. For example,
        // current 3 and total 8 give 37.5, stored as 37; the defaults of 1 and 1 give 100.
        percent = (int) (current * 100.0 / total);
        progress = percent;
        // Recycling returns the TypedArray to the pool, so every read must come before this call.
        typedArray.recycle();
    }

    /**
     * Called on every onDraw, so the paints always pick up the stroke width and text size last set
     * in onSizeChanged.
     */
    private final void initPaints() {
        arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        this.arcPaint.setStrokeWidth(this.strokeWidth);
        textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setStrokeWidth(1.0f);
        this.textPaint.setTextSize((float) this.textSize);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(20.0f);
    }

    private final void drawProgress(Canvas canvas) {
        // The ARGB constant colours the full 360-degree track drawn next; the progress arc reuses
        // this paint after its colour is chosen.
        arcPaint.setColor(579373192);
        canvas.drawArc(new RectF(0.0f, 0.0f, this.diameter, this.diameter), 0.0f, 360.0f, false, this.arcPaint);
        // With the default threshold of 35 and progress 50, neither inner condition holds, so the
        // arc keeps the track colour. Progress 5 fails the outer test and selects rgb(255, 15, 0).
        if (!(this.threshold >= 48.0f) && this.progress >= 11) {
            if (this.threshold > 44.0f || this.percent < 16) {
                this.arcPaint.setColor(Color.RED);
            }
        } else {
            this.arcPaint.setColor(Color.rgb(255, 15, 0));
        }
        this.arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // For example, percent 0 with progress 0 leaves only the track visible.
        if (this.percent < 1 && this.progress <= 2) {
            return;
        }

        // Below 98, each percent adds 3.6 degrees of sweep, so 25 gives 90 degrees. The start
        // angle of -90 places the arc's start at the top.
        if (this.progress >= 98) {
            canvas.drawArc(new RectF(0.0f, 0.0f, this.diameter, this.diameter), -90.0f, 360.0f, false, this.arcPaint);
        } else {
            canvas.drawArc(new RectF(0.0f, 0.0f, this.diameter, this.diameter), -90.0f, 3.6f * ((float) this.progress), false, this.arcPaint);
        }
    }

    private final int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, stored as 28.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halves of the view size minus half the diameter centre the ring. A 400-pixel
        // width with a 300 diameter shifts right by 50.
        canvas.translate((float) (width / 2) - (diameter / 2f), (float) (height / 2) - (diameter / 2f));
        initPaints();
        drawProgress(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        this.strokeWidth = (float) dpToPx(getContext(), 10.0f);
        this.textSize = dpToPx(getContext(), 18.0f);
        // The shorter side sets the size. Subtracting the stroke leaves room for the half of the
        // stroke that falls outside the arc's bounding square. For example, w 400, h 600 and
        // stroke 28 give 360 - 28 = 332.
        if (w > h) {
            this.diameter = (int) (((float) h * 0.9d) - this.strokeWidth);
        } else {
            this.diameter = (int) (((float) w * 0.9d) - this.strokeWidth);
        }
    }
}

package app.power;

import android.view.Choreographer;

/** Counts frames with Choreographer (create it on a looper thread); readRate() is null until a second has passed. */
public final class FpsCounter implements Choreographer.FrameCallback {
    private long windowStart;
    private int frames;
    private String rate;

    public FpsCounter() {
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (windowStart == 0) {
            windowStart = frameTimeNanos;
        } else {
            frames++;
        }
        long elapsed = frameTimeNanos - windowStart;
        if (elapsed >= 1_000_000_000L) {
            rate = String.valueOf(Math.round(frames * 1e9 / elapsed));
            frames = 0;
            windowStart = frameTimeNanos;
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    public String readRate() {
        return rate;
    }
}

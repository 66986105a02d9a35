package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.utils.ShutdownHelper;

class uf66uf67uf68uf59 implements Thread.UncaughtExceptionHandler {

    /* Default handler that was installed before this one. */
    private Thread.UncaughtExceptionHandler ᐝ;
    /* When set, the previous default handler is not chained. */
    private boolean ˏ = false;

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Crashes.getInstance().saveUncaughtException(thread, e);

        /* Forward exception handling to the previous handler. */
        if (this.ᐝ != null) {
            this.ᐝ.uncaughtException(thread, e);
        } else {
            ShutdownHelper.shutdown(10);
        }
    }

    void ˏ() {
        /* Get current exception handler in case somebody already has one. */
        if (!ˏ) {
            this.ᐝ = Thread.getDefaultUncaughtExceptionHandler();
        } else {
            ᐝ = null;
        }

        /* Register for uncaught exceptions. */
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    void ᐝ() {
        Thread.setDefaultUncaughtExceptionHandler(this.ᐝ);
    }
}

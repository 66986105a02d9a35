package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.utils.ShutdownHelper;

class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /* Default handler that was installed before this one. */
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    /* When set, the previous default handler is not chained. */
    private boolean mIgnoreDefaultExceptionHandler = false;

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Crashes.getInstance().saveUncaughtException(thread, e);

        /* Forward exception handling to the previous handler. */
        if (this.mDefaultUncaughtExceptionHandler != null) {
            this.mDefaultUncaughtExceptionHandler.uncaughtException(thread, e);
        } else {
            ShutdownHelper.shutdown(10);
        }
    }

    void register() {
        /* Get current exception handler in case somebody already has one. */
        if (!mIgnoreDefaultExceptionHandler) {
            this.mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        } else {
            mDefaultUncaughtExceptionHandler = null;
        }

        /* Register for uncaught exceptions. */
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    void unregister() {
        Thread.setDefaultUncaughtExceptionHandler(this.mDefaultUncaughtExceptionHandler);
    }
}

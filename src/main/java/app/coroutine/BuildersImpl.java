/*
 * Passes launch and async calls for this package's CoroutineScope on to kotlinx.coroutines. The
 * scope is handed over as a kotlinx scope through its getContext method reference. The kotlinx
 * scope the block receives is handed back as this package's CoroutineScope through
 * getCoroutineContext. The $default forms fill in left-out arguments from a bit mask, then call
 * the full form.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Hands launch/async on to kotlinx.coroutines with the scope's context; the block gets the new
 * coroutine as its scope.
 */
final class BuildersImpl {

    private BuildersImpl() {
    }

    static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // Both conversions wrap the scope without copying it: the block sees the running
        // coroutine's context, not the caller's.
        return BuildersKt.launch(scope::getContext, context, start, (s, c) -> block.invoke((CoroutineScope) s::getCoroutineContext, c));
    }

    /**
     * Bit 1 of the mask replaces context with EmptyCoroutineContext and bit 2 replaces start with
     * DEFAULT; for example, mask 3 replaces both, and mask 0 keeps the given values.
     */
    static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object obj) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return launch(scope, context, start, block);
    }

    static <T> Deferred<T> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                                 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersKt.async(scope::getContext, context, start, (s, c) -> block.invoke((CoroutineScope) s::getCoroutineContext, c));
    }

    static Deferred async$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object obj) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return async(scope, context, start, block);
    }
}

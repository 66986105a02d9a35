/*
 * Static entry points for starting coroutines that keep no state of their own: each method hands
 * its arguments straight to the matching BuildersImpl method and returns that result. launch
 * returns a Job, and async returns a Deferred whose type follows the block's result type.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * 协程构造器
 */
public final class CoroutineBuildersKt {

    /**
     * Uses the given scope, context, start mode and suspending block as they are, with no defaults
     * applied here.
     */
    public static final Job launch(CoroutineScope scope,
                                   CoroutineContext context,
                                   CoroutineStart start,
                                   Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersImpl.launch(scope, context, start, block);
    }

    /**
     * Untyped counterpart of launch; mask and obj are forwarded unchanged, so their meaning is
     * decided by BuildersImpl.launch$default alone.
     */
    public static Job launch$default(CoroutineScope scope,
                                     CoroutineContext context,
                                     CoroutineStart start,
                                     Function2 block,
                                     int mask,
                                     Object obj) {
        return BuildersImpl.launch$default(scope, context, start, block, mask, obj);
    }

    /**
     * The block's continuation type T becomes the Deferred's type, so the caller later awaits a
     * value of the block's result type.
     */
    public static final <T> Deferred<T> async(CoroutineScope scope,
                                              CoroutineContext context,
                                              CoroutineStart start,
                                              Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        // Delegates without wrapping, so the Deferred is exactly the one BuildersImpl produces.
        return BuildersImpl.async(scope, context, start, block);
    }

    /**
     * Untyped variant; mask and obj go to BuildersImpl.async$default unchanged.
     */
    public static Deferred async$default(CoroutineScope scope,
                                         CoroutineContext context,
                                         CoroutineStart start,
                                         Function2 block,
                                         int mask,
                                         Object obj) {
        return BuildersImpl.async$default(scope, context, start, block, mask, obj);
    }
}

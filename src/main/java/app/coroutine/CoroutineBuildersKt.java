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
     * Forwards to BuildersImpl.launch with all arguments unchanged and returns its Job.
     */
    public static final Job launch(CoroutineScope CoroutineScope,
                                   CoroutineContext CoroutineContext,
                                   CoroutineStart coroutineStart,
                                   Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersImpl.launch(CoroutineScope, CoroutineContext, coroutineStart, block);
    }

    /**
     * Variant taking an extra int and Object, passed unchanged to BuildersImpl.launch$default,
     * which decides their meaning.
     */
    public static Job launch$default(CoroutineScope CoroutineScope,
                                     CoroutineContext CoroutineContext,
                                     CoroutineStart coroutineStart,
                                     Function2 block,
                                     int i,
                                     Object obj) {
        return BuildersImpl.launch$default(CoroutineScope, CoroutineContext, coroutineStart, block, i, obj);
    }

    /**
     * Like launch, but returns a Deferred typed by the block's result T.
     */
    public static final <T> Deferred<T> async(CoroutineScope CoroutineScope,
                                              CoroutineContext CoroutineContext,
                                              CoroutineStart coroutineStart,
                                              Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return BuildersImpl.async(CoroutineScope, CoroutineContext, coroutineStart, block);
    }

    /**
     * Untyped variant; i and obj go to BuildersImpl.async$default unchanged.
     */
    public static Deferred async$default(CoroutineScope CoroutineScope,
                                         CoroutineContext CoroutineContext,
                                         CoroutineStart coroutineStart,
                                         Function2 block,
                                         int i,
                                         Object obj) {
        return BuildersImpl.async$default(CoroutineScope, CoroutineContext, coroutineStart, block, i, obj);
    }
}

/*
 * run forwards the current referent to dealRun through an unchecked cast, so a non-null T can
 * still arrive there as null.
 */
package app.status

import java.lang.ref.WeakReference

/**
 * A Runnable that holds its target weakly, so a pending post does not keep it alive. dealRun gets
 * null once the target is gone.
 */
abstract class WeakRunnable<T>(t: T) : Runnable {
    private val ref = WeakReference(t)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        dealRun(ref.get() as T)
    }

    abstract fun dealRun(t: T)
}

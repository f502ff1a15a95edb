/*
 * A FlowCollector whose emit and collect both throw at null!!. StateFlowImpl.collect calls collect
 * first on such a collector, and its SafeCollector is released in finally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flowimpl

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowCollectorImpl<T> : FlowCollector<T> {

    suspend fun collect() {
        val safeCollector = SafeCollector<T>(null, currentCoroutineContext())
        try {
            // no subscription action is set, so running it fails
            null!!
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        null!!
    }
}

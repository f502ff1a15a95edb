@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package flowimpl

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlotAllocator>(), MutableStateFlow<T>, FusibleFlow<T>, Flow<T> {
    @Volatile
    private var _state: Any? = initialState // T | NULL

    @JvmField
    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val state = STATE_UPDATER.get(this)
            return (if (state === NULL) null else state) as T
        }
        set(value) {
            val newState: Any = value ?: NULL
            var curSequence: Int
            var curSlots: Array<StateFlowSlotAllocator?>?
            synchronized(this) { // we do not actually exclude readers, the only synchronization here is among CAS'es
                // The check uses equals, so setting an equal value notifies no collector.
                if (STATE_UPDATER.get(this) == newState) return // Don't do anything if value is not changing
                STATE_UPDATER.set(this, newState)
                curSequence = sequence
                // An even sequence means no notification is running. This setter makes it odd and
                // notifies. For example, 0 becomes 1 here and 2 when done. A concurrent set that
                // sees 1 makes it 3 and returns, so the notifier loops again and ends at 4.
                if ((curSequence and 1) == 0) {
                    curSequence++
                    sequence = curSequence
                    curSlots = slots
                } else {
                    // another update is notifying the slots; it will pick up this value
                    sequence = curSequence + 2
                    return
                }
            }
            // This repeats until no other set bumped sequence during a pass, so a value written
            // mid-pass is still delivered.
            while (true) {
                // SlotStates.NONE marks an idle slot, SlotStates.PENDING a slot with a pending update
                curSlots?.forEach { slot ->
                    if (slot == null) return@forEach
                    while (true) {
                        val state = StateFlowSlotAllocator.SLOT_STATE.get(slot)
                        // A null state is a slot with no collector. A slot already holding SlotStates.PENDING
                        // needs nothing more.
                        if (state == null || state === SlotStates.PENDING) break
                        if (state === SlotStates.NONE) {
                            if (StateFlowSlotAllocator.SLOT_STATE.compareAndSet(slot, state, SlotStates.PENDING)) break
                        } else if (StateFlowSlotAllocator.SLOT_STATE.compareAndSet(slot, state, SlotStates.NONE)) {
                            (state as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        }
                    }
                }
                synchronized(this) {
                    if (sequence == curSequence) {
                        sequence = curSequence + 1
                        return
                    }
                    curSequence = sequence
                    curSlots = slots
                }
            }
        }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is FlowCollectorImpl<*>) collector.collect()
            // Starting from null forces the current value to be emitted first.
            var oldState: Any? = null // previously emitted T | NULL, null while nothing was emitted
            val collectorJob = currentCoroutineContext()[Job]
            while (true) {
                val newState = STATE_UPDATER.get(this)
                collectorJob?.ensureActive()
                // always check for cancellation
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // take a pending update, otherwise suspend until the next one arrives
                if (StateFlowSlotAllocator.SLOT_STATE.getAndSet(slot, SlotStates.NONE)!! !== SlotStates.PENDING) {
                    // If an updater stored SlotStates.PENDING after the getAndSet, the CAS fails and the
                    // collector resumes at once instead of missing that update.
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlotAllocator.SLOT_STATE.compareAndSet(slot, SlotStates.NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            // The slot is freed on cancellation or failure too, so updaters stop scanning it.
            freeSlot(slot)
        }
    }

    override val replayCache: List<T>
        get() = listOf(value)

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override fun compareAndSet(expect: T, update: T): Boolean = synchronized(this) {
        if (STATE_UPDATER.get(this) != (expect ?: NULL)) return false
        value = update
        true
    }

    override fun createSlot() = StateFlowSlotAllocator()
    /**
     * The first slot array holds two collectors.
     */
    override fun createSlotArray(size: Int): Array<StateFlowSlotAllocator?> = arrayOfNulls(size)

    /**
     * These capacity and overflow pairs return this flow unchanged. Any other pair is wrapped with
     * the given context.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // state flow is always conflated so additional conflation does not have any effect
        if (
            (capacity in 0..1 || capacity == -2)
            && onBufferOverflow == BufferOverflow.DROP_OLDEST
        ) return this
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) return this
        return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }

    /**
     * This never suspends. It only sets value and notifies collectors.
     */
    override suspend fun emit(value: T) {
        this.value = value
    }

    companion object {
        /**
         * The name "_state" must match the field above. A rename fails when the updater is first
         * created.
         */
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java, Any::class.java, "_state"
        )
    }
}

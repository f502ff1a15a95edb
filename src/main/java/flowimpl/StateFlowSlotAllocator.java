/*
 * Per-collector slot of a state flow, holding one atomically updated state field. allocateLocked
 * claims a free slot by moving its state from null to SlotStates.NONE, and freeLocked returns it
 * to null.
 */
package flowimpl;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowSlotAllocator extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot<StateFlowImpl<?>> {
    /**
     * The updater finds the field by name, so the string must match the _state declaration.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(StateFlowSlotAllocator.class, Object.class, "_state");
    private volatile Object _state;
    /** The same updater under the name StateFlowImpl reads. */
    public static final AtomicReferenceFieldUpdater<StateFlowSlotAllocator, Object> SLOT_STATE = stateUpdater;

    @Override
    public final kotlin.coroutines.Continuation[] freeLocked(StateFlowImpl<?> flow) {
        // Null marks the slot free again; no suspended continuations are returned for resuming.
        stateUpdater.set(this, null);
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    @Override
    public final boolean allocateLocked(StateFlowImpl<?> flow) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = stateUpdater;
        // A non-null state means the slot is in use, so allocation reports failure.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            return false;
        }
        atomicReferenceFieldUpdater.set(this, SlotStates.NONE);
        return true;
    }
}

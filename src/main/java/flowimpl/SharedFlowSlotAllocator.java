package flowimpl;

/**
 * A collector slot; index -1 means free, 0 or more means in use.
 */
public final class SharedFlowSlotAllocator extends flowinternal.AbstractAllocator<SharedFlowImpl<?>> {
    public app.coroutines.Waiter waiter;
    public long index = -1L;

    @Override
    public final boolean allocate(flowinternal.AbstractSharedFlow flow) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) flow;
        boolean allocated;
        // A slot already in use cannot be taken again.
        if (this.index >= 0L) {
            allocated = false;
        } else {
            long replayIndex = sharedFlowImpl.replayIndex;
            // Lowers the flow's minimum so values from the replay start stay buffered: replayIndex
            // 7 with minimum 10 leaves the minimum at 7.
            if (replayIndex < sharedFlowImpl.minCollectorIndex) {
                sharedFlowImpl.minCollectorIndex = replayIndex;
            }
            this.index = replayIndex;
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final continuations.Continuation[] free(flowinternal.AbstractSharedFlow flow) {
        SharedFlowImpl sharedFlowImpl = (SharedFlowImpl) flow;
        long oldIndex = this.index;
        // Clears index and waiter first, so the slot reads as free.
        this.index = -1L;
        this.waiter = null;
        return sharedFlowImpl.takeResumes(oldIndex);
    }
}

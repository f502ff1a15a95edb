/*
 * Supplies HandlerThreads named with a fixed prefix plus the index. It also acts as a TaskContext
 * whose task mode is that same index and whose end-of-task hook does nothing.
 */
package scheduling;

import android.os.HandlerThread;

import java.util.function.Supplier;

public final class QueueingThreadFactory implements TaskContext, Supplier {
    public final int index;

    @Override
    public Object get() {
        return new HandlerThread("ExoPlayer:MediaCodecQueueingThread:" + index);
    }

    public QueueingThreadFactory(int index) {
        this.index = index;
    }

	@Override
	public void onTaskEnd() {

	}

	@Override
	public int getTaskMode() {
		return index;
	}
}

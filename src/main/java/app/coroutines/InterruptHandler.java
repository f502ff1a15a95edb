/*
 * Interrupts the thread that built the handler when invoked, at most once, and works with dispose
 * so that the two cannot race. _state is changed only through STATE_UPDATER. invoke moves it from
 * 0 to 2, interrupts, then sets 3. dispose moves it from 0 to 1 and then disposes handle. If
 * invoke got there first, dispose spins while the state is 2 and clears the interrupt status once
 * it reads 3.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class InterruptHandler implements kotlin.jvm.functions.Function1 {
    public final Job parent;
    /**
     * Captured by the constructor, so invoke interrupts the creating thread, not the thread that
     * calls invoke.
     */
    public final Thread thread;
    // 0: active, 1: done, 2: interrupting, 3: interrupted
    private volatile int _state;
    public DisposableHandle handle;

    public static final AtomicIntegerFieldUpdater STATE_UPDATER;

    static {
        STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptHandler.class, "_state");
    }

    @Override
    public final Object invoke(Object throwable) {
        int state;
        // The compare-and-set is retried only while the state reads 0. States 1, 2 or 3 mean
        // dispose or an earlier invoke already won, so the call does nothing.
        do {
            state = STATE_UPDATER.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        } while (!STATE_UPDATER.compareAndSet(this, state, 2));
        this.thread.interrupt();
        // Publishing 3 only after interrupt() returns is what lets a spinning dispose stop waiting
        // on state 2.
        STATE_UPDATER.set(this, 3);
        return Unit.INSTANCE;

    }

    public InterruptHandler(Job parent) {
        this.parent = parent;
        this.thread = Thread.currentThread();
    }

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    public final void dispose() {
        while (true) {
            int state = STATE_UPDATER.get(this);
            if (state != 0) {
                if (state != 2) {
                    if (state == 3) {
                        // Clears the interrupt status of the calling thread so the interrupt set
                        // by invoke does not outlive the handler; handle is not disposed on this
                        // path.
                        Thread.interrupted();
                        return;
                    } else {
                        illegalState(state);
                        return;
                    }
                }
                // interruption in progress: wait until it finishes
                continue;
            }
            if (STATE_UPDATER.compareAndSet(this, state, 1)) {
                break;
            }
        }
        // Reached only after this call won the 0 to 1 transition, so handle is disposed only when
        // no interrupt was delivered; a null handle is skipped.
        DisposableHandle currentHandle = this.handle;
        if (currentHandle != null) {
            currentHandle.dispose();
        }
    }
}

/*
 * Thread whose run invokes the given callback once; only start() runs it on the new thread, while
 * calling run() directly stays on the caller's thread.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackThread extends Thread {

    public final Function0<Unit> callback;

    public CallbackThread(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }

}

package app.callback;

import com.onesignal.k_2;

import oc.Unit;
import zc.Function0;

public final class CallbackThread extends Thread {

    public final Function0<Unit> callback;

    public CallbackThread(k_2 callback) {
        this.callback = callback;
    }

    /**
     * This runs the callback on this thread only when started with start().
     */
    @Override
    public final void run() {
        callback.invoke();
    }

}

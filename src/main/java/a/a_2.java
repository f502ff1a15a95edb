package a;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import oc.i_2;

/** The name FileDAO_Impl uses for androidx.room.CoroutinesRoom: hands each call on to it. */
public final class a_2 {
    private a_2() {
    }

    /** A write in a transaction: CoroutinesRoom.execute(db, true, callable, continuation). */
    public static Object h(RoomDatabase db, Callable<i_2> callable, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            callable.call();
            return Unit.INSTANCE;
        }, continuation);
    }

    /** A one-shot read: CoroutinesRoom.execute(db, false, signal, callable, continuation). */
    public static <R> Object f(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** An observed read: CoroutinesRoom.createFlow(db, false, tables, callable). */
    public static <R> Flow<R> e(RoomDatabase db, String[] tables, Callable<R> callable) {
        return CoroutinesRoom.createFlow(db, false, tables, callable);
    }
}

package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the name the decompiled handlers read. */
public final class AppDispatchers {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private AppDispatchers() {}
}

package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** R8's renamed kotlinx.coroutines Dispatchers under the name the decompiled code reads: b = Dispatchers.IO. */
public class o0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    protected o0_2() {}
}

/*
 * Declares a coroutine context element that is given a context and an exception, together with the
 * Key singleton used to find that element in a context.
 */
package app.coroutines;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends CoroutineContext.Element {
    /**
     * Implementations may throw the two checked reflection exceptions, so callers must catch or
     * declare them.
     */
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements CoroutineContext.Key<ExceptionHandler> {
        public static final Key INSTANCE = new Key();
    }
}

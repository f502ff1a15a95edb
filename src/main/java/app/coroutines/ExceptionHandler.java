package app.coroutines;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends sc.f_2.b_2 {
    void handleException(sc.f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    /**
     * Context key for this handler, used through the shared INSTANCE.
     */
    final class Key implements sc.f_2.c_2<ExceptionHandler> {
        public static final Key INSTANCE = new Key();
    }
}

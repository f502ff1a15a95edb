package continuation;

/** kotlin.coroutines.Continuation under the name the decompiled continuations take. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}

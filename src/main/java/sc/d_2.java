package sc;

/** kotlin.coroutines.Continuation under the name the decompiled continuations take. */
public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}

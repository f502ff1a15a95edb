package app.runtime;

import java.io.Serializable;

/**
 * Mutable reference box that code can share and update by reference.
 */
public final class ObjectRef<T> implements Serializable {
    public T element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}

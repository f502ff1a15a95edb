package app.runtime;

import java.io.Serializable;

/**
 * Mutable long box that code can share and update by reference.
 */
public final class LongRef implements Serializable {
    public long element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}

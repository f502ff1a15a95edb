package app.runtime;

import java.io.Serializable;

/**
 * Mutable boolean box that code can share and update by reference.
 */
public final class BooleanRef implements Serializable {
    public boolean element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}

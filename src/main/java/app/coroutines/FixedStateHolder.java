package app.coroutines;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class FixedStateHolder implements Incomplete {
    public final NodeList handle;

    public FixedStateHolder(NodeList handle) {
        this.handle = handle;
    }

    /**
     * isActive() is always false, and getList() always returns the handle given at construction.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public NodeList getList() {
        return handle;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

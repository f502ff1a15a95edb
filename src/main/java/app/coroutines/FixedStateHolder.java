package app.coroutines;

public final class FixedStateHolder implements a1_2 {
    public final o1_2 handle;

    public FixedStateHolder(o1_2 handle) {
        this.handle = handle;
    }

    /**
     * a() is always false, and b() always returns the handle given at construction.
     */
    @Override
    public boolean a() {
        return false;
    }

    @Override
    public o1_2 b() {
        return handle;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

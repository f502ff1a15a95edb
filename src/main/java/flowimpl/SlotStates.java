/*
 * Holds two shared Symbol instances; code marks a slot by storing one of them and tests it with
 * ==.
 */
package flowimpl;

import kotlinx.coroutines.internal.Symbol;

/**
 * The two markers a StateFlow slot holds between updates: NONE an idle slot, PENDING a slot with a
 * pending update. kotlinx.coroutines keeps its own pair private.
 */
public final class SlotStates {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    private SlotStates() {}
}

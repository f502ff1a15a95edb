package search;

import app.runtime.LambdaBase;

import functions.Action;

import results.EmptyResult;

/**
 * Shared no-op action with no state; it only returns the empty result.
 */
public final class EmptyAction extends LambdaBase implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyResult.INSTANCE;
    }
}

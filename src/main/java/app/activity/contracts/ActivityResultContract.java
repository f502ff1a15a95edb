/*
 * Adapts the androidx ActivityResultContract so subclasses take their input as a plain Object and
 * their context as a ComponentActivity. Each final override casts the context and input, calls the
 * matching subclass method, and casts the answer back to the generic types. A subclass's
 * SynchronousResult is rewrapped in the library's own type, and a null answer lets the library
 * launch the intent as usual.
 */
package app.activity.contracts;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

public abstract class ActivityResultContract<I, O> extends androidx.activity.result.contract.ActivityResultContract<I, O> {

    /**
     * Holds a result known without launching; the cast to T is unchecked, so a wrong type only
     * fails where value is read as that type.
     */
    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable value) {
            this.value = (T) value;
        }
    }

    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * The default throws if context is null and otherwise returns null, so the launch goes ahead.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    /**
     * Subclasses turn the reply into the output; the intent comes first here, the reverse of the
     * library's order.
     */
    public abstract Object parseResult(Intent intent, int resultCode);

    // The library's API, which registerForActivityResult calls, handed on to the methods above
    // (the registry passes its ComponentActivity as the context).
    @Override
    public final Intent createIntent(Context context, I input) {
        return createIntent((ComponentActivity) context, (Object) input);
    }

    @Override
    public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult<O> getSynchronousResult(
            Context context, I input) {
        // Throws ClassCastException if the context is not a ComponentActivity.
        SynchronousResult result = getSynchronousResult((ComponentActivity) context, (Object) input);
        return result == null ? null
                : new androidx.activity.result.contract.ActivityResultContract.SynchronousResult<>((O) result.value);
    }

    @Override
    public final O parseResult(int resultCode, Intent intent) {
        return (O) parseResult(intent, resultCode);
    }
}

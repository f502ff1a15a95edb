package app.activity.contracts;

import app.runtime.Checks;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

/**
 * Turns an input into a launch Intent, and turns a returned Intent plus result code into an
 * output.
 */
public abstract class ActivityResultContract<I, O> {

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(Serializable value) {
            this.value = (T) value;
        }
    }

    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Returning null means there is no shortcut, so the activity is always launched.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        Checks.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}

/*
 * Launches an intent built by the caller unchanged and hands back the raw result code with the
 * reply intent, leaving their meaning to the caller. It supplies no synchronous result, so the
 * inherited default always lets the launch go ahead.
 */
package app.activity.contracts;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

public final class StartActivityForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override // app.activity.contracts.ActivityResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // Every result code, cancel included, is wrapped, and the intent may be null.
        return new ActivityResult(resultCode, intent);
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final Intent createIntent(ComponentActivity context, Object input) {
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }
}

/*
 * Builds an open-document picker request limited to a list of MIME types and reads the chosen
 * document's Uri from the reply. No synchronous result is offered, so the picker is always
 * launched.
 */
package app.activity.contracts;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

public final class OpenDocumentContract extends ActivityResultContract<String[], Uri> {
    @Override // app.activity.contracts.ActivityResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // Any code other than RESULT_OK, such as a cancel, yields null even if an intent came
        // back.
        if (resultCode != Activity.RESULT_OK) {
            intent = null;
        }
        if (intent != null) {
            // getData can itself be null when the reply carries no Uri.
            return intent.getData();
        }
        return null;
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] mimeTypes = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mimeTypes, "input");
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_OPE…          .setType(\"*/*\")");
        return intent;
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        String[] mimeTypes = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mimeTypes, "input");
        return null;
    }
}

/*
 * Adapts a Kotlin Function1 to a Play services task success listener. onSuccess hands the callback
 * and the task's result to InAppUpdateHelper.invokeUpdateCallback. A failed task never calls
 * onSuccess, so failures never reach the callback through this listener.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.InAppUpdateHelper;

/** A task's success listener that hands the result to a Kotlin-style callback. */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Function1 callback;

    public SuccessListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        InAppUpdateHelper.invokeUpdateCallback(this.callback, result);
    }
}

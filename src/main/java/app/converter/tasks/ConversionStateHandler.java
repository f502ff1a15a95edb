/*
 * Maps each Resource state of a conversion request onto ConvertDocumentFileActivity's status
 * views. Loading shows the spinner. Error hides it and calls hideProgress and returnError. Success
 * stores the returned task id on the activity and asks the converter view model for that task's
 * info. Any other Resource subtype leaves the screen unchanged.
 */
package app.converter.tasks;

import android.view.View;

import app.databinding.ConversionStatusBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.ConversionTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;

public final class ConversionStateHandler extends Lambda implements Function1 {
    public final ConvertDocumentFileActivity activity;

    public ConversionStateHandler(ConvertDocumentFileActivity convertDocumentFileActivity) {
        super(1);
        this.activity = convertDocumentFileActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Resource resource = (Resource) object;
        if (resource instanceof Resource.Loading) {
            // binding is read again at each step and must be non-null, so this handler may only
            // run while the activity's views exist.
            ConversionStatusBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressView.setVisibility(View.VISIBLE);
            ConversionStatusBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.statusText.setText("File Converting Processing...");
        } else if (resource instanceof Resource.Error) {
            ConversionStatusBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressView.setVisibility(View.GONE);
            ConversionStatusBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.statusText.setText("Error On Processing...");
            this.activity.hideProgress();
            ConvertDocumentFileActivity.returnError(this.activity);
        } else if (resource instanceof Resource.Success) {
            ConversionStatusBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.statusText.setText("File Converting Finished...");
            this.activity.showProgress();
            ConvertDocumentFileActivity convertDocumentFileActivity = this.activity;
            // A Success with null data or a null task id fails the not-null check below instead of
            // continuing with no task.
            ConversionTaskResponse data = (ConversionTaskResponse) resource.getData();
            String taskId = data != null ? data.getTaskId() : null;
            Intrinsics.checkNotNull(taskId);
            convertDocumentFileActivity.taskId = taskId;
            // makeTaskInfo runs only when the view model holds a converter key; without one, the
            // task id is stored but no lookup starts. The taskId field was just set from a checked
            // non-null value, so the inner null test always passes here.
            String converterKey = this.activity.getConverterViewModel().getConverterKey();
            if (converterKey != null) {
                ConvertDocumentFileActivity convertDocumentFileActivity2 = this.activity;
                String currentTaskId = convertDocumentFileActivity2.taskId;
                if (currentTaskId != null) {
                    convertDocumentFileActivity2.getConverterViewModel().makeTaskInfo(converterKey, currentTaskId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

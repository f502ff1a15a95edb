/*
 * Maps each Resource state of a file upload onto ConvertDocumentFileActivity's status views, and
 * starts the conversion step once the upload succeeds. Loading shows the spinner. Error hides it
 * and calls hideProgress and returnError. Success marks conversion as loading in the view model
 * and launches a FileConversionCoroutine on the IO dispatcher. Other Resource subtypes change
 * nothing.
 */
package app.converter.tasks;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.databinding.ConversionStatusBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;
import pdf.pdfreader.pdfviewer.forandroid.data.model.responses.FileUploadTaskResponse;
import pdf.pdfreader.pdfviewer.forandroid.data.util.Resource;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

public final class UploadStateHandler extends Lambda implements Function1 {
    public final ConvertDocumentFileActivity activity;

    public UploadStateHandler(ConvertDocumentFileActivity convertDocumentFileActivity) {
        super(1);
        this.activity = convertDocumentFileActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Resource resource = (Resource) object;
        if (resource instanceof Resource.Loading) {
            ConversionStatusBinding binding = this.activity.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressView.setVisibility(View.VISIBLE);
            ConversionStatusBinding binding2 = this.activity.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.statusText.setText("File Processing Started...");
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
            binding.statusText.setText("File Converting Started..");
            this.activity.showProgress();
            String converterKey = this.activity.getConverterViewModel().getConverterKey();
            // Conversion starts only when the view model has a converter key and the activity has
            // a file type. If either is null, the status text still changes, but nothing is
            // launched and conversionLiveData keeps its previous value.
            if (converterKey != null) {
                ConvertDocumentFileActivity convertDocumentFileActivity = this.activity;
                ConverterFileType fileType = convertDocumentFileActivity.fileType;
                if (fileType != null) {
                    ConverterViewModel converterViewModel = convertDocumentFileActivity.getConverterViewModel();
                    // A null target type from the file type, or a Success without a file id, fails
                    // the not-null checks before any view model state is changed.
                    String convertFileType = fileType.getConvertFileType();
                    Intrinsics.checkNotNull(convertFileType);
                    FileUploadTaskResponse data = (FileUploadTaskResponse) resource.getData();
                    String fileId = data != null ? data.getFileId() : null;
                    Intrinsics.checkNotNull(fileId);
                    // Loading is posted with setValue before the launch, so observers see it at
                    // once, before any work runs on the IO dispatcher. setValue also requires this
                    // code to run on the main thread.
                    converterViewModel.conversionLiveData.setValue(new Resource.Loading<>());
                    // The coroutine lives in viewModelScope, so it is cancelled when the view
                    // model is cleared, not when the activity goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(converterViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new FileConversionCoroutine(converterViewModel, converterKey, fileId, convertFileType, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}

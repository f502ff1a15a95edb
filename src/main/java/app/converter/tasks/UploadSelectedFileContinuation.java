/*
 * Holds the suspended state of ConverterViewModel.uploadSelectedFile between suspension points.
 * result records what the function resumes with and label its state; invokeSuspend resumes by
 * calling that function with this object as continuation.
 */
package app.converter.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel", f = "ConverterViewModel.kt", l = {49, 54}, m = "uploadSelectedFile")
public final class UploadSelectedFileContinuation extends ContinuationImpl {
    public final ConverterViewModel viewModelRef;
    public Object result;
    public int label;
    public ConverterViewModel viewModel;

    public UploadSelectedFileContinuation(ConverterViewModel converterViewModel, Continuation<? super UploadSelectedFileContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = converterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is Kotlin's continuation flag for a resume, so the function knows
        // to continue from this frame.
        this.label |= Integer.MIN_VALUE;
        return ConverterViewModel.uploadSelectedFile(this.viewModelRef, null, null, null, this);
    }
}

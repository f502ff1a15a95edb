/*
 * Holds the suspended state of ConverterViewModel.fileConversionTaskInfoCall across its suspension
 * points. result stores the value it resumes with and label its progress; invokeSuspend calls back
 * into that function, passing this object as the continuation.
 */
package app.converter.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConverterViewModel", f = "ConverterViewModel.kt", l = {85, 89}, m = "fileConversionTaskInfoCall")
public final class FileConversionTaskInfoContinuation extends ContinuationImpl {
    public final ConverterViewModel viewModelRef;
    public Object result;
    public int label;
    public ConverterViewModel viewModel;

    public FileConversionTaskInfoContinuation(ConverterViewModel converterViewModel, Continuation<? super FileConversionTaskInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModelRef = converterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in label is Kotlin's continuation marker for a resume, telling the
        // function that this object is its existing frame.
        this.label |= Integer.MIN_VALUE;
        return ConverterViewModel.fileConversionTaskInfoCall(this.viewModelRef, null, null, this);
    }
}

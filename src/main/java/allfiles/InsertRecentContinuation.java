/*
 * Holds the state of a suspended insertRecentItemToDB call in AllFilesViewModel: the recent-file
 * entity, the view model, the resumed result and a step label. On resume, invokeSuspend stores the
 * result and calls insertRecentItemToDB again with this object and a null entity, so the saved
 * fields carry the call forward.
 */
package allfiles;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.RecentFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel", f = "AllFilesViewModel.kt", l = { 159, 161, 165, 166 }, m = "insertRecentItemToDB")
public final class InsertRecentContinuation extends ContinuationImpl {
  public RecentFileEntity recentEntity;

  public Object result;
  public int resultState;
  public AllFilesViewModel savedModel;

  public InsertRecentContinuation(AllFilesViewModel viewModel,
                                  Continuation<? super InsertRecentContinuation> completion) {
    super((Continuation) completion);
    this.viewModel = viewModel;
  }

  public final AllFilesViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resume and stays apart from the low bits that hold the saved step.
    this.resultState |= Integer.MIN_VALUE;
    return AllFilesViewModel.insertRecentItemToDB(this.viewModel, null, this);
  }
}

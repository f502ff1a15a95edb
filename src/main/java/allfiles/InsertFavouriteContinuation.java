/*
 * Holds the state of a suspended insertFavouriteItemToDB call in AllFilesViewModel between
 * suspension points: the entities, the view model, the resumed result and a step label. On resume,
 * invokeSuspend stores the result, flags the label and calls insertFavouriteItemToDB again with
 * this object. The entity argument is null then, so the saved fields must already hold what the
 * call needs.
 */
package allfiles;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FavouriteFileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel", f = "AllFilesViewModel.kt", l = { 117, 118, 119, 123, 124, 130, 131, 132, 136, 137 }, m = "insertFavouriteItemToDB")
public final class InsertFavouriteContinuation extends ContinuationImpl {
  public FavouriteFileEntity favouriteEntity;
  public FileEntity fileEntity;
  public Object result;
  public int resultState;
  public AllFilesViewModel savedModel;

  public InsertFavouriteContinuation(AllFilesViewModel viewModel,
                                     Continuation<? super InsertFavouriteContinuation> completion) {
    super((Continuation) completion);
    this.viewModel = viewModel;
  }

  public final AllFilesViewModel viewModel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the call as a resume and stays apart from the low bits that hold the
    // saved step.
    this.resultState |= Integer.MIN_VALUE;
    return AllFilesViewModel.insertFavouriteItemToDB(this.viewModel, null, this);
  }
}

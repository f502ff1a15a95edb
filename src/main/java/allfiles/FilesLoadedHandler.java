/*
 * Applies each newly loaded file list to the all-files screen. A non-empty list hides the empty
 * view, goes to the adapter and is stored in the view model's allFiles value, and may then scroll
 * the list to its start. The fragment's emptyLayout and fileItemAdapter must be set before this
 * runs, because a missing one throws an uninitialized-property exception.
 */
package allfiles;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.allfiles.AllFilesViewModel;
import app.databinding.FragmentAllFilesBinding;
import v3.EmptyFileLayoutBinding;
import kotlin.jvm.functions.Function1;

public final class FilesLoadedHandler extends Lambda implements Function1 {
  public final AllFilesFragment fragment;

  public FilesLoadedHandler(AllFilesFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    List list = (List) value;
    Intrinsics.checkNotNullExpressionValue(list, "files");
    if (!list.isEmpty()) {
      EmptyFileLayoutBinding emptyFileLayoutBinding = this.fragment.emptyLayout;
      if (emptyFileLayoutBinding != null) {
        emptyFileLayoutBinding.container.setVisibility(View.GONE);
        ListAdapter fileItemAdapter = this.fragment.fileItemAdapter;
        if (fileItemAdapter != null) {
          fileItemAdapter.submitList(list);
          AllFilesViewModel allFilesViewModel = this.fragment.getViewModel();
          // getClass() here serves only to fail fast if the view model is null before its field is
          // used.
          allFilesViewModel.getClass();
          allFilesViewModel.allFiles.setValue(list);
          Log.e(this.fragment.logTag, "getDatabaseFiles");
          AllFilesFragment allFilesFragment = this.fragment;
          // The scroll happens only when shouldShowAd is set and a layout manager exists.
          if (allFilesFragment.shouldShowAd && allFilesFragment.layoutManager != null) {
            LinearLayoutManager linearLayoutManager = allFilesFragment.layoutManager;
            FragmentAllFilesBinding emptyFileLayoutBinding2 = allFilesFragment.binding;
            Intrinsics.checkNotNull(emptyFileLayoutBinding2);
            // A null state and target 0 ask the layout manager to animate back to the first item.
            linearLayoutManager.smoothScrollToPosition((RecyclerView) emptyFileLayoutBinding2.rvFileRecyclerview, null, 0);
          }
        } else {
          // The call itself always throws, so the throw after it never runs.
          Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
        throw null;
      }
    } else {
      // An empty list shows the empty view with the migration message and empties the adapter and
      // the view model.
      Log.e(this.fragment.logTag, "no files in db");
      EmptyFileLayoutBinding emptyFileLayoutBinding3 = this.fragment.emptyLayout;
      if (emptyFileLayoutBinding3 != null) {
        emptyFileLayoutBinding3.container.setVisibility(View.VISIBLE);
        this.fragment.fileItemAdapter.submitList(list);
        this.fragment.getViewModel().allFiles.setValue(list);
        AllFilesFragment allFilesFragment3 = this.fragment;
        EmptyFileLayoutBinding emptyFileLayoutBinding4 = allFilesFragment3.emptyLayout;
        // On every empty load the empty view's message text is replaced with the migration string.
        if (emptyFileLayoutBinding4 != null) {
          ((TextView) emptyFileLayoutBinding4.container.findViewById(R.id.emptyMessage)).setText(allFilesFragment3.getString(R.string.tv_db_migration));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
        throw null;
      }
    }
    return Unit.INSTANCE;
  }
}

/*
 * Receives the full file list from the database and rebuilds fragment.fileList as a new list of
 * the entries whose MIME type appears in Constant's spreadsheet MIME array. That same list goes to
 * the adapter and to the view model's files, and the empty layout is hidden when the list has
 * entries and shown when it has none. An empty input skips filtering and goes straight to the
 * empty layout; otherwise, when shouldShowAd is set and a layout manager exists, the list is first
 * scrolled to its top.
 */
package xls;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

import bindings.FragmentXlBinding;
import v3.EmptyFileLayoutBinding;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.xls.XLViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant;

// Fills the list with the database files whose MIME type is a spreadsheet type, or shows the empty layout.
public final class XlsFilesLoadedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final XlsFragment fragment;

    public XlsFilesLoadedHandler(XlsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List<FileEntity> files = (List) value;
        // A null list throws NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(files, "files");
        if (!files.isEmpty()) {
            if (fragment.shouldShowAd) {
                LinearLayoutManager layoutManager = fragment.layoutManager;
                if (layoutManager != null) {
                    FragmentXlBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Smoothly scrolls back to the first row before the list contents are
                    // replaced.
                    layoutManager.smoothScrollToPosition((RecyclerView) binding.rvFileRecyclerview, null, 0);
                }
            }
            Log.e(fragment.logTag, "getDatabaseFiles");
            // A fresh ArrayList on each call matters, because ListAdapter skips its diff when
            // handed the same list instance it already holds.
            fragment.fileList = new ArrayList();
            for (FileEntity it : files) {
                String mime = it.getMimeType();
                // A null MIME type drops the file before the array lookup. For example, three
                // files with MIME types null, one in the array and one not, leave a single entry
                // in fileList.
                if (mime != null && kotlin.collections.ArraysKt.contains(Constant.Companion.getXlsMIMETypeArray(), mime)) {
                    ArrayList arrayList = fragment.fileList;
                    if (arrayList != null) {
                        arrayList.add(it);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("xlsFileList");
                        throw null;
                    }
                }
            }
            ArrayList arrayList = fragment.fileList;
            if (arrayList != null) {
                // Emptiness is judged on the filtered list, so input that holds only
                // non-spreadsheet files still ends on the empty layout.
                if (!arrayList.isEmpty()) {
                    EmptyFileLayoutBinding binding = fragment.emptyFileLayout;
                    // explicit null check for binding
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                        throw null;
                    }
                    // GONE hides the empty layout and frees its space for the list.
                    binding.container.setVisibility(View.GONE);
                    ListAdapter fileItemAdapter = fragment.fileItemAdapter;
                    if (fileItemAdapter != null) {
                        ArrayList arrayList2 = fragment.fileList;
                        if (arrayList2 != null) {
                            fileItemAdapter.submitList(arrayList2);
                            XLViewModel viewModel = fragment.getViewModel();
                            ArrayList arrayList3 = fragment.fileList;
                            if (arrayList3 != null) {
                                viewModel.getClass();
                                // The view model receives the same list instance the adapter was
                                // given.
                                viewModel.files.setValue(arrayList3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("xlsFileList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("xlsFileList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                        throw null;
                    }
                } else {
                    EmptyFileLayoutBinding binding = fragment.emptyFileLayout;
                    // explicit null check for binding
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                        throw null;
                    }
                    binding.container.setVisibility(View.VISIBLE);
                    // The empty filtered list is still submitted, so rows left from an earlier
                    // call are cleared.
                    fragment.fileItemAdapter.submitList(arrayList);
                    fragment.getViewModel().files.setValue(arrayList);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("xlsFileList");
                throw null;
            }
        } else {
            // An empty input list skips both filtering and the scroll-to-top step.
            Log.e(fragment.logTag, "no files in db");
            EmptyFileLayoutBinding binding = fragment.emptyFileLayout;
            // explicit null check for binding
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
            binding.container.setVisibility(View.VISIBLE);
            // Here the input list itself, not fileList, goes to both the adapter and the view
            // model, and fileList keeps its previous contents.
            fragment.fileItemAdapter.submitList(files);
            fragment.getViewModel().files.setValue(files);
        }
        return Unit.INSTANCE;
    }
}

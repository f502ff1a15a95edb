/*
 * Receives the file list loaded from the database and refreshes the owning fragment's PDF list
 * screen. It rebuilds the fragment's files list with only the entries whose MIME type is exactly
 * "application/pdf". It hands that list to the list adapter and to the view model's LiveData, and
 * shows the empty-state layout when nothing remains. The same path runs on every delivery, so each
 * call replaces the previous list rather than adding to it.
 */
package app.files;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.FileListBinding;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PdfViewModel;
import v3.EmptyFileLayoutBinding;

public final class FileListLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PdfFragment fragment;

    public FileListLoadedCallback(PdfFragment pdfFragment) {
        super(1);
        this.fragment = pdfFragment;
    }

    @Override
    public final Object invoke(Object result) {
        // The result must be a non-null List of FileEntity; a null list fails the check below, and
        // a different element type fails in the loop's cast.
        List files = (List)result;
        Intrinsics.checkNotNullExpressionValue(files, "files");
        EmptyFileLayoutBinding emptyLayout;
        if(!files.isEmpty()) {
            PdfFragment fragment = this.fragment;
            // While shouldShowAd is set, the list first scrolls back to position 0. OnBookmarkClick
            // clears that flag.
            if(fragment.shouldShowAd) {
                LinearLayoutManager layoutManager = fragment.layoutManager;
                if(layoutManager != null) {
                    FileListBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    layoutManager.smoothScrollToPosition(binding.rvFileRecyclerview, null, 0);
                }
            }

            Log.e(fragment.tag, "getDatabaseFiles");
            // A fresh list is made for each delivery, so entries from an earlier load never
            // linger.
            fragment.files = new ArrayList<>();
            // Keep only the PDF documents.
            for(FileEntity entity : (List<FileEntity>)files) {
                String mimeType = entity.getMimeType();
                // The match is exact and case-sensitive: "application/pdf" is kept, while
                // "application/PDF" or a null type is dropped.
                if(mimeType != null && Intrinsics.areEqual(mimeType, "application/pdf")) {
                    ArrayList<FileEntity> pdfFiles = fragment.files;
                    if(pdfFiles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                        throw null;
                    }

                    pdfFiles.add(entity);
                }
            }

            Collection collection = fragment.files;
            if(collection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                throw null;
            }

            // Chooses between the list and the empty layout by the filtered count, not by the size
            // of the input.
            if(!collection.isEmpty()) {
                EmptyFileLayoutBinding emptyBinding = fragment.emptyFileBinding;
                if(emptyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }

                emptyBinding.container.setVisibility(View.GONE);
                ListAdapter adapter = fragment.fileItemAdapter;
                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                    throw null;
                }

                ArrayList<FileEntity> pdfFiles = fragment.files;
                if(pdfFiles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                    throw null;
                }

                // The adapter and the view model receive the same list instance that is stored in
                // the fragment.
                adapter.submitList(pdfFiles);
                PdfViewModel viewModel = fragment.getViewModel();
                ArrayList<FileEntity> loadedFiles = fragment.files;
                if(loadedFiles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfFileList");
                    throw null;
                }

                viewModel.getClass();
                // LiveData.setValue has to run on the main thread, so this callback must be
                // delivered there.
                viewModel.fileEntitiesLiveData.setValue(loadedFiles);
            }
            else {
                // Here the input had rows but none were PDFs. For three rows all typed
                // "image/png", the filtered list is empty, the empty layout appears, and the empty
                // list is still pushed to the adapter and the view model.
                emptyLayout = fragment.emptyFileBinding;
                if(emptyLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }

                emptyLayout.container.setVisibility(View.VISIBLE);
                fragment.fileItemAdapter.submitList(fragment.files);
                fragment.getViewModel().fileEntitiesLiveData.setValue(fragment.files);
            }
        }
        else {
            Log.e(this.fragment.tag, "no files in db");
            emptyLayout = this.fragment.emptyFileBinding;
            if(emptyLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }

            emptyLayout.container.setVisibility(View.VISIBLE);
            // The empty input list itself is submitted, so the adapter and LiveData end up with no
            // entries.
            this.fragment.fileItemAdapter.submitList(files);
            this.fragment.getViewModel().fileEntitiesLiveData.setValue(files);
        }

        return Unit.INSTANCE;
    }
}

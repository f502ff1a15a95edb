/*
 * Handles each list of files delivered to the text-file screen. It keeps only entries whose mime
 * type is text/plain and stores them in fragment.files. If any remain, it hides the empty-state
 * layout and hands the list to the adapter and then to the view model's files holder; otherwise it
 * shows the empty-state layout and pushes an empty list. When shouldShowAd is set and files
 * arrive, the list first scrolls to the top. An unset emptyFileLayoutBinding makes every branch
 * throw UninitializedPropertyAccessException.
 */
package textfiles;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.FragmentTextFilesBinding;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import v3.EmptyFileLayoutBinding;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.txt.TextFilesViewModel;
import kotlin.jvm.functions.Function1;

public final class FilesLoadedCallback extends Lambda implements Function1 {
    public final TextFilesFragment fragment;

    public FilesLoadedCallback(TextFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        EmptyFileLayoutBinding binding;
        List files = (List) value;
        Intrinsics.checkNotNullExpressionValue(files, "files");
        // An empty input skips filtering entirely and goes to the last branch.
        if (!files.isEmpty()) {
            TextFilesFragment fragment = this.fragment;
            if (fragment.shouldShowAd) {
                LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                if (linearLayoutManager != null) {
                    FragmentTextFilesBinding recentListBinding = fragment.binding;
                    Intrinsics.checkNotNull(recentListBinding);
                    // Scrolls to position 0; this happens before filtering, so it runs even when
                    // no text/plain files remain afterwards.
                    linearLayoutManager.smoothScrollToPosition(recentListBinding.rvFileRecyclerview, null, 0);
                }
            }
            Log.e(this.fragment.tag, "getDatabaseFiles");
            TextFilesFragment fragment2 = this.fragment;
            // A fresh list replaces the previous one, so entries from earlier calls never
            // accumulate.
            fragment2.files = new ArrayList();
            TextFilesFragment fragment3 = this.fragment;
            for (FileEntity next : (Iterable<? extends FileEntity>) files) {
                String mimeType = next.getMimeType();
                // Only an exact match is kept: a null mime type, or one with parameters such as
                // "text/plain; charset=utf-8", is dropped.
                if (mimeType != null && Intrinsics.areEqual(mimeType, "text/plain")) {
                    ArrayList arrayList = fragment3.files;
                    if (arrayList != null) {
                        arrayList.add(next);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("textFileList");
                        throw null;
                    }
                }
            }
            ArrayList arrayList2 = this.fragment.files;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textFileList");
                throw null;
            } else if (!arrayList2.isEmpty()) {
                // The filtered list is non-empty, so the empty-state container is set to GONE and
                // gives its space back to the list.
                EmptyFileLayoutBinding emptyLayout = this.fragment.emptyFileLayoutBinding;
                if (emptyLayout != null) {
                    emptyLayout.container.setVisibility(View.GONE);
                    TextFilesFragment fragment4 = this.fragment;
                    ListAdapter adapter = fragment4.fileItemAdapter;
                    if (adapter != null) {
                        ArrayList arrayList3 = fragment4.files;
                        if (arrayList3 != null) {
                            // The adapter is updated first; the view model then receives the same
                            // ArrayList instance.
                            adapter.submitList(arrayList3);
                            TextFilesViewModel viewModel = this.fragment.getViewModel();
                            ArrayList arrayList4 = this.fragment.files;
                            if (arrayList4 != null) {
                                ArrayList arrayList5 = arrayList4;
                                viewModel.files.setValue(arrayList5);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("textFileList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("textFileList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }
            } else {
                // The input had files but none were text/plain, so the empty state is shown and
                // the empty filtered list is still submitted, which clears any rows shown before.
                binding = this.fragment.emptyFileLayoutBinding;
                if (binding != null) {
                    binding.container.setVisibility(View.VISIBLE);
                    this.fragment.fileItemAdapter.submitList(arrayList2);
                    this.fragment.getViewModel().files.setValue(arrayList2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }
            }
        } else {
            // The input is empty, so the received list itself, not fragment.files, goes to the
            // adapter and view model; fragment.files keeps whatever the previous call stored.
            Log.e(this.fragment.tag, "no files in db");
            binding = this.fragment.emptyFileLayoutBinding;
            if (binding != null) {
                binding.container.setVisibility(View.VISIBLE);
                this.fragment.fileItemAdapter.submitList(files);
                this.fragment.getViewModel().files.setValue(files);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Rebuilds the fragment's presentation list each time a list of files arrives. It keeps only
 * entries whose MIME type is in Constant's ppt array, shows or hides the empty-state layout, and
 * pushes the result to both the adapter and the view model's files. The fragment's files field is
 * replaced on each non-empty call. The empty-state binding and the adapter it touches must already
 * be set, or the call throws.
 */
package app.ppt.home;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bindings.PptFragmentBinding;
import v3.EmptyFileLayoutBinding;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.ppt.PPTViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant;

public final class PptFilesLoadedHandler extends Lambda implements Function1 {
    public final PptFragment fragment;

    public PptFilesLoadedHandler(PptFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object files) {
        List<FileEntity> filesFromDatabase = (List) files;
        // Throws if the delivered list is null; an empty list is handled by the final else.
        Intrinsics.checkNotNullExpressionValue(filesFromDatabase, "files");

        if (!filesFromDatabase.isEmpty()) {
            PptFragment fragment = this.fragment;
            // When the ad flag is set, the list scrolls back to the top before it is replaced; a
            // null layout manager skips only the scroll.
            if (fragment.shouldShowAd) {
                LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                if (linearLayoutManager != null) {
                    PptFragmentBinding binding = fragment._binding;
                    Intrinsics.checkNotNull(binding);
                    linearLayoutManager.smoothScrollToPosition((RecyclerView) binding.rvFileRecyclerview, null, 0);
                }
            }
            Log.e(fragment.logTag, "getDatabaseFiles");
            // A fresh list on each call matters: ListAdapter's differ ignores a submit of the list
            // it already holds, so refilling the old instance would leave the screen unchanged.
            fragment.files = new ArrayList();

            PptFragment fragment2 = this.fragment;
            Iterator<FileEntity> iterator = filesFromDatabase.iterator();
            while (iterator.hasNext()) {
                FileEntity file = (FileEntity) iterator.next();
                Log.e(fragment2.logTag, "getDatabaseFiles mime type of ppt " + file.getMimeType());
                String mimeType = file.getMimeType();

                // The match against the array is exact and case-sensitive, and entries with a null
                // type are dropped. Example: three entries, one typed with a value from the array,
                // one with another type and one null, leave files with one entry, in database
                // order.
                if (mimeType != null && ArraysKt.contains(Constant.Companion.getPptMIMETypeArray(), mimeType)) {
                    ArrayList pptFileList = fragment2.files;
                    if (pptFileList != null) {
                        pptFileList.add(file);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pptFileList");
                        throw null;
                    }
                }
            }

            ArrayList<FileEntity> pptFileList2 = this.fragment.files;
            if (pptFileList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pptFileList");
                throw null;
            }

            // The adapter and the view model receive the same ArrayList instance, so changing it
            // later would affect both.
            if (!pptFileList2.isEmpty()) {
                EmptyFileLayoutBinding emptyFileBinding = this.fragment.emptyFileBinding;
                if (emptyFileBinding != null) {
                    LinearLayout emptyFileContainer = emptyFileBinding.container;
                    emptyFileContainer.setVisibility(View.GONE);

                    PptFragment fragment3 = this.fragment;
                    ListAdapter fileItemAdapter = fragment3.fileAdapter;
                    if (fileItemAdapter != null) {
                        ArrayList<FileEntity> pptFileList3 = fragment3.files;
                        if (pptFileList3 != null) {
                            fileItemAdapter.submitList(pptFileList3);
                            PPTViewModel viewModel = this.fragment.getPptViewModel();
                            ArrayList<FileEntity> pptFileList4 = this.fragment.files;
                            if (pptFileList4 != null) {
                                viewModel.getClass();
                                viewModel.files.setValue(pptFileList4);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pptFileList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pptFileList");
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
                // On this path and the one below, the adapter and view model get the empty list.
                EmptyFileLayoutBinding emptyFileBinding2 = this.fragment.emptyFileBinding;
                if (emptyFileBinding2 != null) {
                    LinearLayout emptyFileContainer2 = emptyFileBinding2.container;
                    // The database had files but none passed the filter, so the empty state is
                    // shown.
                    emptyFileContainer2.setVisibility(View.VISIBLE);
                    this.fragment.fileAdapter.submitList(pptFileList2);
                    this.fragment.getPptViewModel().files.setValue(pptFileList2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }
            }
        } else {
            // Input list is empty: the empty state shows and that same list is submitted, while
            // the fragment's files field keeps its previous value.
            Log.e(this.fragment.logTag, "no files in db");

            EmptyFileLayoutBinding emptyFileBinding3 = this.fragment.emptyFileBinding;
            if (emptyFileBinding3 != null) {
                LinearLayout emptyFileContainer3 = emptyFileBinding3.container;
                emptyFileContainer3.setVisibility(View.VISIBLE);
                this.fragment.fileAdapter.submitList(filesFromDatabase);
                this.fragment.getPptViewModel().files.setValue(filesFromDatabase);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Receives the file list read from the database, rebuilds the fragment's files list with only the
 * entries whose MIME type is in the DOCX type array, and then updates the fragment's empty layout,
 * list adapter and view model to match. The fragment's emptyFileLayout and fileItemAdapter must be
 * set before this runs; an unset one ends in an uninitialized-property exception carrying its
 * name. In each of the three outcomes the same list object goes to both the adapter and the view
 * model's files value, so the two stay in step.
 */
package app.docx;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v3.EmptyFileLayoutBinding;
import kotlin.jvm.functions.Function1;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.Constant;

// Keeps the DOCX files from the database list and shows them, or the empty layout
public final class DocxLoadedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * The fragment whose files list, views and view model this callback reads and replaces.
     */
    public final DocxFragment fragment;

    public DocxLoadedCallback(DocxFragment docxFragment) {
        super(1);
        this.fragment = docxFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        List files = (List) value;
        // A null list fails here with NullPointerException before any state is changed.
        Intrinsics.checkNotNullExpressionValue(files, "files");
        if (!files.isEmpty()) {
            Log.e(this.fragment.tag, "getDatabaseFiles");
            DocxFragment docxFragment = this.fragment;
            // A fresh list replaces the previous one on each call, so entries from an earlier load
            // never carry over.
            docxFragment.files = new ArrayList<>();
            Iterator it = files.iterator();
            while (it.hasNext()) {
                FileEntity file = (FileEntity) it.next();
                String mimeType = file.getMimeType();
                // Entries with a null MIME type are skipped; a type is kept only if it equals an
                // element of the DOCX array, so a file of any other type is left out.
                if (mimeType != null && kotlin.collections.ArraysKt.contains(Constant.Companion.getDocxMIMETypeArray(), mimeType)) {
                    ArrayList<FileEntity> arrayList = docxFragment.files;
                    if (arrayList != null) {
                        arrayList.add(file);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("docxFileList");
                        throw null;
                    }
                }
            }
            ArrayList<FileEntity> arrayList2 = docxFragment.files;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("docxFileList");
                throw null;
            } else if (!arrayList2.isEmpty()) {
                EmptyFileLayoutBinding emptyFileLayoutBinding = docxFragment.emptyFileLayout;
                if (emptyFileLayoutBinding != null) {
                    // Hidden because at least one file matched a DOCX type.
                    emptyFileLayoutBinding.container.setVisibility(View.GONE);
                    androidx.recyclerview.widget.ListAdapter adapter = docxFragment.fileItemAdapter;
                    if (adapter != null) {
                        ArrayList<FileEntity> arrayList3 = docxFragment.files;
                        if (arrayList3 != null) {
                            // The adapter receives the fragment's own list object, not a copy.
                            adapter.submitList(arrayList3);
                            DocxViewModel viewModel = docxFragment.getViewModel();
                            ArrayList<FileEntity> arrayList4 = docxFragment.files;
                            if (arrayList4 != null) {
                                // getClass throws NullPointerException if viewModel is null, so it
                                // serves as a null check before the field access.
                                viewModel.getClass();
                                // files is set to the same list the adapter just received.
                                viewModel.files.setValue(arrayList4);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("docxFileList");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("docxFileList");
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
                // The database had files but none matched a DOCX type, so the empty layout is
                // shown and the adapter and view model get the empty list.
                EmptyFileLayoutBinding emptyFileLayoutBinding2 = docxFragment.emptyFileLayout;
                if (emptyFileLayoutBinding2 != null) {
                    emptyFileLayoutBinding2.container.setVisibility(View.VISIBLE);
                    docxFragment.fileItemAdapter.submitList(arrayList2);
                    docxFragment.getViewModel().files.setValue(arrayList2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                    throw null;
                }
            }
        } else {
            // An empty database list shows the empty layout and empties the adapter and view model.
            Log.e(this.fragment.tag, "no files in db");
            EmptyFileLayoutBinding emptyFileLayoutBinding3 = this.fragment.emptyFileLayout;
            if (emptyFileLayoutBinding3 != null) {
                emptyFileLayoutBinding3.container.setVisibility(View.VISIBLE);
                this.fragment.fileItemAdapter.submitList(files);
                this.fragment.getViewModel().files.setValue(files);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyLayout");
                throw null;
            }
        }
        // Function1 must return a value, so Unit is returned once the UI has been updated.
        return Unit.INSTANCE;
    }
}

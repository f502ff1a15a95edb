/*
 * Filters SearchFragment's files by name as the user types. Each text change rebuilds the shown
 * list from the full files list, stores it in filteredFiles and submits it to the adapter, then
 * asks the fragment to refresh its search state. Only onTextChanged does any work.
 */
package search;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ConvertersKt;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchFragment searchFragment = this.fragment;
        String query = String.valueOf(charSequence);
        List list = searchFragment.files;
        // files stays null until the database delivers its first list; before then, typing only
        // shows a toast.
        if (list != null) {
            // An empty query shows every file; otherwise match names case-insensitively.
            if (query.length() != 0) {
                // Filtering always starts from files, never from the previous result, so deleting
                // characters widens the match again. For example, with Report.pdf and notes.pdf
                // the query "RE" keeps only Report.pdf.
                ArrayList filtered = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    String name = ((FileEntity) next).getName();
                    // Entries with a null name never match a non-empty query.
                    if (name != null && StringsKt.contains(name, query, true)) {
                        filtered.add(next);
                    }
                }
                list = filtered;
            }
            searchFragment.filteredFiles = list;
            ListAdapter adapter = searchFragment.fileItemAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileItemAdapter");
                throw null;
            }
            adapter.submitList(list);
        } else {
            ConvertersKt.showToast(searchFragment.requireContext(), "No items to search");
            Log.e(searchFragment.TAG, "filterList: No items to search");
        }
        // Runs after every change, including when there are no items to search.
        SearchFragment.updateSearchState(this.fragment);
    }
}

package pdf.pdfreader.pdfviewer.forandroid.presentation.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import search.SearchTextWatcher;
import unnamed.PdfFileAdapter;
import v3.EmptyFileLayoutBinding;

/** The search screen's live filter (SearchTextWatcher) over the stored files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFilterTest {
    private static FileEntity file(long id, String name) {
        return new FileEntity(id, "/docs/" + name, null, name, 1L, "application/pdf", 1L, false);
    }

    private static List<String> names(List<FileEntity> files) {
        List<String> names = new ArrayList<>();
        for (FileEntity f : files) names.add(f.getName());
        return names;
    }

    @Test
    public void filtersByNameIgnoringCaseAndShowsTheEmptyStateForNoMatch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment fragment = new SearchFragment();
        fragment.files = Arrays.asList(file(1, "Report 2024.pdf"), file(2, "notes.txt"), file(3, "old_report.docx"));
        fragment.fileItemAdapter = new PdfFileAdapter(activity, false, f -> null, f -> null, (f, v) -> null);
        fragment.emptyFileBinding = EmptyFileLayoutBinding.bind(new LinearLayout(activity));
        SearchTextWatcher watcher = new SearchTextWatcher(fragment);

        watcher.onTextChanged("REPORT", 0, 0, 6);
        assertEquals(Arrays.asList("Report 2024.pdf", "old_report.docx"), names(fragment.filteredFiles));
        assertEquals(View.GONE, fragment.emptyFileBinding.container.getVisibility());

        watcher.onTextChanged("zzz", 0, 0, 3);
        assertEquals(0, fragment.filteredFiles.size());
        assertEquals(View.VISIBLE, fragment.emptyFileBinding.container.getVisibility());

        watcher.onTextChanged("", 0, 0, 0);
        assertEquals(3, fragment.filteredFiles.size());
        assertEquals(View.GONE, fragment.emptyFileBinding.container.getVisibility());
    }
}

/*
 * Shows the list of conversion tools. onCreateView inflates the layout and keeps a binding to its
 * RecyclerView. onViewCreated then sets the status bar color and fills that RecyclerView with
 * converterItems through a ConverterFileAdapter, whose clicks go to a ConverterItemClickHandler
 * holding this fragment. Injection runs earlier, in ToolsFragmentBase's onAttach, and
 * onViewCreated relies on onCreateView having set binding first.
 */
package app.converter.tasks;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.converter.ConverterFileAdapter;
import app.viewbinding.FragmentToolsBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.ConverterFileType;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

public final class ConverterToolsFragment extends ToolsFragmentBase {
    /**
     * Set in onCreateView and null until then; the checkNotNull in onViewCreated turns a missing
     * binding into an exception.
     */
    public FragmentToolsBinding binding;
    public ConverterFileAdapter convertItemAdapter;
    public DataStorePreferencesRepository dataStorePreferencesRepository;
    /**
     * Seven rows: two section headers, each followed by its tools, three from PDF and two from
     * Word. A header has null icons, key and MIME arrays and 0 in the int field. A tool row has 1
     * there, its source and target icons, a key string, and then two MIME arrays: input types
     * first, output types second. For example, the PDF To DOC row takes application/pdf in and
     * gives the two Word types out.
     */
    public final List<ConverterFileType> converterItems = CollectionsKt.listOf(new ConverterFileType[]{
            // Section header row; the other fields keep their defaults
            new ConverterFileType(null, null, "Convert From PDF to", null, 0, null, null),
            new ConverterFileType(R.drawable.new_pdf, R.drawable.new_docx, "PDF To DOC Convert",
                    "convert.pdf_to_word", 1,
                    new String[]{"application/pdf"},
                    new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"}
            ),
            new ConverterFileType(R.drawable.new_pdf, R.drawable.new_xls, "PDF TO XLS Convert",
                    "convert.pdf_to_excel", 1,
                    new String[]{"application/pdf"},
                    new String[]{"application/vnd.ms-excel"}
            ),
            new ConverterFileType(R.drawable.new_pdf, R.drawable.new_txt, "PDF TO TXT Convert",
                    "convert.pdf_to_text", 1,
                    new String[]{"application/pdf"},
                    new String[]{"text/plain"}
            ),
            new ConverterFileType(null, null, "Convert From WORD to", null, 0, null, null),
            new ConverterFileType(R.drawable.new_docx, R.drawable.new_pdf, "WORD To PDF Convert",
                    "convert.word_to_pdf", 1,
                    new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"},
                    new String[]{"application/pdf"}
            ),
            new ConverterFileType(R.drawable.new_docx, R.drawable.new_txt, "DOC TO TXT Convert",
                    "convert.word_to_text", 1,
                    new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"},
                    new String[]{"text/plain"}
            )
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        int missingId = R.id.rvFileRecyclerview;
        // findChildViewById searches the inflated tree for rvFileRecyclerview; a layout without it
        // throws below, with the resource name in the message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            // The layout's root must be a FrameLayout, or this cast fails.
            this.binding = new FragmentToolsBinding(8, (FrameLayout) view, recyclerView);
            return view;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = requireActivity().getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw system bar
        // backgrounds. Without it, the status bar color set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.bg_items));
        
        // The adapter gets a new ArrayList copy, so it holds a resizable list of its own.
        // converterItems, a fixed-size list, stays unchanged whatever is done to the copy.
        this.convertItemAdapter = new ConverterFileAdapter(requireActivity(), new ConverterItemClickHandler(this), new ArrayList(this.converterItems));
        FragmentToolsBinding fragmentToolsBinding = this.binding;
        Intrinsics.checkNotNull(fragmentToolsBinding);
        RecyclerView recyclerView = fragmentToolsBinding.recyclerView;
        // The list is vertical and not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        ConverterFileAdapter converterFileAdapter = this.convertItemAdapter;
        if (converterFileAdapter != null) {
            recyclerView.setAdapter(converterFileAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("convertItemAdapter");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows a searchable list of stored files and opens the one the user picks. onCreateView builds
 * the view binding by hand. onViewCreated sets up the toolbar, status bar, list adapter and search
 * field, shows the keyboard and starts observing the files from the view model. The observer, text
 * watcher and adapter callbacks are separate handler objects built with this fragment, and they
 * call back into the companion functions. Those functions toggle the empty state, launch a viewer
 * for a file and give a short vibration. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.search

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentSearchBinding
import app.databinding.ToolbarBinding
import com.galsator.alldocumentreader.activity.ViewFiles_Activity
import pdf.pdfreader.pdfviewer.forandroid.R
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf.PDFReaderActivity
import app.converter.tasks.ViewClickDispatcher
import search.ComponentFragment
import search.DatabaseFilesHandler
import search.EmptyEntityHandler
import search.FileClickHandler
import search.MoreInfoHandler
import search.SearchTextWatcher
import unnamed.PdfFileAdapter
import v3.EmptyFileLayoutBinding

class SearchFragment : ComponentFragment() {
    @JvmField val TAG = "SearchFragment"

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below is valid only
     * while the view exists.
     */
    private var binding: FragmentSearchBinding? = null
    internal lateinit var toolBarBinding: ToolbarBinding
    internal lateinit var emptyFileBinding: EmptyFileLayoutBinding
    internal lateinit var fileItemAdapter: PdfFileAdapter
    /**
     * Both lists are lateinit, and reading one before it is assigned throws, which is why
     * updateSearchState checks isInitialized first.
     */
    internal lateinit var files: List<FileEntity>
    internal lateinit var filteredFiles: List<FileEntity>
    internal lateinit var vibrator: Vibrator
    private val viewModel by viewModels<SearchViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the views of fragment_search, failing on the first one that is missing
        val view = inflater.inflate(R.layout.fragment_search, container, false)
        // id always holds the last ID looked up, so the exception below names the view that was
        // missing; if etSearch is absent, the message names R.id.etSearch.
        var id = R.id.emptyFileLayout
        val emptyFileView = view.findViewById<View>(id)
        if (emptyFileView != null) {
            val emptyFileLayout = EmptyFileLayoutBinding.bind(emptyFileView)
            id = R.id.etSearch
            val etSearch = view.findViewById<AppCompatEditText>(id)
            if (etSearch != null) {
                id = R.id.home_toolbar_view
                val toolbarView = view.findViewById<View>(id)
                if (toolbarView != null) {
                    val homeToolbarView = ToolbarBinding.bind(toolbarView)
                    id = R.id.rvFileRecyclerview
                    val rvFileRecyclerview = view.findViewById<RecyclerView>(id)
                    if (rvFileRecyclerview != null) {
                        // Assumes the layout's root is a FrameLayout; any other root type throws
                        // ClassCastException here.
                        val root = view as FrameLayout
                        binding = FragmentSearchBinding(root, emptyFileLayout, etSearch, homeToolbarView, rvFileRecyclerview)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // hideKeyboard dereferences binding, so it must run before binding is cleared; in the
        // reverse order it would throw into its catch block and leave the keyboard open.
        hideKeyboard()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated follows onCreateView, so binding is non-null here.
        toolBarBinding = binding!!.homeToolbarView
        emptyFileBinding = binding!!.emptyFileLayout

        toolBarBinding.apply {
            premiumContainer.visibility = View.VISIBLE
            backContainer.visibility = View.VISIBLE
            titleText.text = getString(R.string.tv_search)
            searchIcon.visibility = View.GONE

            backContainer.setOnClickListener {
                findNavController().popBackStack()
            }

            premiumContainer.setOnClickListener(ViewClickDispatcher(2, this@SearchFragment))
        }

        val window: Window = requireActivity().window
        // statusBarColor only takes effect while this flag is set; both changes apply to the whole
        // activity window and are not undone when the fragment leaves.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.bg_items)


        // vibrate in the companion reads this field, so it may only be called after this line has
        // run.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The adapter gets three callbacks: two handlers bound to this fragment and one shared
        // EmptyEntityHandler instance.
        fileItemAdapter = PdfFileAdapter(requireActivity(), false,
            FileClickHandler(this)::invoke, EmptyEntityHandler.INSTANCE::invoke, MoreInfoHandler(this)::invoke)


        binding!!.rvFileRecyclerview.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.rvFileRecyclerview.adapter = fileItemAdapter

        binding!!.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding!!.etSearch.isSelected = true
        binding!!.etSearch.isHapticFeedbackEnabled = true
        binding!!.etSearch.isCursorVisible = true
        // The field needs focus before showSoftInput, which acts on the focused view;
        // SHOW_IMPLICIT is only a request the system may ignore.
        binding!!.etSearch.requestFocus()


        // A failure here only logs the stack trace, and the fragment stays usable without the
        // keyboard.
        try {
            val inputMethodManager = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding!!.etSearch, InputMethodManager.SHOW_IMPLICIT)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, which
        // matches the lifetime of binding.
        viewModel.fetchFiles().observe(viewLifecycleOwner, DatabaseFilesHandler(this)::invoke)
    }

    private fun hideKeyboard() {
        try {
            val inputMethodManager = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding!!.etSearch.windowToken, 0)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    companion object {
        /** After each filter: the empty state shows when no file matches the query. */
        @JvmStatic
        fun updateSearchState(fragment: SearchFragment) {
            // Returns without change if no filter result has been assigned yet. An empty result
            // shows the empty container, and one or more matches hide it.
            if (!fragment::filteredFiles.isInitialized) return
            fragment.emptyFileBinding.container.visibility =
                if (fragment.filteredFiles.isEmpty()) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun openFile(fragment: SearchFragment, entity: FileEntity) {
            // An exact string match: only "application/pdf" goes to PDFReaderActivity, and any
            // other value goes to ViewFiles_Activity.
            if (entity.mimeType == "application/pdf") {
                // Builds a new FileEntity from the same eight fields and passes that copy under
                // "file_entity", not the adapter's instance.
                val safeEntity = FileEntity(
                        entity.id,
                        entity.path,
                        entity.uri,
                        entity.name,
                        entity.dateTime,
                        entity.mimeType,
                        entity.size,
                        entity.bookmarked,
                )
                val intent = Intent(
                    fragment.requireActivity(),
                    PDFReaderActivity::class.java
                )
                intent.putExtra("file_entity", safeEntity)
                intent.putExtra("file_entity_activity", true)
                fragment.startActivity(intent)
            } else {
                // Non-PDF files are passed as separate name, type and path extras rather than as
                // an entity.
                val intent = Intent(
                    fragment.requireContext(),
                    ViewFiles_Activity::class.java
                )
                intent.putExtra("name", entity.name)
                intent.putExtra("fromConverterApp", true)
                intent.putExtra("fileType", entity.mimeType)
                intent.putExtra("fromAppActivity", true)
                intent.putExtra("path", entity.path)
                fragment.startActivity(intent)
            }

        }

        internal fun vibrate(fragment: SearchFragment) {
            // Skips devices without a vibrator. API 26 and above use a 40 ms one-shot at default
            // amplitude, and older versions use the long-based overload with the same duration.
            // Any exception from the call is only logged.
            if (fragment.vibrator.hasVibrator()) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        fragment.vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                40,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        fragment.vibrator.vibrate(40)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
        }
    }
}

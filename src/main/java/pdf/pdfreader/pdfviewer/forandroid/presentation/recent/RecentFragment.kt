/*
 * Binds the recent screen by hand in onViewCreated. The toolbar and empty-state includes are
 * looked up by id, and the list gets a vertical layout manager and a RecentFilesAdapter with row
 * and favourite click handlers. The recent files LiveData from RecentViewModel is observed with a
 * FileListObserver. The handlers and the observer all receive this fragment.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBinding
import app.recent.BaseHiltFragment
import app.recent.FavouriteClickHandler
import app.recent.FileListObserver
import app.recent.RecentFileClickHandler
import com.galsator.alldocumentreader.activity.NavigationClickListener
import pdf.pdfreader.pdfviewer.forandroid.R
import unnamed.RecentFilesAdapter
import v3.EmptyFileLayoutBinding

/**
 * The recent screen of the bottom navigation: the files opened from the lists, newest first. A row
 * opens its file, the star toggles the favourite, the premium icon opens the purchase screen.
 */
class RecentFragment : BaseHiltFragment() {
    @JvmField val TAG = "RecentFragment"
    /**
     * A lazy holder: the view model is only created on the first access to value, in
     * onViewCreated.
     */
    @JvmField val viewModel: Lazy<RecentViewModel> = viewModels()
    lateinit var toolBarBinding: ToolbarBinding
    /**
     * Set in onViewCreated; as a lateinit, reading it before then throws.
     */
    lateinit var emptyFileBinding: EmptyFileLayoutBinding
    lateinit var fileItemAdapter: RecentFilesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_recent, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBarBinding = ToolbarBinding.bind(view.findViewById(R.id.home_toolbar_view))
        emptyFileBinding = EmptyFileLayoutBinding.bind(view.findViewById(R.id.emptyFileLayout))
        toolBarBinding.titleText.text = getString(R.string.tv_recent)
        toolBarBinding.premiumContainer.visibility = View.VISIBLE
        toolBarBinding.premiumContainer.setOnClickListener(NavigationClickListener(1, this))
        toolBarBinding.searchIcon.visibility = View.GONE

        fileItemAdapter = RecentFilesAdapter(requireActivity(), RecentFileClickHandler(this), FavouriteClickHandler(this))
        view.findViewById<RecyclerView>(R.id.rvFileRecyclerview).apply {
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            adapter = fileItemAdapter
        }
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed
        // and a recreated view does not register a second one.
        viewModel.value.getRecentFiles().observe(viewLifecycleOwner, FileListObserver(this)::invoke)
    }
}

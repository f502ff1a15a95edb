/*
 * Opens the entity's document in onCreate through loadPdf. loadPdf reads the document from the
 * content URI or the file path, keeps the loaded PDDocument and gives a PdfPageAdapter one row per
 * page. The layout manager is shared by goToPage, the scroll listener and onAction, which changes
 * its orientation, and pageCount bounds every page number shown or accepted. The document stays
 * open while pages render and is closed on destroy or when loadPdf replaces it.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PdfReaderBinding
import app.docx.ClickHandler
import app.files.BaseHiltActivity
import app.files.GoToPageDialog
import app.files.MoreInfoBottomSheet
import app.files.NightModeClickListener
import app.files.PrintClickListener
import app.home.handlers.HomeActionClickListener
import com.galsator.alldocumentreader.activity.ActionClickListener
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import java.io.File
import java.io.InputStream

/**
 * Shows a PDF (extra file_entity) page by page, rendered with pdfbox. The bottom bar toggles night
 * mode and full screen, prints and shares; the toolbar's tools sheet offers go to page.
 */
class PDFReaderActivity : BaseHiltActivity(), MoreInfoBottomSheet.OnActionListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField var binding: PdfReaderBinding? = null
    @JvmField var fileEntity: FileEntity? = null
    /**
     * Read by loadPdf when it builds the adapter, so a change only shows once the document is
     * loaded again.
     */
    @JvmField var isNightMode = false
    @JvmField var isFullScreen = false
    @JvmField var isToolbarShown = true
    @JvmField var isBottomBarShown = true
    /**
     * Set by loadPdf from the document and stays 0 when loading fails, in which case
     * showPageNumber shows nothing.
     */
    var pageCount = 0
        private set
    private var document: PDDocument? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pdfbox needs its resource loader set up with a context before a document is loaded; the
        // application context avoids holding on to the activity.
        PDFBoxResourceLoader.init(applicationContext)
        val binding = PdfReaderBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Without the entity there is nothing to show, so the activity closes before any listener
        // or layout manager is set.
        val entity = intent.getSerializableExtra("file_entity") as? FileEntity
        if (entity == null) {
            finish()
            return
        }
        fileEntity = entity
        binding.toolbarLayout.readerTitle.text = entity.name
        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.pdfView.layoutManager = layoutManager
        binding.pdfView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // a last page shorter than the screen never comes first: at the end, show it
                val atEnd = !recyclerView.canScrollVertically(1) && !recyclerView.canScrollHorizontally(1) &&
                    (recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1))
                // pageCount - 1 is the last 0-based index, so 12 pages show "12 / 12". The atEnd
                // test also requires the list to scroll backwards, so a document that fits on one
                // screen keeps the first visible row.
                showPageNumber(if (atEnd) pageCount - 1 else layoutManager?.findFirstVisibleItemPosition() ?: DEFAULT_INDEX)
            }
        })
        binding.toolbarLayout.readerBackBtn.setOnClickListener { finish() }
        binding.toolbarLayout.readerMoreBtn.setOnClickListener(HomeActionClickListener(1, this))
        binding.nightModeBtn.setOnClickListener(NightModeClickListener(entity, this))
        binding.fullScreenBtn.setOnClickListener(ClickHandler(1, this))
        binding.printBtn.setOnClickListener(PrintClickListener(entity, this))
        binding.shareBtn.setOnClickListener(ActionClickListener(entity, this, 1))
        loadPdf(entity, DEFAULT_INDEX.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set to null so that a later loadPdf does not close it a second time.
        document?.close()
        document = null
    }

    /** Opens the file and shows it from the given page (0-based), in night mode if isNightMode. */
    fun loadPdf(fileEntity: FileEntity, page: Long) {
        val binding = binding ?: return
        binding.progressView.visibility = View.VISIBLE
        try {
            // Closed first so a reload does not keep two documents open.
            document?.close()
            // use closes the input stream once PDDocument.load has read it.
            val pdf = openStream(fileEntity).use { PDDocument.load(it) }
            document = pdf
            pageCount = pdf.numberOfPages
            // pageCount sets the number of rows, and isNightMode is fixed for this adapter at this
            // point.
            binding.pdfView.adapter = PdfPageAdapter(PDFRenderer(pdf), pageCount, isNightMode, ClickHandler(1, this))
            goToPage(page.toInt())
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Cannot open this PDF", Toast.LENGTH_SHORT).show()
        }
        binding.progressView.visibility = View.GONE
    }

    private fun openStream(fileEntity: FileEntity): InputStream {
        val uri = fileEntity.uri
        if (uri != null) {
            try {
                // A URI that cannot be opened, or one that gives a null stream, falls through to
                // the file path.
                contentResolver.openInputStream(Uri.parse(uri))?.let { return it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Throws when the path cannot be read; loadPdf's catch turns that into the toast.
        return File(fileEntity.path).inputStream()
    }

    /** Shows the page with the given 0-based index at the top. */
    fun goToPage(index: Int) {
        // Offset 0 puts the page's top edge at the top of the list. The index is not checked here,
        // so callers keep it in 0..pageCount-1.
        layoutManager?.scrollToPositionWithOffset(index, 0)
        showPageNumber(index)
    }

    private fun showPageNumber(index: Int) {
        // Negative indexes, such as RecyclerView.NO_POSITION (-1) from
        // findFirstVisibleItemPosition when nothing is laid out, and an empty document leave the
        // text as it was.
        if (index >= 0 && pageCount > 0) {
            binding?.pageNumberTxt?.text = "${index + 1} / $pageCount"
        }
    }

    /** The tools sheet's choices: "Goto" asks for a page, "Horizontal" / "Vertical" set the scroll direction. */
    override fun onAction(action: String) {
        if (action == "Horizontal" || action == "Vertical") {
            // Keeps the same adapter and rows; the scroll listener's atEnd test checks both
            // directions, so it works in either orientation.
            layoutManager?.orientation = if (action == "Horizontal") RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        } else if (action == "Goto") {
            GoToPageDialog(this) { text ->
                val pageNo = text.trim().toIntOrNull()
                // The user types 1-based numbers: with 20 pages, "5" goes to index 4, while "0" or
                // "21" shows the not-found toast.
                if (pageNo != null && pageNo in 1..pageCount) {
                    goToPage(pageNo - 1)
                } else {
                    Toast.makeText(this, "Page $text not found", Toast.LENGTH_SHORT).show()
                }
            }.show()
        }
    }
}

/*
 * Each bind renders its page on demand from the shared PDFRenderer and puts the bitmap into a
 * plain ImageView row. Nothing is cached, so scrolling back renders the page again. nightMode is
 * fixed for each adapter, so switching it takes a new adapter.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.home.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tom_roush.pdfbox.rendering.PDFRenderer
import pdf.pdfreader.pdfviewer.forandroid.R

/**
 * The reader's pages: each row renders its page with pdfbox, inverted in night mode. A tap on a
 * page goes to onPageClick.
 */
class PdfPageAdapter(
    private val renderer: PDFRenderer,
    private val pageCount: Int,
    private val nightMode: Boolean,
    private val onPageClick: View.OnClickListener
) : RecyclerView.Adapter<PdfPageAdapter.PageHolder>() {

    class PageHolder(val pageView: ImageView) : RecyclerView.ViewHolder(pageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false) as ImageView)

    override fun getItemCount(): Int = pageCount

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.pageView.setImageBitmap(renderPage(position))
        holder.pageView.contentDescription = "page ${position + 1}"
        holder.pageView.setOnClickListener(onPageClick)
    }

    fun renderPage(index: Int): Bitmap {
        // pdfbox renders at 72 dpi times the scale, so 1.5 gives 108 dpi; for example, a 612 by
        // 792 point letter page becomes a 918 by 1188 pixel bitmap.
        val page = renderer.renderImage(index, PAGE_SCALE)
        if (!nightMode) {
            return page
        }
        // Drawing through the filter into a new ARGB_8888 bitmap leaves the rendered page itself
        // unchanged.
        val inverted = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix(INVERT)) }
        Canvas(inverted).drawBitmap(page, 0f, 0f, paint)
        return inverted
    }

    companion object {
        const val PAGE_SCALE = 1.5f
        /**
         * Each row gives one output channel in R, G, B, A order. Red becomes 255 minus red, so 200
         * turns into 55, and green and blue work the same way, while alpha is copied unchanged.
         */
        private val INVERT = floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    }
}

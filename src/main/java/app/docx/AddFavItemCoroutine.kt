package app.docx

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity
import pdf.pdfreader.pdfviewer.forandroid.presentation.home.docx.DocxViewModel

class AddFavItemCoroutine(private var model: DocxViewModel, private val entity: FileEntity) {
    /**
     * Suspends until the view model toggles this entity's favourite state.
     */
    suspend operator fun invoke() {
        model.toggleFavourite(entity)
    }
}

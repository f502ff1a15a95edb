package app.files

/** What GoToPageDialog's OK passes the typed page number to. */
typealias GoToPageConfirmListener = (String) -> Unit

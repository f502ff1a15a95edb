/*
 * The type ComponentFragment casts its generated component to, so that it can inject
 * SearchFragment.
 */
package search;

import pdf.pdfreader.pdfviewer.forandroid.presentation.search.SearchFragment;

public interface FragmentInjector {
    void inject(SearchFragment searchFragment);
}

/*
 * Injection hook that HiltFavouriteFragmentBase casts its component to, so it can inject a
 * FavouriteFragment.
 */
package favourite;

import pdf.pdfreader.pdfviewer.forandroid.presentation.favourite.FavouriteFragment;

public interface FavouriteInjector {
    void inject(FavouriteFragment fragment);
}

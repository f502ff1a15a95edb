/*
 * In FragmentComponentImpl, injectHomeFragment sends the fragment through the shared MainFragment
 * injection, which sets its preferences repository.
 */
package app.home.handlers;

import pdf.pdfreader.pdfviewer.forandroid.presentation.home.HomeFragment;

/**
 * Injector of HomeFragment. HiltHomeFragmentBase casts generatedComponent() to it, so the app's
 * fragment component must implement it.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}

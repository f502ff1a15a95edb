/*
 * Declares, with no body, the activity-level type that joins the fragment entry point for default
 * view-model factories with the inject interface of each fragment screen, so one component object
 * can inject every fragment.
 */
package app.di;

import app.converter.tasks.ConverterFragmentComponent;
import app.converter.tasks.ToolsFragmentComponent;
import app.docx.FragmentBinder;
import app.files.PdfFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.home.handlers.HomeFragmentInjector;
import app.intro.permission.PermissionFragmentInjector;
import app.rating.RatingFragmentInjector;
import app.rating.SettingsFragmentInjector;
import app.recent.RecentFragmentInjector;
import filelist.FileListFragmentInjector;
import favourite.FavouriteInjector;

/**
 * Several interfaces share the simple name FragmentInjector, so they are named with their packages
 * here rather than imported.
 */
public abstract class ActivityComponentBase implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        allfiles.FragmentInjector, ConverterFragmentComponent, ToolsFragmentComponent, FavouriteInjector,
        HomeFragmentInjector, FileListFragmentInjector, FragmentBinder,
        PdfFragmentInjector, app.ppt.home.FragmentInjector, textfiles.FragmentInjector,
        xls.FragmentInjector, intro.language.FragmentInjector, PermissionFragmentInjector, RecentFragmentInjector,
        search.FragmentInjector, RatingFragmentInjector, SettingsFragmentInjector {
}

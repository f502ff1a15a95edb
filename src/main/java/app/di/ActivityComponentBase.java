package app.di;

import app.converter.files.ConvertedFilesFragmentInjector;
import app.converter.tasks.ConverterFragmentComponent;
import app.converter.tasks.ToolsFragmentComponent;
import app.docx.FragmentBinder;
import app.files.ResultListener;
import app.hilt.internal.ComponentMarker;
import app.hilt.lifecycle.DefaultFactories;
import app.home.handlers.HomeFragmentInjector;
import app.intro.IntroFragmentInjector;
import app.intro.permission.PermissionFragmentInjector;
import app.ppt.PptFragmentInjector;
import app.rating.RatingFragmentInjector;
import app.rating.SettingsFragmentHandler;
import app.recent.RecentFragmentInjector;
import app.search.SearchFragmentInjector;
import app.txt.TextFilesFragmentInjector;
import filelist.FileListFragmentInjector;
import favourite.FavouriteInjector;
import xls.XlsFragmentInjector;

/**
 * Gathers every fragment injector interface into one base, so the activity component extending it
 * must implement each one. A fragment injector interface not listed here is not offered by this
 * component.
 */
public abstract class ActivityComponentBase implements DefaultFactories.FragmentEntry, ComponentMarker,
        ConvertedFilesFragmentInjector, ConverterFragmentComponent, ToolsFragmentComponent, FavouriteInjector,
        HomeFragmentInjector, FileListFragmentInjector, FragmentBinder,
        ResultListener, PptFragmentInjector, TextFilesFragmentInjector,
        XlsFragmentInjector, IntroFragmentInjector, PermissionFragmentInjector, RecentFragmentInjector,
        SearchFragmentInjector, RatingFragmentInjector, SettingsFragmentHandler {
}

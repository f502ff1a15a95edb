/*
 * Shows the language picker: it builds the screen from its layout, reads the app's current per-app
 * locale, marks that locale in a list from a fragment-scoped LanguageViewModel and shows the list
 * in a RecyclerView. The view model and the navigation arguments are set up as lazies in the
 * constructor and resolved on first read, which happens in onViewCreated, so the fragment must be
 * attached by then. The binding field is set in onCreateView, cleared in onDestroyView, and read
 * through a null check at every step in between. applySelectedLanguage takes the language held by
 * the view model and installs it as the app locale, through LocaleManager on API 33 and up and
 * through AppCompatDelegate below that.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.intro.language;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.Reflection;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.text.StringsKt;


import app.databinding.ToolbarBinding;

import java.util.ArrayList;

import app.listeners.ViewClickHandler;

import intro.language.HiltFragmentBase;
import intro.language.LanguageAdapter;
import intro.language.LanguageFragmentArgs;
import intro.language.LanguageSelectionCallback;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.viewbinding.FragmentLanguageBinding;

import kotlin.jvm.functions.Function0;

import androidx.core.os.LocaleListCompat;


import pdf.pdfreader.pdfviewer.forandroid.R;

public final class LanguageFragment extends HiltFragmentBase {
    /**
     * Holds the views only between onCreateView and onDestroyView; outside that window it is null.
     */
    public FragmentLanguageBinding binding;
    public LanguageAdapter languageAdapter;
    public final String logTag;
    /**
     * Fragment-scoped LanguageViewModel; nothing is created until getValue is first called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Typed LanguageFragmentArgs, parsed from the fragment's arguments bundle on first read.
     */
    public final NavArgsLazy navArgs;

    public LanguageFragment() {
        logTag = "LanguageFragment";
        // The fragment is its own ViewModelStoreOwner, so the view model lives and dies with this
        // fragment rather than its activity or a nav graph.
        final Function0 fragmentProducer = new Function0() {
            @Override
            public final Object invoke() {
                return LanguageFragment.this;
            }
        };
        final Lazy lazyOwner = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        // Three suppliers feed the lazy view model: the owner's store, its default creation extras
        // and its default factory; each runs only when the view model is first needed.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazyOwner.getValue()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                // Falls back to CreationExtras.Empty when the owner offers no defaults or returns
                // null extras.
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                } else {
                    hasDefaultViewModelProviderFactory = null;
                }
                if (hasDefaultViewModelProviderFactory != null) {
                    CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                    if (defaultViewModelCreationExtras != null) {
                        return defaultViewModelCreationExtras;
                    }
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) lazyOwner.getValue();
                HasDefaultViewModelProviderFactory factory2 = null;
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    factory2 = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                // Uses the owner's default factory when there is one, otherwise the fragment's own
                // default factory; a null result fails the check below.
                if (factory2 == null || (factory = factory2.getDefaultViewModelProviderFactory()) == null) {
                    factory = LanguageFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            }
        });
        navArgs = new NavArgsLazy(Reflection.kotlinClass(LanguageFragmentArgs.class), new Function0() {
            @Override
            public final Object invoke() {
                Bundle bundle = LanguageFragment.this.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // Fails at first read of navArgs when the fragment was added without an arguments
                // bundle, since fromSettings cannot be read otherwise.
                throw new IllegalStateException(new StringBuilder("Fragment ").append(LanguageFragment.this).append(" has null arguments").toString());
            }
        });
    }

    /**
     * Reads the chosen language tag from the view model's observable and applies it to the whole
     * app; String.valueOf turns the current value into the tag string given to forLanguageTags.
     */
    public static final void applySelectedLanguage(LanguageFragment languageFragment) {
        String languageCode = String.valueOf(((LanguageViewModel) languageFragment.viewModel.getValue()).getSelectedLanguage().getValue());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context context = languageFragment.getContext();
            LocaleManager localeManager = null;
            if (context != null) {
                // The context is cast to Hilt's fragment wrapper to reach the LocaleManager system
                // service; with no context, or no service, the app locale is left unchanged.
                localeManager = ((ViewComponentManager.FragmentContextWrapper) context).getSystemService(LocaleManager.class);
            }
            if (localeManager != null) {
                // A tag such as fr becomes the one-entry list [fr], which replaces the app's
                // locales.
                localeManager.setApplicationLocales(LocaleList.forLanguageTags(languageCode));
            }
        } else {
            // Below API 33 the choice goes through AppCompatDelegate instead of LocaleManager.
            LocaleListCompat localeList = LocaleListCompat.forLanguageTags(languageCode);
            Intrinsics.checkNotNullExpressionValue(localeList, "forLanguageTags(languageCode)");
            AppCompatDelegate.setApplicationLocales(localeList);
        }
    }

    /**
     * Inflates without attaching to the parent, then requires all three child views. The id held
     * in missingId (or childId) is always the one being checked, so the exception names the first missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_language, viewGroup, false);
        int missingId = R.id.home_toolbar_view;
        View toolbarView = ViewBindings.findChildViewById(root, R.id.home_toolbar_view);
        if (toolbarView != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            int childId = R.id.lagButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.lagButton);
            if (appCompatButton != null) {
                childId = R.id.rvLangRecyclerview;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvLangRecyclerview);
                if (recyclerView != null) {
                    this.binding = new FragmentLanguageBinding((FrameLayout) root, toolbarBinding, appCompatButton, recyclerView);
                    return (FrameLayout) root;
                }
            }
            missingId = childId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * After the binding is cleared, every later access through Intrinsics.checkNotNull throws, so
     * nothing may use the binding past this point.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Sets up the toolbar and the button text, works out the current app language, builds the
     * adapter from the view model's marked list, and wires up the list and the button. Each
     * binding read repeats checkNotNull because the field is cleared whenever the view is
     * destroyed.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayList markSelectedLanguage;
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentLanguageBinding fragmentLanguageBinding = this.binding;
        Intrinsics.checkNotNull(fragmentLanguageBinding);
        ToolbarBinding toolbarBinding = fragmentLanguageBinding.homeToolbarView;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "binding.homeToolbarView");
        // View.GONE hides the toolbar's leading and trailing views while keeping the
        // title.
        toolbarBinding.backContainer.setVisibility(View.GONE);
        toolbarBinding.titleText.setText(getString(R.string.language));
        toolbarBinding.root.findViewById(R.id.llToolBarIcons).setVisibility(View.GONE);
        // When the screen is opened from settings, the button reads done instead of its default
        // layout text.
        if (((LanguageFragmentArgs) this.navArgs.getValue()).fromSettings) {
            FragmentLanguageBinding fragmentLanguageBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentLanguageBinding2);
            fragmentLanguageBinding2.lagButton.setText(getString(R.string.tv_done));
        }
        String applicationLocales;
        // Reads the per-app locales the same way applySelectedLanguage writes them, so reading and
        // writing use the same API on each API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Context context = getContext();
            LocaleManager localeManager = null;
            if (context != null) {
                localeManager = ((ViewComponentManager.FragmentContextWrapper) context).getSystemService(LocaleManager.class);
            }
            LocaleList locales;
            if (localeManager != null) {
                locales = localeManager.getApplicationLocales();
            } else {
                locales = null;
            }
            applicationLocales = String.valueOf(locales);
        } else {
            applicationLocales = AppCompatDelegate.getApplicationLocales().toString();
            Intrinsics.checkNotNullExpressionValue(applicationLocales, "{\n            AppCompatD…es().toString()\n        }");
        }
        Log.e(this.logTag, "getTheExistingAppLanguage: " + applicationLocales);
        // Strip the brackets around the locale list's string form
        String withoutPrefix = StringsKt.removePrefix(applicationLocales, "[");
        String currentLanguage = StringsKt.removeSuffix(withoutPrefix, "]");
        Log.e(this.logTag, "onViewCreated: currentAppLanguage " + currentLanguage);
        // An empty per-app locale list prints as [] and trims to an empty string, which means no
        // app-specific choice yet, so English is marked by default. For example, [fr] trims to fr
        // and [en-US,fr] trims to en-US,fr, which is passed on whole.
        if (Intrinsics.areEqual(currentLanguage, "")) {
            markSelectedLanguage = ((LanguageViewModel) this.viewModel.getValue()).markSelectedLanguage("en");
        } else {
            markSelectedLanguage = ((LanguageViewModel) this.viewModel.getValue()).markSelectedLanguage(currentLanguage);
        }
        // The adapter gets the marked list and a selection callback built with this fragment.
        this.languageAdapter = new LanguageAdapter(markSelectedLanguage, new LanguageSelectionCallback(this));
        FragmentLanguageBinding fragmentLanguageBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentLanguageBinding3);
        RecyclerView recyclerView = fragmentLanguageBinding3.rvLangRecyclerview;
        // requireActivity throws if the fragment is not attached to an activity.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        LanguageAdapter languageAdapter2 = languageAdapter;
        if (languageAdapter2 != null) {
            recyclerView.setAdapter(languageAdapter2);
            FragmentLanguageBinding fragmentLanguageBinding4 = this.binding;
            Intrinsics.checkNotNull(fragmentLanguageBinding4);
            // The language button gets a click handler built with this fragment.
            fragmentLanguageBinding4.lagButton.setOnClickListener(new ViewClickHandler(2, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        throw null;
    }
}

/*
 * Builds the settings screen. The constructor prepares a lazily created SettingsViewModel,
 * onCreateView inflates the layout and binds its rows, and onViewCreated colours the status bar,
 * sets up the toolbar and attaches a click listener to each row. The view model comes through a
 * chain of provider lambdas that share one lazily resolved owner, the fragment itself, so the
 * store, extras and factory come from the same place. onViewCreated reads the binding made by
 * onCreateView, so it relies on running after it. onDestroy drops the binding and dismisses any
 * alert.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.settings;

import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.galsator.alldocumentreader.activity.NavigationClickListener;
import com.galsator.alldocumentreader.activity.ViewClickListener;

import rating.BaseFragment;
import rating.LoadPremiumCoroutine;
import rating.PurchaseRowClickListener;

import androidx.core.content.ContextCompat;

import databinding.FragmentSettingsBinding;
import app.databinding.ToolbarBinding;

import app.converter.tasks.ClickHandler;

import subs.ManageSubsClickListener;

import kotlinx.coroutines.BuildersKt;

import share.ShareClickListener;

import app.home.handlers.HomeActionClickListener;

import kotlin.Lazy;


import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.AlertHelper;

public final class SettingsFragment extends BaseFragment {
    /**
     * Creates SettingsViewModel on the first getValue, which happens in onViewCreated, and keeps
     * it in this fragment's view model store.
     */
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroy. Every read in onViewCreated is checked for
     * null first.
     */
    public FragmentSettingsBinding binding;
    /**
     * Read only in onDestroy, which dismisses its alert when it is not null.
     */
    public AlertHelper alertHelper;
    /**
     * The included toolbar's binding, copied from binding in onViewCreated.
     */
    public ToolbarBinding toolBarBinding;

    /**
     * Wires the lazy chain. OwnerFragmentProvider returns this fragment,
     * ViewModelStoreOwnerProvider casts it to a store owner, and LazyKt.lazy caches that owner for
     * the store, extras and factory providers. Nothing is resolved here; the lambdas first run on
     * viewModel.getValue.
     */
    public SettingsFragment() {
        OwnerFragmentProvider ownerFragmentProvider=new OwnerFragmentProvider(this);
        Lazy ownerLazy=LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerFragmentProvider));
        viewModel= (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),new ViewModelStoreProvider(ownerLazy),new CreationExtrasProvider(ownerLazy),new ViewModelFactoryProvider(this,ownerLazy));
    }

    /**
     * Inflates fragment_settings and then looks up each required child in turn. The nested checks
     * stop at the first null. Only when every view is found are the binding built and the root
     * returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // With attachToRoot false, the fragment manager adds the view to container itself, as
        // onCreateView expects.
        View view= inflater.inflate(R.layout.fragment_settings, container, false);
        // missingId always holds the ID of the lookup in progress, so the exception names the first
        // missing view. For example, a layout without languageContainer reports that resource
        // name.
        int missingId=R.id.SyncDbContainer;
        LinearLayout SyncDbContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.SyncDbContainer);
        if (SyncDbContainer != null) {
            missingId = R.id.animationView;
            // The animation view must exist, but it is not passed to the binding.
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
            if (animationView != null) {
                missingId = R.id.home_toolbar_view;
                View homeToolbarView = ViewBindings.findChildViewById(view, R.id.home_toolbar_view);
                if (homeToolbarView != null) {
                    // The toolbar is an included layout, so its root view is bound separately into
                    // a ToolbarBinding.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(homeToolbarView);
                    missingId = R.id.languageContainer;
                    LinearLayout languageContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.languageContainer);
                    if (languageContainer != null) {
                        missingId = R.id.manageSubsContainer;
                        LinearLayout manageSubsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.manageSubsContainer);
                        if (manageSubsContainer != null) {
                            missingId = R.id.privacyContainer;
                            LinearLayout privacyContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.privacyContainer);
                            if (privacyContainer != null) {
                                missingId = R.id.purchaseDetailsContainer;
                                LinearLayout purchaseDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.purchaseDetailsContainer);
                                if (purchaseDetailsContainer != null) {
                                    missingId = R.id.rateContainer;
                                    LinearLayout rateContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rateContainer);
                                    if (rateContainer != null) {
                                        missingId = R.id.shareContainer;
                                        LinearLayout shareContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.shareContainer);
                                        if (shareContainer != null) {
                                            // The cast requires the layout root to be a
                                            // FrameLayout; any other root throws
                                            // ClassCastException.
                                            FrameLayout root = (FrameLayout) view;
                                            this.binding = new FragmentSettingsBinding(root, SyncDbContainer, toolbarBinding, languageContainer, manageSubsContainer, privacyContainer, purchaseDetailsContainer, rateContainer, shareContainer);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Every step runs inside one try, and the catch hands any Throwable to rethrow. Checked
     * exceptions from the blocking premium load therefore leave the method unwrapped.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Window window = requireActivity().getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "requireActivity().window");
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds, so the flag is added first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.bg_items));
            FragmentSettingsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ToolbarBinding toolbarBinding = binding.homeToolbarView;
            Intrinsics.checkNotNullExpressionValue(toolbarBinding, "binding.homeToolbarView");
            this.toolBarBinding = toolbarBinding;
            SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel.getValue();
            // runBlocking waits on the calling thread until LoadPremiumCoroutine completes with
            // the view model. Its Boolean result decides whether the purchase details row stays.
            Boolean booleanValue = (Boolean) BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadPremiumCoroutine(settingsViewModel, null));
            // A null result counts as false, so the purchase details row stays visible.
            if (booleanValue != null && booleanValue) {
                FragmentSettingsBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                // View.GONE removes the row from layout and does not just hide it.
                binding2.purchaseDetailsContainer.setVisibility(View.GONE);
            }
            ToolbarBinding toolBarBinding = this.toolBarBinding;
            // Assigned just above from a value already checked for null. If it were null, Kotlin's
            // uninitialized-property exception is thrown below instead.
            if (toolBarBinding != null) {
                // The toolbar shows back and title, and hides premium and search on this screen.
                toolBarBinding.backContainer.setVisibility(View.VISIBLE);
                toolBarBinding.backContainer.setOnClickListener(new HomeActionClickListener(2, this));
                toolBarBinding.titleText.setText(getString(R.string.tv_settings));
                toolBarBinding.titleText.setVisibility(View.VISIBLE);
                toolBarBinding.premiumContainer.setVisibility(View.GONE);
                toolBarBinding.searchIcon.setVisibility(View.GONE);
                FragmentSettingsBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                // Each row's listener receives this fragment, so a click can act on this screen. A
                // listener is set on the purchase details row even when that row was made GONE
                // above.
                binding3.shareContainer.setOnClickListener(new ShareClickListener(4, this));
                FragmentSettingsBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.manageSubsContainer.setOnClickListener(new ManageSubsClickListener(3, this));
                FragmentSettingsBinding binding5 = this.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.privacyContainer.setOnClickListener(new ClickHandler(3, this));
                FragmentSettingsBinding binding6 = this.binding;
                Intrinsics.checkNotNull(binding6);
                binding6.rateContainer.setOnClickListener(new app.docx.ClickHandler(2, this));
                FragmentSettingsBinding binding7 = this.binding;
                Intrinsics.checkNotNull(binding7);
                binding7.purchaseDetailsContainer.setOnClickListener(new PurchaseRowClickListener(this));
                FragmentSettingsBinding binding8 = this.binding;
                Intrinsics.checkNotNull(binding8);
                binding8.SyncDbContainer.setOnClickListener(new ViewClickListener(2, this));
                FragmentSettingsBinding binding9 = this.binding;
                Intrinsics.checkNotNull(binding9);
                binding9.languageContainer.setOnClickListener(new NavigationClickListener(2, this));
                return;
            }
            // Java treats this helper as a normal call, so the throw null that follows marks this
            // path as ending.
            Intrinsics.throwUninitializedPropertyAccessException("toolBarBinding");
            throw null;
        } catch (Throwable throwable) {
            // The original Throwable leaves unchanged, including failures from the Intrinsics
            // checks above.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing binding after super.onDestroy stops the fragment from holding the view tree
        // after destruction.
        super.onDestroy();
        binding = null;
        AlertHelper alertHelper = this.alertHelper;
        if (alertHelper != null) {
            alertHelper.dismissAlert();
        }
    }

    /** The rate row: the rating dialog of the shared fragment base. */
    public final void handleSettingsCallback() {
        showRatingDialog();
    }

    // Rethrows checked exceptions of the blocking call without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the caught Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

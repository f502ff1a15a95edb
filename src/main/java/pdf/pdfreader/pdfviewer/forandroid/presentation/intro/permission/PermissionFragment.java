/*
 * Runs the storage-permission step of the intro: onCreateView binds a layout that holds a button
 * and a Lottie animation, onViewCreated attaches the button's click handler, and onCreate builds
 * the permission helper with PermissionResultHandler as its result callback. On a granted result,
 * the handler launches a SaveIntroOpenCoroutine in the fragment-scoped PermissionViewModel and
 * moves navigation onto the main graph with home as its start; on a denied result it only shows a
 * toast. The binding exists from onCreateView until onDestroyView.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.intro.permission;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.runtime.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.converter.tasks.ClickHandler;


import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import app.bindings.FragmentPermissionBinding;

import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ReadExternalStoragePermission;

import app.intro.permission.PermissionBaseFragment;
import app.intro.permission.SaveIntroOpenCoroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermissionFragment extends PermissionBaseFragment {
    /**
     * Holds the views only between onCreateView and onDestroyView.
     */
    public FragmentPermissionBinding binding;
    public ReadExternalStoragePermission storagePermission;
    public final ViewModelLazy viewModel;

    public PermissionFragment() {
        // The fragment is its own ViewModelStoreOwner, so PermissionViewModel is scoped to this
        // fragment; all three suppliers below run only on the first getValue.
        final Function0 fragmentProducer = new Function0() {
            @Override
            public final Object invoke() {
                return PermissionFragment.this;
            }
        };
        final Lazy lazyOwner = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) fragmentProducer.invoke();
            }
        });
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), new Function0() {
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
                // Missing or null default extras fall back to CreationExtras.Empty.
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
                // Prefers the owner's default factory and falls back to the fragment's own.
                if (factory2 == null || (factory = factory2.getDefaultViewModelProviderFactory()) == null) {
                    factory = PermissionFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            }
        });
    }

    /**
     * One-argument Kotlin function that receives the permission result as a Boolean and always
     * returns Unit.
     */
    final class PermissionResultHandler extends Lambda implements Function1 {
        @Override
        public final Object invoke(Object granted) {
            // The argument is cast straight to Boolean, so the caller must pass one.
            if (((Boolean) granted).booleanValue()) {
                Toast.makeText(requireActivity(), "permission granted!", Toast.LENGTH_SHORT).show();
                PermissionViewModel permissionViewModel = (PermissionViewModel) viewModel.getValue();
                // Launched on the Default dispatcher in the view model's scope and not awaited, so
                // the navigation below goes ahead while that work runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(permissionViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SaveIntroOpenCoroutine(permissionViewModel, true, null));
                NavController findNavController = NavHostFragment.findNavController(PermissionFragment.this);
                // The action is resolved from the current destination, so it must run before the
                // graph is replaced; the included graph is then set and homeFragment becomes its
                // start destination.
                findNavController.navigate(R.id.action_permissionFragment_to_main_nav_graph, null, null);
                findNavController.setGraph(findNavController.getNavInflater().inflate(R.navigation.included_nav_graph), null);
                findNavController.getGraph().setStartDestination(R.id.homeFragment);
            } else {
                // On denial nothing else happens: the screen and its button listener stay as they
                // are.
                Toast.makeText(requireActivity(), "permission failed", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 tells the Kotlin runtime that this lambda takes one argument.
         */
        PermissionResultHandler() {
            super(1);
        }
    }

    /**
     * Inflates without attaching to the parent and requires both the button and the animation;
     * missingId is moved forward before each lookup, so the exception names the first view that is
     * absent.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_permission, viewGroup, false);
        int missingId = R.id.addPermissionBtn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.addPermissionBtn);
        if (appCompatButton != null) {
            missingId = R.id.animationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.animationView);
            if (lottieAnimationView != null) {
                this.binding = new FragmentPermissionBinding((FrameLayout) root, appCompatButton, lottieAnimationView);
                return (FrameLayout) root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Drops the binding. onViewCreated reads it through checkNotNull, so any use after this point
     * throws.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentPermissionBinding fragmentPermissionBinding = this.binding;
        Intrinsics.checkNotNull(fragmentPermissionBinding);
        // The permission button gets a click handler built with this fragment; nothing else is set
        // up on the view.
        fragmentPermissionBinding.addPermissionBtn.setOnClickListener(new ClickHandler(2, this));
    }

    /**
     * The permission helper is built once here with its result handler, so it is available by the
     * time the button listener set in onViewCreated can fire.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.storagePermission = new ReadExternalStoragePermission(this, new PermissionResultHandler(), false, false, 12, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}

package app.hilt.lifecycle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** Hilt's view-model map entry point under the name ViewModelComponentBase uses. */
public final class ViewModelMapFactory {
    private ViewModelMapFactory() {
    }

    public interface MapEntry extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    }
}

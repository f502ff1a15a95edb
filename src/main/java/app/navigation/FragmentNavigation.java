package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController under the name the decompiled actions call. */
public final class FragmentNavigation {
    private FragmentNavigation() {}

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

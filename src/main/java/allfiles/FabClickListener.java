/*
 * On click, shows the fragment's sortSheet through its child fragment manager under the tag
 * "SortListBottomSheet", so the sheet is managed as a child of that fragment.
 */
package allfiles;

import android.view.View;

/** The sort button: shows the sort sheet. */
public final class FabClickListener implements View.OnClickListener {
    public final AllFilesFragment fragment;

    public FabClickListener(AllFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sortSheet.show(fragment.getChildFragmentManager(), "SortListBottomSheet");
    }
}

/*
 * Six radio buttons map one-to-one to selection, so the sheet's whole state is that one index:
 * onCreateView checks the stored option and every click replaces it. The index lives in the
 * fragment instance and is not saved to the state bundle, so a recreated sheet opens on position
 * 0. SortListener.onSortSelected turns the index into a sort field and a direction.
 */
package sort;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.SortSheetBinding;
import app.home.handlers.ToolbarClickListener;

/**
 * The sort sheet ("SortListBottomSheet"): name, date or size, ascending or descending. Apply
 * (ToolbarClickListener kind 1) dismisses it and hands the selection to the sortListener.
 */
public class SortListBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_POSITION = 0;

    public SortListener sortListener;

    public Dialog dialog;

    /** 0 name asc, 1 name desc, 2 date asc, 3 date desc, 4 size asc, 5 size desc. */
    public int selection = DEFAULT_POSITION;

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SortSheetBinding binding = SortSheetBinding.inflate(inflater, container);
        RadioButton[] options = {binding.sortNameAsc, binding.sortNameDesc, binding.sortDateAsc,
                binding.sortDateDesc, binding.sortSizeAsc, binding.sortSizeDesc};
        // The current option is checked before the listeners are set, so reopening the same
        // instance shows the last choice; a selection outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        options[selection].setChecked(true);
        for (int i = 0; i < options.length; i++) {
            final int index = i;
            // Each click only records the index; nothing is sorted until apply.
            options[i].setOnClickListener(v -> selection = index);
        }
        binding.applyBtn.setOnClickListener(new ToolbarClickListener(1, this));
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = getDialog();
    }

    public interface SortListener {
        void sortByName(boolean ascending);

        void sortByDate(boolean ascending);

        void sortBySize(boolean ascending);

        default void onSortSelected(int selection) {
            // Even positions are ascending, and each pair of positions shares a field; e.g. 3 is
            // odd, so descending, and is below 4 but not below 2, so it sorts by date.
            boolean ascending = selection % 2 == 0;
            if (selection < 2) {
                sortByName(ascending);
            } else if (selection < 4) {
                sortByDate(ascending);
            } else {
                // Any index of 4 or more, including one past 5, sorts by size.
                sortBySize(ascending);
            }
        }
    }
}

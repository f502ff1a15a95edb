/*
 * DialogFragment that builds its AlertDialog in code, with a centred RatingBar inside a
 * FrameLayout as the dialog's view. The rating is read only when the positive button is pressed.
 * rate then picks a store or mail intent from that value and starts it, printing a trace instead
 * of throwing when no app can handle it.
 */
package app.rating;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import pdf.pdfreader.pdfviewer.forandroid.R;

/**
 * The rate dialog of the settings screen: five stars; four or five open the app's store page,
 * fewer open a feedback mail to supportEmail.
 */
public final class RatingDialog extends DialogFragment {
    /** Set by MainFragment.showRatingDialog. */
    public static String supportEmail = "";

    /**
     * Created anew in each onCreateDialog, so it is replaced whenever the dialog is recreated.
     */
    public RatingBar ratingBar;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(requireContext());
        ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        // A step of 1 keeps ratings whole, so the threshold in rate compares whole numbers: 3
        // stars sends mail, 4 opens the store.
        ratingBar.setStepSize(1f);
        container.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.tv_rate_us)
                .setMessage(R.string.tv_rate_message)
                .setView(container)
                .setPositiveButton(R.string.tv_rate, (dialog, which) -> rate(ratingBar.getRating()))
                .setNegativeButton(R.string.tv_later, null)
                .create();
    }

    private void rate(float stars) {
        Intent intent;
        // Zero stars, the value when the bar is never touched, falls to the mail branch.
        if (stars >= 4f) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + supportEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.tv_rate_us));
        }
        // ActivityNotFoundException is caught, so with no store or mail app the tap only logs a
        // trace.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

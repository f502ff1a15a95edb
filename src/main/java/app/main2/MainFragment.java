/*
 * Base fragment that inflates a shared layout, owns an interstitial ad helper for its lifetime,
 * and gives subclasses ready-made actions: share a file, show a rating dialog, open a feedback
 * email, show a file-info bottom sheet and navigate only from an expected destination. The ad
 * helper is built in onCreate() from the activity, an ad unit id string resource and the
 * repository field, and it is released in onDestroy(). Because of that, dataStorePreferencesRepo
 * must be assigned before onCreate() runs if the helper is to receive it. onResume() updates the
 * public resumeCount and shouldShowAd state on every return to the foreground.
 */
package app.main2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.rating.RatingDialog;
import fileinfo.FileInfoBottomSheet;
import pdf.pdfreader.pdfviewer.forandroid.R;
import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;
import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.InterstitialAdHelper;

public class MainFragment extends Fragment {

    /**
     * The helper gets whatever reference this field holds when onCreate() runs, so a later
     * assignment does not reach a helper that already exists.
     */
    public DataStorePreferencesRepository dataStorePreferencesRepo;

    public InterstitialAdHelper adHelper;
    /**
     * Starts at -1 so the first onResume() call brings it to 0; each later call adds one.
     */
    public int resumeCount = -1;

    public boolean shouldShowAd = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity() works here because the fragment is attached by the time onCreate()
        // runs.
        adHelper = new InterstitialAdHelper(
                requireActivity(),
                requireActivity().getString(R.string.admob_interstitial_ad_id),
                dataStorePreferencesRepo
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount += 1;
        // Every onResume() call re-arms the ad flag, whatever it was set to since.
        shouldShowAd = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks the field directly because getAdHelper() throws while the helper is unset, so
        // destroy only runs once onCreate() has created it.
        if (adHelper != null) {
            getAdHelper().destroy();
        }
    }

    /**
     * Throws until onCreate() has assigned the helper, giving callers a clear error instead of a null
     * dereference.
     */
    public final InterstitialAdHelper getAdHelper() {
        if (adHelper == null) {
            throw new IllegalStateException("interstitialAdHelper is not initialized yet");
        }
        return adHelper;
    }

    public final void shareDocument(Context context, String filePath) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(filePath));
            // Lets the receiving app read the stream URI without holding its own permission for
            // it.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(shareIntent, "Share Document"));
        } catch (Exception e) {
            // Any failure is logged and swallowed, and the user gets no feedback.
            e.printStackTrace();
        }
    }

    public final void showRatingDialog() {
        FragmentManager fm;
        try {
            // The activity's manager is used, so the dialog is hosted at activity level rather
            // than inside this fragment.
            fm = requireActivity().getSupportFragmentManager();
            // Fails early when the fragment is no longer attached
            requireActivity();
        } catch (IllegalStateException e) {
            // A detached fragment makes requireActivity() throw, and the method then returns
            // without showing anything.
            e.printStackTrace();
            return;
        }

        // Any failure while showing the dialog or setting its static field is ignored.
        try {
            RatingDialog dialogFragment = new RatingDialog();
            dialogFragment.show(fm, "RatingDialog");
            RatingDialog.supportEmail = "support@mail.example";
        } catch (Exception ignored) {}
    }

    public final void sendFeedbackEmail(String toEmail) {
        try {
            // Uri.encode percent-encodes the subject and body, so "Enter text email" becomes
            // "Enter%20text%20email" in the mailto query.
            String uriText = "mailto:" + "abc@example.com" + "?cc=" + "" + "&subject=" + Uri.encode("Feedback") + "&body=" + Uri.encode("Enter text email");

            Uri uri = Uri.parse(uriText);

            // ACTION_SENDTO with mailto data restricts matching apps to email clients, and the
            // extras repeat the recipient, subject and body for clients that read extras instead
            // of the URI.
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(uri);
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"abc@example.com"});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback");
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Enter text email");
            try {
                startActivity(sendIntent);
            } catch (android.content.ActivityNotFoundException e) {
                // Runs when no installed app handles the mailto intent.
                Toast.makeText(requireActivity(), "Email app can't open right now.", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showFileInfo(FileEntity fileEntity) {
        Bundle bundle = new Bundle();
        // FileEntity must be Serializable for this call, and it travels to the sheet under the
        // "file_entity" key.
        bundle.putSerializable("file_entity", fileEntity);
        FileInfoBottomSheet fileInfoBottomSheet = new FileInfoBottomSheet();
        fileInfoBottomSheet.setArguments(bundle);
        // The sheet is shown through the manager that holds this fragment, so it sits beside this
        // fragment rather than inside it.
        fileInfoBottomSheet.show(getParentFragmentManager(), "FileInfoBottomSheet");
    }

    /** Navigates to targetDestinationId when currentDestinationId is the current destination. */
    public final void nav(int currentDestinationId, int targetDestinationId) {
        androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this);
        androidx.navigation.NavDestination current = navController.getCurrentDestination();
        // A null destination or a different current id skips navigation, for example a second tap
        // after the first tap has already moved away.
        if (current != null && current.getId() == currentDestinationId) {
            navController.navigate(targetDestinationId);
        }
    }
}

/*
 * Drives a flexible Play in-app update for one activity. checkForUpdate fetches update info
 * asynchronously and, when a flexible update is available, starts the update flow under the stored
 * request code. The activity should pass its result for that code to handleActivityResult, which
 * shows a toast for anything but success. While registered, the install-state listener waits for
 * the download to finish and then shows an indefinite snackbar with an Install action. The
 * AppUpdateManager is created lazily on first use and is shared by all of these calls.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.utils;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import com.google.android.gms.tasks.Task;

import app.listeners.SuccessListenerAdapter;

import app.handlers.ClickHandler;


import kotlin.Lazy;
import kotlin.Unit;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import unnamed.ActionClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InAppUpdateHelper {
    private final FragmentActivity activity;
    /**
     * Lazy, so the manager is created once, on the first getAppUpdateManager call, using the
     * activity as its context.
     */
    private final Lazy<AppUpdateManager> appUpdateManagerDelegate;
    private final InstallStateUpdatedListener installStateListener;
    /**
     * Used both to start the update flow and to match the result in handleActivityResult, so the
     * two must agree.
     */
    private final int requestCode;

    public InAppUpdateHelper(FragmentActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
        final class AppUpdateManagerProducer extends Lambda<AppUpdateManager> implements Function0<AppUpdateManager> {
            @Override
            public final AppUpdateManager invoke() {
                Context context = InAppUpdateHelper.this.activity;
                return AppUpdateManagerFactory.create(context);
            }

            public AppUpdateManagerProducer() {
                super(0);
            }
        }
        this.appUpdateManagerDelegate = kotlin.LazyKt.lazy(new AppUpdateManagerProducer());
        // Created once and kept in a final field, so unregisterListener removes the very object
        // that registerListener added; a new lambda per call would not match.
        this.installStateListener = installState -> onInstallStateUpdated(this, installState);
    }

    /**
     * Public static bridge that hands the value to the callback unchanged.
     */
    public static void invokeUpdateCallback(Function1 callback, Object value) {
        forwardToCallback(callback, value);
    }

    /**
     * Public static bridge to completeUpdate; the view argument is not used.
     */
    public static void onInstallClicked(InAppUpdateHelper helper, View view) {
        completeUpdate(helper, view);
    }

    private static final void forwardToCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private final AppUpdateManager getAppUpdateManager() {
        return (AppUpdateManager) this.appUpdateManagerDelegate.getValue();
    }

    private static final void onInstallStateUpdated(InAppUpdateHelper helper, InstallState installState) {
        // Every other status, such as downloading or installed, is ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            helper.promptUserForInstall();
        }
    }

    private final void promptUserForInstall() {
        // The snackbar stays until the user acts or it is dismissed.
        Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content), "An update has been downloaded and can be installed.", Snackbar.LENGTH_INDEFINITE);
        ClickHandler clickHandler = new ClickHandler(4, this);
        // Inline form of setting the snackbar's "Install" action
        Button actionView = ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
        // The label is a non-empty literal, so this check is false and the action button is shown
        // with the Install text.
        if (TextUtils.isEmpty("Install")) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new ActionClickListener(1, snackbar, clickHandler));
        }
        snackbar.show();
    }

    private static final void completeUpdate(InAppUpdateHelper helper, View view) {
        // Asks Play to install the update that the flexible flow downloaded.
        helper.getAppUpdateManager().completeUpdate();
    }

    private final void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // The flow's outcome arrives later as an activity result under requestCode, not as a
            // return value.
            getAppUpdateManager().startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this.activity, this.requestCode);
        } catch (IntentSender.SendIntentException e) {
            // A failure to launch is only printed; there is no retry and no message to the user.
            e.printStackTrace();
        }
    }

    public final void checkForUpdate() {
        // Asynchronous: nothing happens until the task succeeds, and no failure listener is added,
        // so failures pass silently.
        Task<AppUpdateInfo> appUpdateInfo = getAppUpdateManager().getAppUpdateInfo();
        final class UpdateInfoCallback extends Lambda implements Function1 {
            public final void invoke(AppUpdateInfo info) {
                // An available update is requested only if this update type is allowed
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    InAppUpdateHelper.this.requestUpdate(info);
                }
            }

            public UpdateInfoCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((AppUpdateInfo) o);
                return Unit.INSTANCE;
            }
        }
        UpdateInfoCallback checkForUpdateCallback = new UpdateInfoCallback();
        appUpdateInfo.addOnSuccessListener(new SuccessListenerAdapter(checkForUpdateCallback));
    }

    /**
     * For this request code, any result other than RESULT_OK shows a long toast with the code,
     * including a user cancel (RESULT_CANCELED). Results for other request codes are ignored.
     */
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Example: with requestCode 100, a result of (100, RESULT_CANCELED) shows "Error code: 0",
        // while a result of (200, anything) does nothing.
        if (requestCode == this.requestCode && resultCode != Activity.RESULT_OK) {
            Toast.makeText(this.activity, "Update was not completed. Error code: " + resultCode, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pair this with unregisterListener; the listener shows the install prompt only when the state
     * is DOWNLOADED.
     */
    public final void registerListener() {
        getAppUpdateManager().registerListener(this.installStateListener);
    }

    public final void unregisterListener() {
        // The listener captures this helper and, through it, the activity, so unregister in the
        // lifecycle step that mirrors registration; otherwise the manager keeps both referenced.
        getAppUpdateManager().unregisterListener(this.installStateListener);
    }
}

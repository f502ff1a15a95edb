/*
 * No-argument callback that opens the store's subscription-management web page with a VIEW intent,
 * letting the system choose which app handles it.
 */
package app.rating;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pdf.pdfreader.pdfviewer.forandroid.presentation.settings.SettingsFragment;

public final class OpenSubscriptionsAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke() {
        Fragment settingsFragment = this.fragment;
        settingsFragment.getClass();
        // startActivity throws ActivityNotFoundException when no installed app can handle the VIEW
        // intent.
        settingsFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
        return Unit.INSTANCE;
    }

    public OpenSubscriptionsAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

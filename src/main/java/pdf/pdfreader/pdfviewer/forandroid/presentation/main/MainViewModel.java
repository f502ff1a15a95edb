/*
 * Exposes premiumStatus read-only through premiumStatusView and launches two kinds of work on
 * viewModelScope. closeSplash() runs CloseSplashCoroutine with this view model. setPremium()
 * writes the premium flag to the preference store on the IO dispatcher, and savePurchaseEvent()
 * only forwards to it. Every launch returns its Job and is cancelled when the view model is
 * cleared.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.main.CloseSplashCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;
import pdf.pdfreader.pdfviewer.forandroid.data.util.EncryptionManager;

/**
 * The launcher activity's view model. premiumStatus is the splash's "still loading" flag: it starts
 * TRUE, holding the splash, until closeSplash() sets it FALSE after the launch-time billing check.
 * The stored premium flag itself is "PREMIUM_USER_KEY".
 */
public final class MainViewModel extends ViewModel {
    public final DataStorePreferencesRepository dataStorePreferencesRepository;
    public final EncryptionManager encryptionManager;
    public final MutableLiveData<Boolean> premiumStatus = new MutableLiveData<>(Boolean.TRUE);
    /**
     * Same object as premiumStatus, typed as LiveData so observers cannot set it through this
     * reference.
     */
    public final LiveData<Boolean> premiumStatusView = premiumStatus;

    public MainViewModel(DataStorePreferencesRepository dataStorePreferencesRepository, EncryptionManager encryptionManager) {
        this.dataStorePreferencesRepository = dataStorePreferencesRepository;
        this.encryptionManager = encryptionManager;
    }

    public final EncryptionManager getEncryptionManager() {
        return encryptionManager;
    }

    public final Job closeSplash() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs on viewModelScope's own
        // dispatcher, the main thread.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CloseSplashCoroutine(this, null));
    }

    /** Stores the outcome of a purchase check as the premium flag. */
    public final Job savePurchaseEvent(boolean purchased) {
        return setPremium(purchased);
    }

    public final Job setPremium(boolean premium) {
        // The lambda is the suspend block, and its continuation is passed to putBoolean so the
        // write suspends on the IO dispatcher; two quick calls start two independent writes with
        // no ordering between them.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> dataStorePreferencesRepository.putBoolean("PREMIUM_USER_KEY", premium, continuation));
    }
}

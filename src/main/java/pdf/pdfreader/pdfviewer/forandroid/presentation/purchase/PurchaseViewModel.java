/*
 * Holds the preference repository and writes the premium flag through setPremium(), which launches
 * on viewModelScope with the IO dispatcher and returns the Job. setBillingReady() stores its
 * argument unchanged as that flag, so false clears premium just as true sets it.
 */
package pdf.pdfreader.pdfviewer.forandroid.presentation.purchase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences.DataStorePreferencesRepository;

/** The purchase screen's view model: stores the premium flag "PREMIUM_USER_KEY". */
public final class PurchaseViewModel extends ViewModel {
    public final DataStorePreferencesRepository dataStorePreferencesRepository;

    public PurchaseViewModel(DataStorePreferencesRepository dataStorePreferencesRepository) {
        this.dataStorePreferencesRepository = dataStorePreferencesRepository;
    }

    public final Job setPremium(boolean premium) {
        // Cancelled with the view model, so a write still pending when the view model is cleared
        // may not complete.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> dataStorePreferencesRepository.putBoolean("PREMIUM_USER_KEY", premium, continuation));
    }

    /**
     * Called when the billing service confirmed the acknowledgement of a verified purchase: the
     * subscription is in force from now on, so it is stored as the premium flag.
     */
    public final Job setBillingReady(boolean ready) {
        return setPremium(ready);
    }
}

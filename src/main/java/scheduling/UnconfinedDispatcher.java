package scheduling;

import androidx.fragment.app.y_2;

/**
 * Single shared instance of the unconfined dispatcher.
 */
public final class UnconfinedDispatcher extends y_2 {

    public static final UnconfinedDispatcher instance = new UnconfinedDispatcher();
}

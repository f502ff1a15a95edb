/*
 * Declares key-based reads and writes of boolean, int and string preferences, plus a clear
 * operation, in the shape Kotlin gives suspend functions. Each method takes a Continuation as its
 * last argument and returns Object, which is either the finished result or the coroutine
 * suspension marker.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.repository.data_store_preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DataStorePreferencesRepository {
    Object putBoolean(String key,boolean value,Continuation<? super Unit> continuation);
     Object getBoolean(String key, Continuation<? super Boolean> continuation);
    Object putInt(String key,int value,Continuation<? super Unit> continuation);
    Object getInitFreeAttemptCount(String key,Continuation<? super Integer> continuation);
    Object getInt(String key, Continuation<? super Integer> continuation);

    Object putString(String key, String value, Continuation<? super Unit> continuation);

    Object getString(String key, Continuation<? super String> continuation);

    Object clearPReferences(String key, Continuation<? super Unit> continuation);
}

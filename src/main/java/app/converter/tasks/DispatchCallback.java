/*
 * Callback holder with two roles. As an activity result callback it dispatches on kind; as a
 * purchases listener it always treats target as MainActivity. Kind 0 receives a picked document
 * Uri, copies its content into the app's files directory and shows it as the selected file on
 * ConvertDocumentFileActivity. Other kinds forward an ActivityResult to
 * ReadExternalStoragePermission. The purchases response sends each purchase to handlePurchase, or
 * turns premium off when there are none, and then refreshes MainActivity.
 */
package app.converter.tasks;

import kotlin.io.CloseableKt;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.databinding.ConversionStatusBinding;
import kotlin.jvm.internal.Intrinsics;
import pdf.pdfreader.pdfviewer.forandroid.presentation.converter.tools.ConvertDocumentFileActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.main.MainActivity;
import pdf.pdfreader.pdfviewer.forandroid.presentation.utils.ReadExternalStoragePermission;

public final class DispatchCallback implements ActivityResultCallback, PurchasesResponseListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object object) {
        switch (this.kind) {
            case 0: {
                ConvertDocumentFileActivity convertDocumentFileActivity = (ConvertDocumentFileActivity) this.target;
                // A null Uri only logs "file not selected" under the activity's tag.
                Uri uri = (Uri) object;
                Intrinsics.checkNotNullParameter(convertDocumentFileActivity, "this$0");
                if (uri != null) {
                    String path = convertDocumentFileActivity.getFilesDir().getPath();
                    char separator = File.separatorChar;
                    Cursor cursor = convertDocumentFileActivity.getContentResolver().query(uri, null, null, null, null);
                    Intrinsics.checkNotNull(cursor);
                    // The file name comes from the provider's display name column, read from the
                    // first row of the query.
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    cursor.moveToFirst();
                    String name = cursor.getString(nameIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "returnCursor.getString(nameIndex)");
                    // Only the last path segment is kept, so a display name like "docs/report.pdf"
                    // is written as report.pdf directly inside the files directory.
                    name = new File(name).getName();
                    cursor.close();
                    File file = new File(path + separator + name);
                    try {
                        InputStream stream = convertDocumentFileActivity.getContentResolver().openInputStream(uri);
                        if (stream != null) {
                            try {
                                // If copying throws, the stream is closed before the error is
                                // rethrown. The outer catch then logs it and returns before
                                // selectedFile is set.
                                ConvertDocumentFileActivity.copyStreamToFile(file, stream);
                            } catch (Throwable throwable) {
                                CloseableKt.closeFinally(stream, throwable);
                                throw throwable;
                            }
                        }
                        CloseableKt.closeFinally(stream, null);
                    } catch (Exception exception) {
                        String message = exception.getMessage();
                        Intrinsics.checkNotNull(message);
                        Log.e("Save File", message);
                        exception.printStackTrace();
                        return;
                    }
                    // Runs only when the copy above did not throw.
                    convertDocumentFileActivity.selectedFile = file;
                    ConversionStatusBinding binding = convertDocumentFileActivity.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.statusText.setText(file.getName());
                    ConversionStatusBinding binding2 = convertDocumentFileActivity.binding;
                    Intrinsics.checkNotNull(binding2);
                    binding2.fileContainer.setVisibility(View.VISIBLE);
                    convertDocumentFileActivity.showProgress();
                } else {
                    Log.e(convertDocumentFileActivity.tag, "file not selected");
                }
                return;
            }
            default: {
                // Non-zero kinds expect an ActivityResult, so passing a Uri here would throw
                // ClassCastException.
                ReadExternalStoragePermission.onAndroid11SettingsResult(
                        (ReadExternalStoragePermission) this.target, (ActivityResult) object);
                return;
            }
        }
    }

    /**
     * This method ignores kind, so target must be a MainActivity. refreshData runs after either
     * branch, so the screen refreshes whether or not purchases were found.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        MainActivity mainActivity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchases");
        // An empty list turns premium off directly. A non-empty list leaves premium to
        // handlePurchase for each purchase, after logging its purchase time.
        if (list.size() > 0) {
            for (Purchase purchase : (List<Purchase>) list) {
                Log.e("Purchase", "" + purchase.getPurchaseTime());
                int n = MainActivity.UNSET;
                mainActivity.handlePurchase(purchase);
            }
        } else {
            int n = MainActivity.UNSET;
            mainActivity.getMainViewModel().setPremium(false);
        }
        MainActivity.Companion.refreshData(mainActivity);
    }
}

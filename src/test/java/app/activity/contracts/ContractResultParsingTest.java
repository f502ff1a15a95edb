/*
 * Feeds hand-built result intents straight to parseResult of three activity-result contracts and
 * checks what each returns: a name-to-grant map for multiple permissions, no Uri for a cancelled
 * document pick, and an ActivityResult carrying the result code and the same Intent. The extras
 * use the androidx key names that the permission contract reads, so no activity or launcher is
 * needed.
 */
package app.activity.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The result parsing of the permission and picker contracts, through the library API that the registry calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the contracts need no app graph
public class ContractResultParsingTest {
    /**
     * Two distinct permission names, so the result map can be checked key by key.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Test
    public void permissionsResultMapsEachNameToItsGrant() {
        // The names array and the grant array pair up by index: READ with PERMISSION_GRANTED,
        // WRITE with PERMISSION_DENIED.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{READ, WRITE})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        Map<String, Boolean> result = new RequestMultiplePermissionsContract().parseResult(Activity.RESULT_OK, data);

        // Size 2 shows both names are kept; the two gets show that GRANTED maps to true and DENIED
        // to false.
        assertEquals(2, result.size());
        assertEquals(Boolean.TRUE, result.get(READ));
        assertEquals(Boolean.FALSE, result.get(WRITE));
    }

    @Test
    public void cancelledPermissionsRequestGivesAnEmptyMap() {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{READ})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED});

        // Both ways of ending without a result give an empty map: RESULT_CANCELED even with a full
        // intent, and RESULT_OK with null data.
        assertTrue(new RequestMultiplePermissionsContract().parseResult(Activity.RESULT_CANCELED, data).isEmpty());
        assertTrue(new RequestMultiplePermissionsContract().parseResult(Activity.RESULT_OK, null).isEmpty());
    }

    @Test
    public void cancelledDocumentPickGivesNoUri() {
        Intent data = new Intent().setData(Uri.parse("content://docs/picked.pdf"));

        // The intent does carry a Uri, so the null here comes from the result code alone.
        assertNull(new OpenDocumentContract().parseResult(Activity.RESULT_CANCELED, data));
    }

    @Test
    public void activityResultKeepsResultCodeAndIntent() {
        Intent data = new Intent("done");

        ActivityResult result = new StartActivityForResultContract().parseResult(Activity.RESULT_OK, data);

        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // assertSame checks that the very Intent passed in is returned, not an equal copy.
        assertSame(data, result.getData());
    }
}

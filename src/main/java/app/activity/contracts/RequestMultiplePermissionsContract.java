/*
 * Requests a set of runtime permissions and reports a map from each permission to whether it was
 * granted. getSynchronousResult skips the launch when every permission is already held, answering
 * all true. Otherwise createIntent packs the names into the request-permissions action, and
 * parseResult pairs the names sent back with their grant codes. Failed or cancelled replies
 * produce an empty map, never null.
 */
package app.activity.contracts;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import kotlin.Pair;

public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override // app.activity.contracts.ActivityResultContract
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // A non-OK code or a missing reply gives an empty map, so callers always get a map.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return MapsKt.emptyMap();
        }
        String[] requestedPermissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // If either array is missing the names cannot be matched to results, so the map is empty.
        if (grantResults == null || requestedPermissions == null) {
            return MapsKt.emptyMap();
        }
        // Keeps order and maps each code to a Boolean: PERMISSION_GRANTED is 0, so codes [0, -1]
        // become [true, false].
        ArrayList granted = new ArrayList(grantResults.length);
        for (int i : grantResults) {
            granted.add(Boolean.valueOf(i == PackageManager.PERMISSION_GRANTED));
        }
        // Nulls are dropped from the names, and the loop below pairs by position and stops at the
        // shorter list: names [A, B, C] with results [true, false] give only A and B.
        List permissionList = ArraysKt.filterNotNull(requestedPermissions);
        Iterator permissionIterator = permissionList.iterator();
        Iterator resultIterator = granted.iterator();
        // The smaller of the two sizes is the most pairs the loop can add.
        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));
        while (permissionIterator.hasNext() && resultIterator.hasNext()) {
            pairs.add(new Pair(permissionIterator.next(), resultIterator.next()));
        }
        // If a name occurs twice, toMap keeps the later pair's value.
        return MapsKt.toMap(pairs);
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        boolean allGranted;
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request skips to the empty map at the end, returned as a synchronous result so
        // nothing is launched.
        if (permissions.length != 0) {
            int length = permissions.length;
            int i = 0;
            // Stops at the first permission not held; one miss sets allGranted false, and the null
            // returned below makes the library launch the permission dialog.
            while (true) {
                if (i >= length) {
                    allGranted = true;
                    break;
                } else if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (!allGranted) {
                return null;
            }
            // mapCapacity sizes the map to hold every entry without rehashing, with a floor of 16,
            // so a request for 3 permissions still gets capacity 16.
            int capacity = MapsKt.mapCapacity(permissions.length);
            if (capacity < 16) {
                capacity = 16;
            }
            // LinkedHashMap keeps the request order, and a duplicate name ends up as one entry.
            LinkedHashMap grantedMap = new LinkedHashMap(capacity);
            for (String permission : permissions) {
                grantedMap.put(permission, Boolean.TRUE);
            }
            return new ActivityResultContract.SynchronousResult(grantedMap);
        }
        return new ActivityResultContract.SynchronousResult((java.io.Serializable) MapsKt.emptyMap());
    }
}

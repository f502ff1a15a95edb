package app.activity.contracts;

import app.runtime.Checks;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.EmptyMap;
import app.collections.MapUtils;
import app.compat.Permissions;
import app.core.Pair;
import app.util.MapSizing;

/**
 * Requests several runtime permissions and returns a map from each name to whether it was granted.
 */
public final class RequestMultiplePermissionsContract extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override // app.activity.contracts.ActivityResultContract
    public final Intent createIntent(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(permissions, "input");
        // parseResult reads the names back from this same extra on the result intent to pair them
        // with grant codes.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Checks.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        // A cancelled result or a missing intent yields an empty map rather than an exception.
        if (resultCode != -1 || intent == null) {
            return EmptyMap.INSTANCE;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return EmptyMap.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i : intArrayExtra) {
            // Grant code 0 (PERMISSION_GRANTED) maps to true. Every other code, such as -1 for
            // denied, maps to false.
            arrayList.add(Boolean.valueOf(i == 0));
        }
        ArrayList permissionList = ArrayUtils.toArrayList(stringArrayExtra);
        Iterator it = permissionList.iterator();
        Iterator resultIterator = arrayList.iterator();
        ArrayList pairs = new ArrayList(Math.min(CollectionUtils.sizeOf(permissionList), CollectionUtils.sizeOf(arrayList)));
        // Pairing is by position and stops at the shorter array. With 3 names and 2 results, the
        // third name is dropped.
        while (it.hasNext() && resultIterator.hasNext()) {
            pairs.add(new Pair(it.next(), resultIterator.next()));
        }
        return MapUtils.toMap(pairs);
    }

    @Override // app.activity.contracts.ActivityResultContract
    public final ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        boolean allGranted;
        String[] permissions = (String[]) input;
        Checks.checkNotNullParameter(context, "context");
        Checks.checkNotNullParameter(permissions, "input");
        // An empty request is answered at once with an empty map, without launching anything.
        if (permissions.length != 0) {
            int length = permissions.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    allGranted = true;
                    break;
                } else if (Permissions.check(context, permissions[i]) != 0) {
                    allGranted = false;
                    break;
                } else {
                    i++;
                }
            }
            if (!allGranted) {
                return null;
            }
            // The capacity has a floor of 16, so any smaller value from MapSizing, such as for 3
            // permissions, is raised to 16.
            int capacity = MapSizing.capacity(permissions.length);
            if (capacity < 16) {
                capacity = 16;
            }
            // The map keeps request order. Every entry is true because all permissions passed the
            // check above.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (String str : permissions) {
                linkedHashMap.put(str, Boolean.TRUE);
            }
            return new ActivityResultContract.SynchronousResult(linkedHashMap);
        }
        return new ActivityResultContract.SynchronousResult(EmptyMap.INSTANCE);
    }
}

package x1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** The name FileDAO_Impl uses for androidx.room.util.CursorUtil. */
public final class b_2 {
    private b_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

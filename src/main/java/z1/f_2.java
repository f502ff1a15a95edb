package z1;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The name FileDAO_Impl's bind methods use for androidx.sqlite.db.SupportSQLiteStatement: hands each bind on to it. */
public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void x(int index, long value) {
        statement.bindLong(index, value);
    }

    public void T(int index) {
        statement.bindNull(index);
    }

    public void k(int index, String value) {
        statement.bindString(index, value);
    }
}

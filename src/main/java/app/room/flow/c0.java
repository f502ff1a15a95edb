package app.room.flow;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** The name FileDAO_Impl uses for androidx.room.RoomSQLiteQuery: hands each call on to it. */
public final class c0 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private c0(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argumentCount). */
    public static c0 h(int argumentCount, String sql) {
        return new c0(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void x(int index, long value) {
        query.bindLong(index, value);
    }

    public void T(int index) {
        query.bindNull(index);
    }

    public void k(int index, String value) {
        query.bindString(index, value);
    }

    /** RoomSQLiteQuery.release(). */
    public void n() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}

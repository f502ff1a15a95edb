package app.room.flow;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import z1.f_2;

/** FileDAO_Impl's androidx.room.EntityDeletionOrUpdateAdapter; its bind(f_2, T) is handed the statement. */
public abstract class DeletionOrUpdateAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
    public DeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new f_2(statement), entity);
    }

    public abstract void bind(f_2 statement, T entity);
}

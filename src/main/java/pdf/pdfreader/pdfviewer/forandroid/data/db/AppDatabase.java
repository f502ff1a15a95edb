/*
 * Room database declaration whose only DAO is FileDAO; Room supplies the concrete subclass.
 */
package pdf.pdfreader.pdfviewer.forandroid.data.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDAO getFileDAO();

}

package xls;

import java.util.Comparator;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

public final class DateAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        String str;
        Long dateTime = ((FileEntity) t).getDateTime();
        String str2 = null;
        if (dateTime != null) {
            str = dateTime.toString();
        } else {
            str = null;
        }
        Long dateTime2 = ((FileEntity) t2).getDateTime();
        if (dateTime2 != null) {
            str2 = dateTime2.toString();
        }
        return q9.d_2.l(dateTime, dateTime2);
    }
}

package xls;

import pdf.pdfreader.pdfviewer.forandroid.data.model.local_db.FileEntity;

// Runs the option picked in the more-info dialog of a file.
public final class FileActionHandler extends ad.m_2 implements zc.p_2 {
    public final FileEntity entity;
    public final XlsFragment fragment;

    public FileActionHandler(XlsFragment fragment, FileEntity entity) {
        super(2);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The codes are 0 open, 1 share, 2 feedback email with the URI, and 3 file info; any other
        // code does nothing.
        int action = ((Number) p1).intValue();
        // The second argument is checked but not used.
        ad.l_2.f((app.menu.MenuAction) p2, "<anonymous parameter 1>");
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action == 3) {
                        fragment.showFileInfo(entity);
                    }
                } else {
                    fragment.sendFeedbackEmail(String.valueOf(entity.getUri()));
                }
            } else {
                fragment.shareDocument(fragment.requireActivity(), String.valueOf(entity.getUri()));
            }
        } else {
            XlsFragment.openXlsFile(fragment, entity);
        }
        return oc.i_2.a;
    }
}

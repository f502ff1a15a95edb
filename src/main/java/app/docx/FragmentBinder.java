/*
 * Declares a single callback that receives a DocxFragment to attach.
 */
package app.docx;

public interface FragmentBinder {
    void attach(DocxFragment fragment);
}

/*
 * Carries one stored document row as plain mutable fields, set one at a time through setters with
 * no checks; numbers start at 0 and strings at null until set.
 */
package com.galsator.alldocumentreader.dataType;

/** A row of tblDocumentFiles (DatabaseSQLiteHelper). */
public class FilesDataType {
    private int id;
    private String fileName;
    private String fileContent;
    /**
     * Timestamp text; when filled from Utility.getCurrentDateTime it has the fixed-width
     * yyyy-MM-dd HH:mm:ss form, so text order matches time order.
     */
    private String createdAt;
    private String updatedAt;
    private int fileType;

    public void setId(int id) { this.id = id; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileContent() { return fileContent; }
    public void setFileContent(String fileContent) { this.fileContent = fileContent; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public String getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
}

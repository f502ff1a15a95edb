package com.galsator.alldocumentreader.dataType;

/** A photo folder, the value type of OnPhotosLoadListener's map. */
public class FolderDataType {
}

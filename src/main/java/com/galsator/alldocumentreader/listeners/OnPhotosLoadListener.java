/*
 * Callback that receives loaded photo data as a map from String keys to FolderDataType entries.
 */
package com.galsator.alldocumentreader.listeners;

import com.galsator.alldocumentreader.dataType.FolderDataType;

import java.util.HashMap;

public interface OnPhotosLoadListener {
    void onPhotoDataLoadedCompleted(HashMap<String, FolderDataType> hashMap);
}

/*
 * Callback that receives a clicked folder item as an untyped Object.
 */
package com.galsator.alldocumentreader.listeners;

public interface OnFolderItemClickListener {
    void onFolderItemClick(Object obj);
}

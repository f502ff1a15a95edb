/*
 * Callback that receives a clicked RecyclerView item as an untyped Object.
 */
package com.galsator.alldocumentreader.listeners;

public interface OnRecyclerViewItemClick {
    void onItemClick(Object obj);
}

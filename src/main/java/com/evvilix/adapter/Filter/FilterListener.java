/*
 * Callback that receives the photo filter a user chooses.
 */
package com.evvilix.adapter.Filter;

import ja.burhanrashid52.photoeditor.PhotoFilter;

public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}

package com.ixrizo.learningStory.ModuleActivity.Public;

/**
 * Callback carrying a row position and the id of the record shown in that row.
 */
public interface PublicCancelListener {
    void OnClickListener(int position, int recordId);
}

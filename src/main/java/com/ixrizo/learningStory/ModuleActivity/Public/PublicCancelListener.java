package com.ixrizo.learningStory.ModuleActivity.Public;

/**
 * Callback carrying a row position and a type code. The type values are set by whoever calls it.
 */
public interface PublicCancelListener {
    void OnClickListener(int position, int type);
}

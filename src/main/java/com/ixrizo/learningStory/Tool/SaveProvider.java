/*
 * Subclasses FileProvider without changes, so all of its file-sharing behavior is inherited.
 */
package com.ixrizo.learningStory.Tool;

import androidx.core.content.FileProvider;

public class SaveProvider extends FileProvider {
}

package com.ixrizo.SKBaseLibrary.Action;

import android.view.View;

/**
 * Looks up the views of a page.
 */
public interface ClickAction {

    <V extends View> V findViewById(int id);
}

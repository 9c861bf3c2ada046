/*
 * Forwards clicks and long clicks to position-based callbacks, reading the position from the
 * view's tag, which must hold an Integer. Long clicks always report handled.
 */
package com.ixrizo.learningStory.Tool;

import android.view.View;

public abstract class ItemOnclickListener implements View.OnClickListener, View.OnLongClickListener  {

    @Override
    public void onClick(View v) {
        onClick((Integer) v.getTag(), v);
    }

    @Override
    public boolean onLongClick(View v) {
        onLongClick((Integer) v.getTag(), v);
        return true;
    }

    public abstract void onClick(int position, View view);

    public abstract void onLongClick(int position, View view);
}

package com.ixrizo.SKBaseLibrary.Action;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resource access for pages (fragments get theirs through their context).
 */
public interface ResourcesAction {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }
}

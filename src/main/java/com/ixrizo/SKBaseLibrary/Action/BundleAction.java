package com.ixrizo.SKBaseLibrary.Action;

import android.os.Bundle;

/**
 * Reads values from the page's bundle (the intent extras or the fragment arguments).
 */
public interface BundleAction {

    Bundle getBundle();

    /**
     * null when there is no bundle or no such key
     */
    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    /**
     * false when there is no bundle or no such key
     */
    default boolean getBoolean(String name) {
        Bundle bundle = getBundle();
        return bundle != null && bundle.getBoolean(name);
    }
}

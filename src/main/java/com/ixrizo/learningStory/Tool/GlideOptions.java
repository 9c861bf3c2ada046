package com.ixrizo.learningStory.Tool;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, the type GlideRequests keeps its default options as. Written by hand
 * in place of Glide's generated class; every option is RequestOptions' own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}

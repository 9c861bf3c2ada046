package com.ixrizo.learningStory.ModuleActivity.Public;

/**
 * A translation: the source text and its translation.
 */
public class Translate {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }
}

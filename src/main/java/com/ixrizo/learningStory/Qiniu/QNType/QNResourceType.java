package com.ixrizo.learningStory.Qiniu.QNType;

/**
 * Kind of an uploaded resource; getType() is the x:type value sent with the upload.
 */
public enum QNResourceType {
    PICTURE(1),
    VIDEO(2),
    Cover(3);

    private final int type;

    QNResourceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

/*
 * Immutable id and name pair; it is Serializable so that Photo can write its list of tags with
 * writeSerializable.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity;

import java.io.Serializable;

/**
 * A child tagged on a photo.
 */
public class PeopleInfo implements Serializable {
    private String id;
    private String name;

    public PeopleInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

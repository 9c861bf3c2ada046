/*
 * Parcelable record of one item. The full constructor derives isNet from the path. The
 * two-argument constructor derives the name, Uri and size from a path and delegates to it. The
 * Parcel constructor reads the fields in exactly the order that writeToParcel writes them, so the
 * two must change together.
 */
package com.ixrizo.SkPhoto.PreviewEasyPhotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A picked picture or video: local (path and content Uri) or already on the server (isNet, the
 * path is its address).
 */
public class Photo implements Parcelable {
    public String name;
    public Uri uri;
    public String path;
    public long time;
    public int width;
    public int height;
    public int orientation;
    public long size;
    public long duration;
    public String type;
    public boolean isNet;
    private ArrayList<PeopleInfo> stuId;

    public Photo(String name, Uri uri, String path, long time, int width, int height, int orientation,
                 long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.time = time;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
        this.size = size;
        this.duration = duration;
        this.type = type;
        this.isNet = path != null && path.startsWith("http");
    }

    /**
     * A file or an address with its MIME type.
     */
    public Photo(String path, String type) {
        // The name is the text after the last '/', so "/a/b.jpg" gives "b.jpg", and a path without
        // '/' (index -1 + 1 = 0) gives the whole path. For an address, File.length finds no file
        // and gives 0. The time is the moment of construction.
        this(path.substring(path.lastIndexOf('/') + 1),
                path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)),
                path, System.currentTimeMillis(), 0, 0, 0, new File(path).length(), 0, type);
    }

    /**
     * True when the MIME type is a video type, such as video/mp4 or video/quicktime.
     */
    public boolean isVideo() {
        // A null type counts as not a video.
        return type != null && type.startsWith("video");
    }

    public List<PeopleInfo> getStuId() {
        return stuId;
    }

    /**
     * True when children are tagged on the photo.
     */
    public boolean isFace() {
        // A null list and an empty list both mean untagged.
        return stuId != null && !stuId.isEmpty();
    }

    @SuppressWarnings("unchecked")
    protected Photo(Parcel in) {
        name = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        time = in.readLong();
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        size = in.readLong();
        duration = in.readLong();
        type = in.readString();
        isNet = in.readByte() != 0;
        // Last field read, matching the last one written; a null list written with
        // writeSerializable reads back as null.
        stuId = (ArrayList<PeopleInfo>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(orientation);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeString(type);
        dest.writeByte((byte) (isNet ? 1 : 0));
        dest.writeSerializable(stuId);
    }

    @Override
    public int describeContents() {
        // 0: the record holds no file descriptors.
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}

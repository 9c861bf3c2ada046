package com.ixrizo.learningStory.HttpDto.Dto.Video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A time range of the day ("HH:mm") in which a camera may be watched. Parcelable, since the ranges
 * go to MonitorDetailActivity in the Intent.
 */
public class VideoTime implements Parcelable {
    private String startTime;
    private String endTime;

    protected VideoTime(Parcel in) {
        startTime = in.readString();
        endTime = in.readString();
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoTime> CREATOR = new Creator<VideoTime>() {
        @Override
        public VideoTime createFromParcel(Parcel in) {
            return new VideoTime(in);
        }

        @Override
        public VideoTime[] newArray(int size) {
            return new VideoTime[size];
        }
    };
}

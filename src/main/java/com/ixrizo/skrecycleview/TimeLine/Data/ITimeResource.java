package com.ixrizo.skrecycleview.TimeLine.Data;

import android.graphics.drawable.Drawable;

import java.util.Date;

/**
 * Timeline row that carries a date and its own badge background.
 */
public interface ITimeResource {
    Date getDate();

    Drawable getDrawableColor();

    int getTimeLineColor();

    int getTimeLineResource();
}

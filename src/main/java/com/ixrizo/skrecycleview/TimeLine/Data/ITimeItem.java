package com.ixrizo.skrecycleview.TimeLine.Data;

/**
 * One row of a timeline: the title shown above the row.
 */
public interface ITimeItem {
    String getTimeLineTitle();
}

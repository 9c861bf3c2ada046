package com.ixrizo.learningStory.HttpDto.Dto.Shuttle;

/**
 * A start/end pair of one day (arrival and departure, a sleep, a toilet visit). Times are in
 * seconds; the types are icon codes, wc_type the kind of toilet visit.
 */
public class DailyTime {
    private Long start_time;
    private Long end_time;
    private int start_type;
    private int end_type;
    private int wc_type;

    public Long getStart_time() {
        return start_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public int getStart_type() {
        return start_type;
    }

    public int getEnd_type() {
        return end_type;
    }

    public int getWc_type() {
        return wc_type;
    }
}

/*
 * Three prompt lengths in milliseconds; for example, TWO.getTime() returns 2000.
 */
package com.ixrizo.SkTool;

/**
 * Description: 提示显示的时长
 */
public enum ShowTime {
    ONE(1000),
    TWO(2000),
    THREE(3000);

    /**
     * 毫秒
     */
    private final long time;

    ShowTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}

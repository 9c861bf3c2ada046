/*
 * Click callback passing user id, daily id and child name as strings.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Shuttle;

/**
 * @desc 数据交互
 */

public interface ShuttleCallBack {
    public void OnClick(String userId, String dailyId, String childName);
}

package com.ixrizo.learningStory.HttpDto.Dto.Shuttle;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * @desc 接送中心整体数据
 * */

public class ShuttleTotality extends Total<ShuttleList> {

}

package com.ixrizo.learningStory.HttpDto.Dto.Video;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * Total typed with VideoM.
 */
public class VideoB extends Total<VideoM> {
}

package com.ixrizo.learningStory.HttpDto.Dto.JPush;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.JPush.JPushEntity;

/**
 * Total container typed with JPushEntity, from the home-page push module.
 */
public class JPushTo extends Total<JPushEntity> {
}

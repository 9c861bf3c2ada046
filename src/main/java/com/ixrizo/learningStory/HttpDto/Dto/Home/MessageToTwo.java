/*
 * Names Total of NotifyEntity as a class, keeping the type argument reflectable.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Home;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;
import com.ixrizo.learningStory.ModuleActivity.HomePageActivity.Notice.NotifyEntity;

public class MessageToTwo extends Total<NotifyEntity> {
}

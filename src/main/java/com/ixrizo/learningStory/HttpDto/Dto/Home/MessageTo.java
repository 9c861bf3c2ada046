/*
 * Names Total of InformEntity as a class, keeping the type argument reflectable.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Home;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform.InformEntity;

public class MessageTo extends Total<InformEntity> {
}

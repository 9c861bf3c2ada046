/*
 * Binds the generic Total base to PresidentM items and adds no members of its own.
 */
package com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForPresident;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

public class PresidentB extends Total<PresidentM> {
}

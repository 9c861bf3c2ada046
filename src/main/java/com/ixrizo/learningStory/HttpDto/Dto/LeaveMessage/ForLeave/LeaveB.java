package com.ixrizo.learningStory.HttpDto.Dto.LeaveMessage.ForLeave;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * Total container typed with LeaveM leave records.
 */
public class LeaveB extends Total<LeaveM> {
}

package com.ixrizo.learningStory.HttpDto.Dto.Inform;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * Total container typed with InformInfo records.
 */
public class InformVO extends Total<InformInfo> {
}

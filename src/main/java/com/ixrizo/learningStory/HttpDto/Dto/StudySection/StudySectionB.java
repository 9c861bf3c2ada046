package com.ixrizo.learningStory.HttpDto.Dto.StudySection;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * @desc 学习课程
 */

public class StudySectionB extends Total<StudySectionM> {
}

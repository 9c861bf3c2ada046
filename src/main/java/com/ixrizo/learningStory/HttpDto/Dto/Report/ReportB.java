package com.ixrizo.learningStory.HttpDto.Dto.Report;

import com.ixrizo.learningStory.HttpDto.Dto.Base.Total;

/**
 * @desc 成长报告
 */

public class ReportB extends Total<ReportM> {
}

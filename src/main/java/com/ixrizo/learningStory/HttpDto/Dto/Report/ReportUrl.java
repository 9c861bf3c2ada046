package com.ixrizo.learningStory.HttpDto.Dto.Report;

/**
 * The address of a report's PDF (answer of /report/getReporUrl).
 */
public class ReportUrl {
    private String report_path;
}

package com.ixrizo.learningStory.HttpDto.Dto.Monthly;

/**
 * A weekly/monthly report in detail: title and content around its MonthlyDetail.
 */
public class MonthlyD {
    private String title;
    private String content;
    private MonthlyDetail monthlyDetail;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public MonthlyDetail getMonthlyDetail() {
        return monthlyDetail;
    }
}

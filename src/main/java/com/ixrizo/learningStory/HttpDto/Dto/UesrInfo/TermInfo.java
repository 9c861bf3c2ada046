package com.ixrizo.learningStory.HttpDto.Dto.UesrInfo;

/**
 * A named term or report type: its cn_name.
 */
public class TermInfo {
    private String cn_name;

    public String getCn_name() {
        return cn_name;
    }
}

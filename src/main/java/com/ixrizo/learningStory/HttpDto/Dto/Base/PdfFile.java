package com.ixrizo.learningStory.HttpDto.Dto.Base;

import java.io.Serializable;

/**
 * An attached file (a PDF): its URL and its display name.
 */
public class PdfFile implements Serializable {
    private String file_url;
    private String file_name;

    public PdfFile(String file_url, String file_name) {
        this.file_url = file_url;
        this.file_name = file_name;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getFile_name() {
        return file_name;
    }
}

/*
 * Static wrappers for paths under /nursery/education: list reads into StudySectionB and info reads
 * into StudySectionM. Both take typed callbacks and forward RequestParams unchanged to
 * RequestMode.postRequest.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionB;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionM;

public class StudySectionApi {
    public static void list(RequestParams requestParams, ResponseCallback<StudySectionB> responseCallback) {
        RequestMode
                .postRequest("/nursery/education/list",
                        requestParams, responseCallback, StudySectionB.class
                );
    }

    /**
     * Nothing is added to the params, so the caller must already have identified the entry to read
     * in requestParams.
     */
    public static void info(RequestParams requestParams, ResponseCallback<StudySectionM> responseCallback) {
        RequestMode
                .postRequest("/nursery/education/info",
                        requestParams, responseCallback, StudySectionM.class
                );
    }
}

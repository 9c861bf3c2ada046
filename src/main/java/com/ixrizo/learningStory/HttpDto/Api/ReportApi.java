/*
 * Static wrappers for paths under /nursery/report: a list read into ReportB and a URL lookup read
 * into ReportUrl, each forwarding RequestParams and the callback to RequestMode.postRequest.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.Report.ReportB;
import com.ixrizo.learningStory.HttpDto.Dto.Report.ReportUrl;

public class ReportApi {
    public static void getReportListForParents(RequestParams requestParams, ResponseCallback responseCallback) {
        RequestMode
                .postRequest("/nursery/report/getReportListForParents",
                        requestParams, responseCallback, ReportB.class
                );
    }

    /**
     * The path is spelled getReporUrl, not getReportUrl; keep the string exactly as it is when
     * searching for or matching this call.
     */
    public static void getReportUrl(RequestParams requestParams, ResponseCallback<ReportUrl> responseCallback) {
        RequestMode
                .postRequest("/nursery/report/getReporUrl",
                        requestParams, responseCallback, ReportUrl.class
                );
    }
}

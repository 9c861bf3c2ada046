/*
 * Static wrappers for the lesson plan endpoints. Each wrapper passes its fixed path, the caller's
 * params and callback, and a response class to RequestMode.postRequest.
 */
package com.ixrizo.learningStory.HttpDto.Api;

import com.ixrizo.learningStory.Http.Base.RequestMode;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListB;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListM;

public class TeachingPlanApi {

    /**
     * 获取教案列表
     */
    public static void getLessonPlanList(RequestParams queryParams, ResponseCallback<TeachPlanListB> callBack) {
        // The list call passes TeachPlanListB, which is also the callback's type argument.
        RequestMode
                .postRequest("/nursery/lesson/getLessonPlanList", queryParams, callBack, TeachPlanListB.class);
    }
    /**
     * 获取教案详情
     */
    public static void getLessonPlanDetail(RequestParams queryParams, ResponseCallback<TeachPlanListM> callBack) {
        // The detail call uses TeachPlanListM both as the callback type and as the class passed
        // on.
        RequestMode
                .postRequest("/nursery/lesson/getLessonPlanDetail", queryParams, callBack, TeachPlanListM.class);
    }
}

package com.ixrizo.learningStory.Tool;

import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;

import java.util.ArrayList;
import java.util.List;

public class MainAppTool {

    /**
     * Returns null, not an empty array, when there is no user info or no child. The array is as
     * long as the child list. A slot stays null when its child or user id is null.
     */
    public static String[] getStudentId(){
        String[] studentId = null;
        if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null && MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
            int sonSize = MainApplication.getPersonalInfo().getSon_user_list().size();
            studentId = new String[sonSize];
            for (int i = 0; i < sonSize; i++) {
                ChildInfo childInfo = MainApplication.getPersonalInfo().getSon_user_list().get(i);
                if (childInfo != null && childInfo.getUser_id() != null) {
                    studentId[i] = childInfo.getUser_id();
                }
            }
        }
        return studentId;
    }

    /**
     * Returns the children of the stored child list without its null entries, in a new list, or
     * null when the list is missing or empty. The child choosers list exactly these children, so a
     * chosen position is an index into this list.
     */
    public static List<ChildInfo> getStudentInformation(){
        List<ChildInfo> childInfoList = null;
        if (MainApplication.getPersonalInfo() != null && MainApplication.getPersonalInfo().getSon_user_list() != null && MainApplication.getPersonalInfo().getSon_user_list().size() > 0) {
            childInfoList = new ArrayList<>();
            for (ChildInfo childInfo : MainApplication.getPersonalInfo().getSon_user_list()) {
                if (childInfo != null) {
                    childInfoList.add(childInfo);
                }
            }
        }

        return childInfoList;
    }
}

/*
 * Lets a parent file a leave request for one of their children. Tapping a row opens a picker for
 * the child, the start or end time, or the leave type; each picker stores its choice in a field
 * and shows it as the row's right text. The confirm button runs changeButtonStatus, which checks
 * those fields in a fixed order. When every check passes, postParentLeave sends the child's user
 * id, both time strings, the type code and the free text through LeaveMessageApi. On success the
 * button's animation ends by setting a result and closing the screen; on failure the button shows
 * its failed state.
 */
package com.ixrizo.learningStory.ModuleActivity.ShuttleActivity.Leave;

import android.content.DialogInterface;
import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.SelectDialog;
import com.ixrizo.SkDialog.Dialog.WheelPicker.DateTimePicker;
import com.ixrizo.SkDialog.Dialog.WheelPicker.contract.OnDatimePickedListener;
import com.ixrizo.SkDialog.Dialog.WheelPicker.entity.DatimeEntity;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DatimeWheelLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.SmartLoadView.SmartLoadingView;
import com.ixrizo.SkWidget.TextView.LinesEditView.LinesEditView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.LeaveMessageApi;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;
import com.ixrizo.learningStory.R;
import com.ixrizo.learningStory.Tool.MainAppTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddLeaveActivity extends AppTitleRefreshActivity {
    private SettingBar apply_leave_selectChild,apply_leave_startTime,apply_leave_endTime,apply_leave_type;
    private LinesEditView apply_leave_content;
    private DividerLinearLayout apply_leave_content_hint;
    private SmartLoadingView smartLoadingView;

    /**
     * Position of the chosen child in the selection list, which postParentLeave also uses as an
     * index into childInfoList; -1 means no child is chosen yet and blocks submission.
     */
    private int defaultChild=-1;
    /**
     * Timestamps parsed from the picked times, where 0 means not picked. They only drive the
     * validation and ordering checks; the request sends the displayed text instead.
     */
    private long startTime = 0,endTime = 0;
    /**
     * Leave type code sent to the server: 0 means none chosen, otherwise it is the list position
     * plus one, so personal leave is 1 and sick leave is 2.
     */
    private int typeIndex = 0;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    /**
     * Read once in initView; it switches the last two arguments given to the time picker's range.
     */
    boolean isSpecialPark;

    @Override
    protected void initWidget() {
    }

    @Override
    protected void initView() {
        isSpecialPark= MainApplication.isSpecialPark();
        setTitle(com.ixrizo.SKBaseLibrary.R.string.bar_title_leave_add);
        apply_leave_selectChild=findViewById(R.id.apply_leave_selectChild);
        apply_leave_startTime=findViewById(R.id.apply_leave_startTime);
        apply_leave_endTime=findViewById(R.id.apply_leave_endTime);
        apply_leave_type=findViewById(R.id.apply_leave_type);
        apply_leave_content_hint=findViewById(R.id.leave_content_parents);
        apply_leave_content=findViewById(R.id.leave_content);
        smartLoadingView=findViewById(R.id.btn_confirm);
    }

    @Override
    protected void listener() {
        apply_leave_selectChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChildDialog();
            }
        });

        apply_leave_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveTimeDialog(1);
            }
        });
        apply_leave_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveTimeDialog(2);
            }
        });
        apply_leave_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog();
            }
        });
        smartLoadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeButtonStatus();
            }
        });
    }

    private void showChildDialog() {
        // Opens a single-choice list of child names, preselecting the last choice or the first
        // entry when there is none. Building the names here also refreshes childInfoList, which
        // postParentLeave later indexes.
        new SelectDialog.Builder(this)
                .setTitle(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild)
                .setList(getChildInformation())
                .setSelect(defaultChild==-1?0:defaultChild)
                .setSingleSelect()
                .setListener(new SelectDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        defaultChild = position;
                        setChildName(data);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling warns only when no child was ever chosen; an earlier choice
                        // stays in place.
                        if (defaultChild==-1){
                            showHint(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild_hint,apply_leave_selectChild);
                        }

                    }
                })
                .show();
    }

    /**
     * An index of 1 edits the start time and any other value edits the end time; both rows share
     * this picker setup.
     */
    private void showLeaveTimeDialog(int index) {
        DateTimePicker picker = new DateTimePicker(this);
        picker.setTitle(getString(com.ixrizo.SKBaseLibrary.R.string.date_title));
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setTimeMode(0);
        // The range runs from one year back to one year ahead, with now as the default; the last
        // two arguments are 7 and 19 when isSpecialPark is set, and -1 otherwise.
        wheelLayout.setRange(DatimeEntity.yearOnFuture(-1), DatimeEntity.yearOnFuture(1), DatimeEntity.now(),
                isSpecialPark?7:-1, isSpecialPark?19:-1);
        wheelLayout.setDateLabel("年", "月", "日");
        wheelLayout.setTimeLabel("", "", "");
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Builds a zero-padded yyyy-MM-dd HH:mm string and drops the seconds, so month 3
                // becomes "03" and hour 9 with minute 7 becomes "09:07". The same text is shown on
                // the row and later sent as the request time.
                String time=year+"-"+(month<=9?"0"+month:month)+"-"+(day<=9?"0"+day:day)+" "+(hour<=9?"0"+hour:hour)+":"+(minute<=9?"0"+minute:minute);
                // The parsed value is kept only so changeButtonStatus can compare start and end.
                long times= SkTime.dateTimeToTimeStamp2(time);
                if (index==1){
                    apply_leave_startTime.setRightText(time);
                    startTime=times;
                }else {
                    apply_leave_endTime.setRightText(time);
                    endTime=times;
                }

            }
        });
        picker.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // As with the other dialogs, cancelling warns only when that side has never been
                // picked.
                if (index==1){
                    if (startTime==0){
                        showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_startTime_hint,apply_leave_startTime);
                    }
                }else {
                    if (endTime==0){
                        showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_endTime_hint,apply_leave_endTime);
                    }
                }
            }
        });
        picker.show();
    }


    /**
     * Offers personal and sick leave. setSelect maps the stored 1-based code back to a 0-based
     * position, so code 2 preselects sick leave and code 0 falls back to the first item.
     */
    private void showTypeDialog() {
        new SelectDialog.Builder(this)
                .setTitle(getString(com.ixrizo.SKBaseLibrary.R.string.public_please_input_leaveReason))
                .setList(new String[]{getString(com.ixrizo.SKBaseLibrary.R.string.leave_state_personal_leave), getString(com.ixrizo.SKBaseLibrary.R.string.leave_state_sick_leave)})
                .setSingleSelect()
                .setSelect(typeIndex==0?0:typeIndex-1)
                .setListener(new SelectDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, HashMap<Integer, String> data) {

                    }

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        // Shifting by one keeps 0 free to mean that nothing is chosen.
                        typeIndex = position + 1;
                        apply_leave_type.setRightText(data);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        if (typeIndex==0){
                            showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_leaveReason_hint,apply_leave_type);
                        }
                    }
                })
                .show();
    }

    private void setChildName(String data) {
        apply_leave_selectChild.setRightText(data);
    }

    /**
     * Toasts the message once and then shakes each given view, so an ordering error can flag both
     * time rows together.
     */
    private void showHint(int msg, View... v) {
        toast(msg);
        for (View view : v) {
            ShakeClick(view);//其他控件震动提示
        }
    }


    /**
     * Checks, in order, the child, the start time, the end time, that end is not before start, and
     * the leave type; the first failing check shows its hint and stops. The free text is never
     * checked, and equal start and end times pass because only endTime<startTime fails.
     */
    private void changeButtonStatus() {
        if (defaultChild==-1){
            showHint(com.ixrizo.SKBaseLibrary.R.string.message_for_president_selectchild_hint,apply_leave_selectChild);
            // Calling start and then netFaile plays the button's failed state for each rejected
            // tap, the same pair the network failure path uses.
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (startTime<=0){
            showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_startTime_hint,apply_leave_startTime);
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if (endTime<=0){
            showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_endTime_hint,apply_leave_endTime);
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if(endTime<startTime){
            showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_judgmentTime_hint,apply_leave_startTime,apply_leave_endTime);
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }
        if(typeIndex==0){
            showHint(com.ixrizo.SKBaseLibrary.R.string.public_please_input_leaveReason_hint,apply_leave_type);
            smartLoadingView.start();
            smartLoadingView.netFaile();
            return;
        }

        postParentLeave();
    }

    private List<ChildInfo> childInfoList;
    /**
     * Reloads childInfoList from MainAppTool and returns the real names of its non-null children
     * in list order; a null list yields an empty list.
     */
    private ArrayList getChildInformation() {
        childInfoList=MainAppTool.getStudentInformation();
        ArrayList<String> stringArrayList = new ArrayList<>();
        if (childInfoList != null) {
            for (int i =0 ;i<childInfoList.size();i++){
                ChildInfo child = childInfoList.get(i);
                if (child != null) {
                    stringArrayList.add(child.getRealname());
                }
            }
        }
        return stringArrayList;
    }


    @Override
    protected void post() {
        // Makes the confirm button tappable once the screen is set up.
        smartLoadingView.setSmartClickable(true);
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_leave;
    }

    private void postParentLeave(){
        // The loading dialog stays up until the success callback shows the success dialog;
        // failures go through the activity's onFailure instead.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams=new RequestParams();
        // This is only reached after changeButtonStatus has confirmed a child was picked, and
        // picking one means showChildDialog already loaded childInfoList.
        requestParams.put("student_id",childInfoList.get(defaultChild).getUser_id());
        // The times go out as the displayed text, not as the parsed startTime and endTime.
        requestParams.put("start_time",apply_leave_startTime.getRightText().toString());
        System.out.println(apply_leave_startTime.getRightText().toString());
        requestParams.put("end_time",apply_leave_endTime.getRightText().toString());
        System.out.println(apply_leave_startTime.getRightText().toString());
        // The type is sent as its number in text, for example "1" for personal leave.
        requestParams.put("leave_type",typeIndex+"");
        requestParams.put("leave_reason",apply_leave_content.getContentText());
        LeaveMessageApi.parentLeave(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object responseObj) {
                ShowDialog(ShowType.SUCCESS);
                smartLoadingView.start();
                smartLoadingView.onSuccess(new SmartLoadingView.AnimationOKListener() {
                    @Override
                    public void animationOKFinish() {
                        // Closing waits for the success animation, then hands
                        // SkResources.getBundleCode back to the caller as the result code.
                        setResult(SkResources.getBundleCode);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                smartLoadingView.start();
                smartLoadingView.netFaile();
                // Passes the error to the activity's shared handler. Its retry listener hides the
                // status layout and shows the fail dialog, and the builder is given
                // CallbackType.GONE.
                AddLeaveActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                        statusLayout.hide();
                        ShowDialog(ShowType.FAIL);
                    }
                })
                        .setCallbackType(CallbackType.GONE).build());
            }
        });
    }

}

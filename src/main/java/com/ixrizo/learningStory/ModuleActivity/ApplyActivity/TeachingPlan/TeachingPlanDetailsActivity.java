/*
 * Shows one teaching plan in detail, fetched by the lesson plan id that the list screen puts in
 * the launching bundle. post() and pull-to-refresh both call getPost. getPost requests the detail
 * and, on a non-null result, stores it and passes it to setData. setData fills the header, the
 * HTML body in a WebView, a media grid and a one-entry file attachment list. A null result shows
 * an error layout whose retry repeats the same request. initWidget and listener use the views
 * looked up in initView, so they depend on it having run first.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.TeachingPlan;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridMode;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.TeachingPlanApi;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.TeachPlan.TeachPlanListM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TeachingPlanDetailsActivity extends AppTitleRefreshActivity {


    /**
     * Back first walks the WebView's own history, so pages opened from links inside the plan
     * content are undone one at a time. Only when the WebView cannot go back does the key fall
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The screen loads a single record, so the mode is PureScrollMode and onLoadMore does nothing.
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * The id is re-read from the launching bundle rather than from teachPlanListM, so a refresh
     * still works when the first load produced no data.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    private TextView tv_title, observe_name, observe_time;
    private AppCompatImageView observe_head;

    private WebView mBrowserView;
    private NineGridView mNineGridLayout;
    private RecyclerView fileList;

    /**
     * Holds the attachment entry that setData builds from the plan's file_url and file_name.
     */
    private FileAdapter fileAdapter;

    /**
     * Last non-null detail response, assigned just before setData renders it.
     */
    private TeachPlanListM teachPlanListM;


    @Override
    protected void initView() {
        setTitle(R.string.bar_title_teachPlan);
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        mBrowserView = findViewById(R.id.tv_content_webView);
        // The views above resolve ids through the imported base library R; the grid and file list
        // use the app module's R explicitly.
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList = findViewById(com.ixrizo.learningStory.R.id.rcv_file);
    }

    @Override
    protected void initWidget() {
        // JavaScript and DOM storage are enabled so scripted HTML in the plan content can run.
        // UTF-8 is the default encoding for text that declares no charset.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //没有网络时，h5能够正常显示

        // Vertical attachment list whose items are separated by a transparent divider of size 12.
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(12)//分割线高度
                .colorResId(R.color.transparent)//分割线背景色
                .build());

        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);

    }

    @Override
    protected void listener() {
        // Returning false reports the long press as not consumed.
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPost(v, tv_title.getText().toString());
                return false;
            }
        });
        // Opens the attachment in PDFActivity with its URL and name. An entry with a null or empty
        // URL only gets the data error toast.
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View v, PdfFile data, int position) {
                if (data.getFile_url() != null && !data.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(TeachingPlanDetailsActivity.this, data.getFile_url(), data.getFile_name());
                } else {
                    toast(R.string.public_error_data);
                }
            }
        });
    }

    @Override
    protected void post() {
        // The id is read from the bundle under SkResources.getBundleKey, the key
        // TeachingPlanListActivity stores lesson_plan_id under.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    //设置数据
    private void setData(TeachPlanListM teachPlanListM) {
        // getValue is given "" as the fallback for a missing title before toString.
        tv_title.setText(SkResources.getValue(teachPlanListM.getTitle(), "").toString());
        UserInfo addUserInfo = teachPlanListM.getAdd_user_info();
        // When creator info is missing or has no avatar URL, the default image is loaded instead.
        // A missing creator also clears the name, so a value from an earlier load is not left
        // behind.
        if (addUserInfo != null) {
            if (addUserInfo.getHeadimgurl() != null && !addUserInfo.getHeadimgurl().isEmpty()) {
                Glide.with(getContext()).load(addUserInfo.getHeadimgurl()).circleCrop().into(observe_head);
            } else {
                Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            }
            observe_name.setText(SkResources.getValue(addUserInfo.getRealname(), "").toString());
        } else {
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            observe_name.setText("");
        }
        // addtime is multiplied by 1000L, treating it as seconds and passing milliseconds to
        // formatDateTime; for example 1,700,000,000 becomes 1,700,000,000,000.
        observe_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(teachPlanListM.getAddtime() * 1000L, 0), "yyyy-MM-dd HH:mm:ss"));

        // The content HTML is loaded as data with about:blank as the base URL and no history URL,
        // so right after the load canGoBack is false and onKeyDown falls through.
        mBrowserView.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue(teachPlanListM.getContent()), "text/html", "utf-8", null);
        // Builds one ImageInfo per non-null attachment, in list order. An entry whose URLs are
        // empty is still added, with those fields left unset.
        List<ImageInfo> imageInfos = new ArrayList<>();
        List<AttachInfo> attachInfoList = teachPlanListM.getAttach_list();
        if (attachInfoList != null && attachInfoList.size() > 0) {
            for (int k = 0; k < attachInfoList.size(); k++) {
                AttachInfo attachInfo = attachInfoList.get(k);
                if (attachInfo == null) continue;
                ImageInfo imageInfo = new ImageInfo();
                // attach type 2 is a video
                if (attachInfo.getAttach_type() != 2) {
                    // Non-video attachments use the same path_url for both the thumbnail and the
                    // full-size image.
                    if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                        imageInfo.setThumbnailUrl(attachInfo.getPath_url());
                        imageInfo.setBigImageUrl(attachInfo.getPath_url());
                    }
                } else {
                    // For videos the cover is the thumbnail and path_url the full-size target, so
                    // a video without a cover has no thumbnail URL.
                    imageInfo.setVideo(true);
                    if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                        imageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                    }
                    if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                        imageInfo.setBigImageUrl(attachInfo.getPath_url());
                    }
                }
                imageInfos.add(imageInfo);
            }
        }
        // The grid shows only when at least one entry was built; for example, three attachments
        // with one null give two cells. Mode and size limit are set before the adapter is
        // attached.
        if (imageInfos.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setMode(NineGridMode.MODE_FILL);
            mNineGridLayout.setHasMaxSize(false);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), imageInfos, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
        //附件
        if (teachPlanListM.getFile_url() != null && !teachPlanListM.getFile_url().isEmpty()) {
            fileList.setVisibility(View.VISIBLE);
            // The plan-level file is wrapped in a one-item list for the adapter.
            List<PdfFile> pdfFileList = new ArrayList<>();
            pdfFileList.add(new PdfFile(teachPlanListM.getFile_url(), teachPlanListM.getFile_name()));
            fileAdapter.setListAll(pdfFileList);
        } else {
            // Hidden when the plan has no file URL.
            fileList.setVisibility(View.GONE);
        }
    }

    //获取详情
    private void getPost(Integer lessonPlanId) {
        // The loading state starts before the request. onSuccess ends it with OnPostShowSuccess
        // before checking the body, so it also ends for a null result.
        super.OnPostShowStart();
        RequestParams params = new RequestParams();
        // The id is sent as its decimal string under lesson_plan_id; for example, 42 becomes "42".
        params.put("lesson_plan_id", lessonPlanId.toString());
        TeachingPlanApi.getLessonPlanDetail(params, new ResponseCallback<TeachPlanListM>() {
            @Override
            public void onSuccess(TeachPlanListM result) {
                TeachingPlanDetailsActivity.super.OnPostShowSuccess();
                if (result != null) {
                    teachPlanListM = result;
                    setData(teachPlanListM);
                } else {
                    toast(R.string.public_error_data);
                    // A null body counts as bad data. After the toast, the error layout's retry
                    // hides it and requests the bundle id again.
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout layout) {
                            layout.hide();
                            getPost(getBundle().getInt(SkResources.getBundleKey));
                        }
                    }, R.string.public_error_data);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failures are delegated to the activity's inherited onFailure with
                // CallbackType.VISIBLE.
                TeachingPlanDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });

    }

    @Override
    protected int getBaseLayoutResId() {
        // The layout must contain every id looked up in initView.
        return R.layout.activity_study_section_details;
    }
}

/*
 * Shows one study-section post in full: title, author avatar and name, time, HTML body in a
 * WebView, a grid of image or video attachments, and an optional single file entry that opens in
 * PDFActivity. The post id comes from the launching intent's bundle under
 * SkResources.getBundleKey; post() and pull-to-refresh both load it through getPost, which calls
 * StudySectionApi.info and passes the result to setData. setData fills every view from the one
 * StudySectionM. It also hides the grid or the file list when there is nothing to show in them.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.StudySection;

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
import com.ixrizo.learningStory.HttpDto.Api.StudySectionApi;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.StudySection.StudySectionM;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StudySectionDetailsActivity extends AppTitleRefreshActivity {
    private TextView tv_title;
    private AppCompatImageView observe_head;
    private TextView observe_name;
    private TextView observe_time;
    private WebView mBrowserView;
    private NineGridView mNineGridLayout;
    private RecyclerView fileList;
    private FileAdapter fileAdapter;
    /**
     * Holds the last post that loaded successfully; getPost sets it just before setData.
     */
    private StudySectionM studySectionM;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_study_section_details;
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Pure scroll mode gives over-scroll without load-more, so onLoadMore is left empty.
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshing reloads the same post id that came from the launching intent.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_StudySection);
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        mBrowserView = findViewById(R.id.tv_content_webView);
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList = findViewById(com.ixrizo.learningStory.R.id.rcv_file);
    }

    @Override
    protected void initWidget() {
        // The WebView reads the body as UTF-8, allows DOM storage and JavaScript, and uses cached
        // data before the network.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);//设置适应Html5 的一些方法
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(12).colorResId(R.color.transparent).build());
        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);
    }

    @Override
    protected void listener() {
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long click unconsumed, so other long-click handling
                // on the title can still run.
                getPost(v, tv_title.getText().toString());
                return false;
            }
        });
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View v, PdfFile obj, int position) {
                // A file row opens in the PDF viewer only when it has a non-empty URL; otherwise
                // the user gets a data-error toast.
                if (obj.getFile_url() != null && !obj.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(StudySectionDetailsActivity.this, obj.getFile_url(), obj.getFile_name());
                } else {
                    toast(R.string.public_error_data);
                }
            }
        });
    }

    @Override
    protected void post() {
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history and only reaches the activity's
        // normal back handling when there is no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills every view for one post. Missing text fields become empty strings, and a missing
     * author or avatar URL falls back to the default image.
     */
    private void setData(StudySectionM obj) {
        tv_title.setText(SkResources.getValue(obj.getTitle(), "").toString());
        UserInfo userInfo = obj.getAddUserInfo();
        if (userInfo != null) {
            if (userInfo.getHeadImgUrl() != null && !userInfo.getHeadImgUrl().isEmpty()) {
                Glide.with(getContext()).load(userInfo.getHeadImgUrl()).circleCrop().into(observe_head);
            } else {
                Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            }
            observe_name.setText(SkResources.getValue(userInfo.getRealName(), "").toString());
        } else {
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            observe_name.setText("");
        }
        // addTime is multiplied by 1000 before formatting, treating it as seconds: 1600000000
        // becomes 1600000000000 ms.
        observe_time.setText(SkTime.formatDateTime(((Long) SkResources.getValue(obj.getAddTime() * 1000L, 0)), "yyyy-MM-dd HH:mm:ss"));
        String strContent = SkResources.getValue(obj.getContent(), "").toString();
        strContent = SkResources.translation(strContent);
        String htmlStr = SkResources.getHtmlValue(strContent);
        // The body is converted with SkResources.translation and getHtmlValue, then loaded as
        // inline HTML with about:blank as its base URL.
        mBrowserView.loadDataWithBaseURL("about:blank", htmlStr, "text/html", "utf-8", null);
        List<ImageInfo> imageInfos = new ArrayList<>();
        List<AttachInfo> attachInfos = obj.getAttachList();
        if (attachInfos != null && attachInfos.size() > 0) {
            for (int i = 0; i < attachInfos.size(); i++) {
                AttachInfo attachInfo = attachInfos.get(i);
                if (attachInfo != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    // Attach type 2 is treated as a video: the cover is used as the thumbnail and
                    // the path as the full-size source. Every other type is treated as an image
                    // and uses its path for both.
                    if (attachInfo.getAttachType() != 2) {
                        if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getPathUrl());
                            imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                        }
                    } else {
                        imageInfo.setVideo(true);
                        if (attachInfo.getVideoCover() != null && !attachInfo.getVideoCover().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                            imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                        }
                    }
                    // Each non-null attachment adds a grid entry even when it has no URLs, so one
                    // image plus one video gives two cells, the second marked as a video.
                    imageInfos.add(imageInfo);
                }
            }
        }
        if (imageInfos.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            // Fill mode without a size cap sets how the grid lays out the cells here; the list
            // adapter does not set these.
            mNineGridLayout.setMode(NineGridMode.MODE_FILL);
            mNineGridLayout.setHasMaxSize(false);
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getContext(), imageInfos, 0);
            mNineGridLayout.setAdapter(nineGridViewClickAdapter);
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
        // At most one file is listed, built from the post's own fileUrl and fileName; with no URL
        // the file list is hidden.
        if (obj.getFileUrl() != null && !obj.getFileUrl().isEmpty()) {
            fileList.setVisibility(View.VISIBLE);
            List<PdfFile> pdfFiles = new ArrayList<>();
            pdfFiles.add(new PdfFile(SkResources.getValue(obj.getFileUrl(), "").toString(),
                    SkResources.getValue(obj.getFileName(), "").toString()));
            fileAdapter.setListAll(pdfFiles);
        } else {
            fileList.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one post by educationID. A null body is treated as bad data, and its retry hides the
     * status layout and asks for the bundle's id again.
     */
    private void getPost(Integer id) {
        super.OnPostShowStart();
        RequestParams requestParams = new RequestParams();
        requestParams.put("educationID", id.toString());
        StudySectionApi.info(requestParams, new ResponseCallback<StudySectionM>() {
            @Override
            public void onSuccess(StudySectionM obj) {
                StudySectionDetailsActivity.super.OnPostShowSuccess();
                if (obj != null) {
                    studySectionM = obj;
                    setData(obj);
                } else {
                    toast(R.string.public_error_data);
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            statusLayout.hide();
                            getPost(getBundle().getInt(SkResources.getBundleKey));
                        }
                    }, R.string.public_error_data);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Network failures go to the base activity's onFailure with a visible status
                // layout.
                StudySectionDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }
}

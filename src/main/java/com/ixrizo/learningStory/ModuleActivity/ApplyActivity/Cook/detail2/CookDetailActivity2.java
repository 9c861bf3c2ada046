/*
 * Shows one cook detail record, fetched by id after the screen is built. post reads the id and
 * calls loadCookDetail, which signals loading, requests the record through CookApi and hands a
 * successful result to setData. setData fills the title, author, time and HTML body, then builds
 * or hides three optional sections: a nine-image grid of attachments, a one-row file list that
 * opens PDFs, and an expandable list of daily meal photos. The title bar's right button lets the
 * user move the meal labels on those photos to any of four corners. This only takes effect once
 * that list exists.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail2;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkDialog.Dialog.LunZi.MenuDialog;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.baseActivity.AppTitleRefreshActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.CookApi;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookDetail;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhoto;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CookDetailActivity2 extends AppTitleRefreshActivity {
    private TextView tv_cook_title, cook_time, cook_name;
    private AppCompatImageView cook_head;
    private NineGridView mNineGridLayout;
    private RecyclerView fileList;
    private WebView mBrowserView;

    private RecyclerView rcv_dailyPicture;
    private LinearLayout rcv_dailyPictureHint;
    private CookDailyListAdapter2 cookDailyListAdapter;

    private FileAdapter fileAdapter;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.PureScrollMode;
    }

    @Override
    protected int getBaseLayoutResId() {
        return com.ixrizo.learningStory.R.layout.activity_cook_details;
    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_cookDetails);
        tv_cook_title = findViewById(com.ixrizo.learningStory.R.id.tv_cook_title);
        cook_head = findViewById(com.ixrizo.learningStory.R.id.cook_head);
        cook_name = findViewById(com.ixrizo.learningStory.R.id.cook_name);
        cook_time = findViewById(com.ixrizo.learningStory.R.id.cook_time);
        mBrowserView = findViewById(com.ixrizo.learningStory.R.id.tv_cook_content);
        mNineGridLayout =  findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList =  findViewById(com.ixrizo.learningStory.R.id.rcv_file);

        rcv_dailyPicture =  findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture);

        rcv_dailyPictureHint =  findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPictureHint);
    }

    @Override
    protected void initWidget() {
        // The body arrives as an HTML string, so UTF-8 is set as the default encoding. Scripts and
        // DOM storage are enabled, and cached copies are used before the network.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The file list is wired once here, so setData only has to fill it or hide it.
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(12)
                .colorResId(R.color.public_kong).build());
        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages opened inside the WebView; only when it has no history
        // does the key reach the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void listener() {
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View view, PdfFile pdfFile, int position) {
                // A null or empty URL shows an error toast instead of opening the preview.
                if (pdfFile.getFile_url() == null || pdfFile.getFile_url().isEmpty()) {
                    toast(R.string.public_error_data);
                    return;
                }
                PDFActivity.startPreview(CookDetailActivity2.this, pdfFile.getFile_url(), pdfFile.getFile_name());
            }
        });
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        new MenuDialog.Builder(getContext())
                .setList(new String[]{"左上", "右上", "左下", "右下"})
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String object) {
                        // The adapter exists only after a response that has photos; before that,
                        // or when there are none, the choice is ignored. Menu positions 0 to 3
                        // become orientations 1 to 4.
                        if (cookDailyListAdapter != null) {
                            cookDailyListAdapter.setOrientation(position + 1);
                        }
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    @Override
    protected void post() {
        loadCookDetail(getBundle().getInt("cookId"));
    }

    private void setData(CookDetail cookDetail) {
        tv_cook_title.setText(SkResources.getValue(cookDetail.getTitle(), "").toString());
        UserInfo userInfo = cookDetail.getAdd_user_info();
        // With no author info the name is cleared; when the info has no head image URL, the avatar
        // view is left as it was.
        if (userInfo != null) {
            if (userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(this).load(userInfo.getHeadimgurl()).circleCrop().into(cook_head);
            }
            cook_name.setText(SkResources.getValue(userInfo.getRealname(), "").toString());
        } else {
            cook_name.setText("");
        }
        // addtime is in seconds. The 1000L literal makes the multiplication long, so 1,700,000,000
        // seconds becomes 1,700,000,000,000 ms without int overflow.
        cook_time.setText(SkTime.formatDateTime(((Long) SkResources.getValue(cookDetail.getAddtime() * 1000L, 0)), "yyyy-MM-dd HH:mm:ss"));
        // The body is loaded from a string with about:blank as its base URL rather than from a
        // page address.
        mBrowserView.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue(cookDetail.getContents_new()), "text/html", "utf-8", null);

        List<ImageInfo> infos = new ArrayList<>();
        List<AttachInfo> list = cookDetail.getAttach_list();
        // Null entries are skipped, but an entry with missing URLs is still added with those URLs
        // unset, so it still takes a grid cell.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AttachInfo info = list.get(i);
                if (info == null) {
                    continue;
                }
                ImageInfo imageInfo = new ImageInfo();
                // Type 2 is treated as a video: the cover becomes the thumbnail and path_url the
                // full item. Every other type uses path_url for both.
                if (info.getAttach_type() == 2) {
                    imageInfo.setVideo(true);
                    if (info.getVideo_cover() != null && !info.getVideo_cover().isEmpty()) {
                        imageInfo.setThumbnailUrl(info.getVideo_cover());
                    }
                    if (info.getPath_url() != null && !info.getPath_url().isEmpty()) {
                        imageInfo.setBigImageUrl(info.getPath_url());
                    }
                } else {
                    if (info.getPath_url() != null && !info.getPath_url().isEmpty()) {
                        imageInfo.setThumbnailUrl(info.getPath_url());
                        imageInfo.setBigImageUrl(info.getPath_url());
                    }
                }
                infos.add(imageInfo);
            }
        }
        // The grid is hidden when the attachment list is null, empty or holds only null entries.
        if (infos.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), infos, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }

        // At most one file is listed, built from the record's own file_url and file_name.
        if (cookDetail.getFile_url() != null && !cookDetail.getFile_url().isEmpty()){
            fileList.setVisibility(View.VISIBLE);
            List<PdfFile> files = new ArrayList<>();
            files.add(new PdfFile(cookDetail.getFile_url(), cookDetail.getFile_name()));
            fileAdapter.setListAll(files);
        }else{
            fileList.setVisibility(View.GONE);
        }

        List<CookPhoto> cookPhotos = cookDetail.getPicture_list();
        // The photo section and its hint appear only for a non-empty picture list; both are hidden
        // otherwise.
        if(cookPhotos != null && cookPhotos.size() > 0){
            rcv_dailyPicture.setVisibility(View.VISIBLE);
            rcv_dailyPictureHint.setVisibility(View.VISIBLE);

            rcv_dailyPicture.setLayoutManager(new LinearLayoutManager(getContext()));
            rcv_dailyPicture.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(15)
                    .colorResId(R.color.public_kong)
                    .build());
            // The adapter is created here, only after data arrives, which is why onRightClick
            // checks it for null.
            cookDailyListAdapter = new CookDailyListAdapter2(getContext());
            cookDailyListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener<CookPhoto>() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, CookPhoto group) {
                    CookDailyListAdapter2 adapter2 = (CookDailyListAdapter2) adapter;
                    // A header tap toggles its group without animation, which redraws the whole
                    // list.
                    if (adapter2.isExpand(groupPosition)) {
                        adapter2.collapseGroup(groupPosition);
                    } else {
                        adapter2.expandGroup(groupPosition);
                    }
                }
            });
            rcv_dailyPicture.setAdapter(cookDailyListAdapter);
            // Every group is marked expanded before setGroups, so all photos are visible on first
            // display.
            List<CookPhoto> data = getData(cookPhotos);
            cookDailyListAdapter.setGroups(data);
        }else{
            rcv_dailyPicture.setVisibility(View.GONE);
            rcv_dailyPictureHint.setVisibility(View.GONE);
        }
    }

    /**
     * Changes the given list in place; the returned reference is that same list, not a copy.
     */
    private List<CookPhoto> getData(List<CookPhoto> groups) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setExpand(true);
        }
        return groups;
    }

    private void loadCookDetail(Integer id) {
        // The loading state is shown before the request; on success it is switched to success
        // before the views are filled.
        OnPostShowStart();
        RequestParams params = new RequestParams();
        // The id is sent as text under the key cook_id.
        params.put("cook_id", id.toString());
        CookApi.getCookDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                CookDetailActivity2.super.OnPostShowSuccess();
                setData((CookDetail) obj);
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failures go to the activity's shared failure handling, with the status layout's
                // callback type set to VISIBLE.
                CookDetailActivity2.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }
}

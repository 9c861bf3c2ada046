/*
 * Shows one cook entry. post reads cookId from the intent bundle, and loadCookDetail fetches the
 * entry through CookApi. On success setData fills the title, author, time and HTML body, a
 * nine-grid of attachments, an optional file row, and a two-column grid of daily meal photos that
 * getData flattens from per-day groups into per-meal rows. The title bar's right button opens a
 * menu that moves the photo labels, but the adapter it changes exists only once setData has found
 * photos. The back key first steps back through the WebView's page history.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail5;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhotoList;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.CookDetailLineData;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CookDetailActivity5 extends AppTitleRefreshActivity {

    /**
     * Null until setData receives a non-empty photo list; each such setData replaces it with a new
     * adapter, so the label position goes back to its default.
     */
    private CookDailyListAdapter5 cookDailyListAdapter;

    // view
    private TextView tv_cook_title, cook_name, cook_time;
    private AppCompatImageView cook_head;
    private WebView mBrowserView;                           //内容
    private NineGridView mNineGridLayout;                   //图片对象
    private FileAdapter fileAdapter;                        // 附件适配器
    /**
     * fileList shows at most one entry, since setData puts a single PdfFile into it.
     */
    private RecyclerView fileList, rcv_dailyPicture;                              // 附件列表
    private LinearLayout rcv_dailyPictureHint;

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

        // The right title opens the label-position menu in onRightClick.
        setRightTitle("水印位置");

        tv_cook_title = findViewById(com.ixrizo.learningStory.R.id.tv_cook_title);
        cook_head = findViewById(com.ixrizo.learningStory.R.id.cook_head);                       //头像
        cook_name = findViewById(com.ixrizo.learningStory.R.id.cook_name);                       //姓名
        cook_time = findViewById(com.ixrizo.learningStory.R.id.cook_time);                       //时间
        mBrowserView = findViewById(com.ixrizo.learningStory.R.id.tv_cook_content);              //消息正文内容
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);           //九宫格图片
        fileList = findViewById(com.ixrizo.learningStory.R.id.rcv_file);                         //附件
        rcv_dailyPicture = findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture);
        rcv_dailyPictureHint = findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPictureHint);
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // Menu positions 0 to 3 become orientations 1 to 4: 左上 gives 1, 右上 gives 2 (the adapter's
        // default), 左下 gives 3 and 右下 gives 4.
        final String[] data = {"左上", "右上", "左下", "右下"};
        new MenuDialog.Builder(getContext())
                .setList(data)
                .setListener((dialog, position, data1) -> {
                    // 没有图片列表时适配器尚未创建
                    if (cookDailyListAdapter != null) {
                        cookDailyListAdapter.setOrientation(position + 1);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    @Override
    protected void initWidget() {
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");         //设置字符编码
        mBrowserView.getSettings().setDomStorageEnabled(true);                  // 启用或禁用DOM存储 API , 默认值为false。
        mBrowserView.getSettings().setJavaScriptEnabled(true);                  // 设置启用或禁用JavaScript执行。 默认值为false。
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);   // 设置缓存模式 优先使用缓存

        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent divider of size 12 adds a gap between file rows without a visible line.
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(12)
                .colorResId(R.color.transparent).build());
        // The file adapter is created here, and listener registers its click handler, so listener
        // needs initWidget to have run first.
        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {     // 用户点击返回时回退网页应用内容
        // Back goes through the WebView's page history first; the activity handles back only when
        // there is no page to return to.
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
                // A null or empty URL shows an error toast instead of opening the PDF preview.
                if (pdfFile.getFile_url() != null && !pdfFile.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(CookDetailActivity5.this, pdfFile.getFile_url(), pdfFile.getFile_name());
                } else {
                    CookDetailActivity5.this.toast(R.string.public_error_data);
                }
            }
        });
    }

    @Override
    protected void post() {
        // Bundle.getInt returns 0 when the key is absent, so a missing cookId is sent as 0.
        loadCookDetail(getBundle().getInt("cookId"));
    }

    /**
     * 填充数据
     *
     * @param cookDetail
     */
    private void setData(CookDetail cookDetail) {
        tv_cook_title.setText(SkResources.getValue(cookDetail.getTitle(),"").toString());                  //设置标题
        UserInfo userInfo = cookDetail.getAdd_user_info();
        if (userInfo != null) {
            // The avatar is loaded only for a non-empty URL; otherwise cook_head keeps whatever it
            // showed before.
            if(userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(this)
                        .load(userInfo.getHeadimgurl())
                        .circleCrop()
                        .into(cook_head);
            }
            cook_name.setText(SkResources.getValue(userInfo.getRealname(),"").toString());
        } else {
            cook_name.setText("");
        }
        // addtime is in seconds and is multiplied by 1000L into milliseconds before being
        // formatted as yyyy-MM-dd HH:mm:ss.
        cook_time.setText(SkTime.formatDateTime(
                (long) SkResources.getValue(Long.valueOf(cookDetail.getAddtime() * 1000L),
                        0) , "yyyy-MM-dd HH:mm:ss"));                   //添加时间
        // 加载内容
        mBrowserView.loadDataWithBaseURL("about:blank",
                SkResources.getHtmlValue(cookDetail.getContents_new()),
                "text/html", "utf-8", null);    // 加载页面模版

        List<ImageInfo> list = new ArrayList<>();
        List<AttachInfo> attachInfoList = cookDetail.getAttach_list();     // 判断加载填充图片
        if(attachInfoList != null && attachInfoList.size() > 0) {
            for (int i = 0; i < attachInfoList.size(); i++) {
                AttachInfo attach_info_temp = attachInfoList.get(i);
                if (attach_info_temp != null) {
                    ImageInfo info = new ImageInfo();
                    // Attach type 2 is a video: its thumbnail comes from video_cover and its full
                    // view from path_url. Every other type uses path_url for both. Null entries
                    // are skipped, but an entry with an empty URL is still added as a blank
                    // ImageInfo.
                    switch (attach_info_temp.getAttach_type()) {
                        case 2:
                            info.setVideo(true);
                            if (attach_info_temp.getVideo_cover() != null &&
                                    !attach_info_temp.getVideo_cover().isEmpty()) {
                                info.setThumbnailUrl(attach_info_temp.getVideo_cover());
                            }
                            if (attach_info_temp.getPath_url() != null &&
                                    !attach_info_temp.getPath_url().isEmpty()) {
                                info.setBigImageUrl(attach_info_temp.getPath_url());
                            }
                            break;
                        case 1:
                        case 3:
                        default:
                            if (attach_info_temp.getPath_url() != null &&
                                    !attach_info_temp.getPath_url().isEmpty()) {
                                info.setThumbnailUrl(attach_info_temp.getPath_url());
                                info.setBigImageUrl(attach_info_temp.getPath_url());
                            }
                            break;
                    }
                    list.add(info);
                }
            }
        }
        // The nine-grid is hidden when there are no attachment entries.
        if(list.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), list, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }

        // The file row appears only when the entry has a non-empty file_url, and then holds that
        // single file.
        if (cookDetail.getFile_url() != null && !cookDetail.getFile_url().isEmpty()) {
            fileList.setVisibility(View.VISIBLE);
            List<PdfFile> data = new ArrayList<>();
            data.add(new PdfFile(cookDetail.getFile_url(), cookDetail.getFile_name()));
            fileAdapter.setListAll(data);
        } else {
            fileList.setVisibility(View.GONE);
        }
        // 日常关注模块
        List<CookPhoto> photoList = cookDetail.getPicture_list();
        if (photoList != null && photoList.size() > 0) {
            rcv_dailyPicture.setVisibility(View.VISIBLE);
            rcv_dailyPictureHint.setVisibility(View.VISIBLE);
            // Two columns, vertical; the setOrientation call repeats the orientation already given
            // to the constructor.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            rcv_dailyPicture.setLayoutManager(staggeredGridLayoutManager);
            // A new adapter is made on each load, so the menu always changes the adapter the grid
            // is showing.
            cookDailyListAdapter = new CookDailyListAdapter5(getContext());
            rcv_dailyPicture.setAdapter(cookDailyListAdapter);
            List<CookDetailLineData> cookDetailLineDataList = getData(photoList);
            cookDailyListAdapter.setListAll(cookDetailLineDataList);
        } else {
            rcv_dailyPicture.setVisibility(View.GONE);
            rcv_dailyPictureHint.setVisibility(View.GONE);
        }

    }

    /**
     * Flattens per-day groups into per-meal rows, keeping their order, with each row carrying its
     * day's zeroTime. Example: days with 3 and 2 meals give 5 rows, and a day whose list is null
     * or empty gives none.
     */
    private List<CookDetailLineData> getData(List<CookPhoto> photoList) {
        List<CookDetailLineData> cookDetailLineDataList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            CookPhoto cookPhoto = photoList.get(i);
            if (cookPhoto.getList() != null && cookPhoto.getList().size() > 0) {
                for (int j = 0; j < cookPhoto.getList().size(); j++) {
                    CookDetailLineData cookDetailLineData = new CookDetailLineData();
                    CookPhotoList cookPhotoList = cookPhoto.getList().get(j);
                    cookDetailLineData.setMealsType(cookPhotoList.getMealsType());
                    cookDetailLineData.setAttachList(cookPhotoList.getAttachList());
                    cookDetailLineData.setZeroTime(cookPhoto.getZeroTime());
                    cookDetailLineDataList.add(cookDetailLineData);
                }
            }
        }
        return cookDetailLineDataList;
    }

    /**
     * 获取消息内容
     */
    private void loadCookDetail(Integer id) {
        // Shows the loading state first; success switches it off before setData fills the views.
        OnPostShowStart();
        RequestParams params = new RequestParams();
        params.put("cook_id", id.toString());
        CookApi.getCookDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object object) {
                OnPostShowSuccess();
                // The callback's result is cast straight to CookDetail, so setData runs only on
                // the parsed detail object.
                CookDetail cookDetail = (CookDetail) object;
                setData(cookDetail);
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                // Failures go to the activity's onFailure with a status layout whose callback type
                // is VISIBLE.
                CookDetailActivity5.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout noConnectionLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

}

/*
 * Shows one cook record fetched by id. post reads the id from the launch bundle and loadCookDetail
 * requests the detail from CookApi. On success, setData fills the header, an HTML body in a
 * WebView, an image/video grid, a one-file list and a day-by-day meal timeline. initView must run
 * before initWidget and setData because they use the views it looks up, and initWidget creates
 * fileAdapter before listener attaches its click handler. The back key walks the WebView's page
 * history before it leaves the screen.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook;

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
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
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
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.TimeLine.TimeLine;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CookDetailActivity extends AppTitleRefreshActivity {

    private TextView tv_cook_title;
    private AppCompatImageView cook_head;
    private TextView cook_name,cook_time;
    private WebView mBrowserView;
    private NineGridView mNineGridLayout;
    private RecyclerView fileList;
    private FileAdapter fileAdapter;
    //每日进餐
    private LinearLayout rcv_dailyPictureHint; // 隐藏布局
    private RecyclerView rcv_dailyPicture;
    /**
     * Created in setData only when the detail has meal pictures, so it stays null otherwise.
     */
    private CookDailyListAdapter cookDailyListAdapter;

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
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList = findViewById(com.ixrizo.learningStory.R.id.rcv_file);


        rcv_dailyPicture = findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture);

        rcv_dailyPictureHint = findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPictureHint); // 隐藏布局


    }

    @Override
    protected void initWidget() {
        // The UTF-8 default matches the charset passed to loadDataWithBaseURL in setData.
        // LOAD_CACHE_ELSE_NETWORK makes the WebView use cached resources, even stale ones, before
        // it goes to the network.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // This list holds at most one entry, the detail's single attached file, which setData
        // fills in.
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(12).colorResId(R.color.public_bg_default_color).build());
        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);


    }

    /**
     * 将父窗口的goBack事件切断，显示自己的上一页，不再关闭窗口
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the WebView has no history left, the press falls through to the default handling.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void listener() {
        //文件点击
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View view, PdfFile model, int position) {
                // A file without a URL can't be previewed, so the user gets a data-error toast
                // instead of PDFActivity.
                if (model.getFile_url()!=null && !model.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(CookDetailActivity.this,model.getFile_url(),model.getFile_name());
                } else {
                    toast(R.string.public_error_data);
                }
            }
        });
    }

    @Override
    protected void post() {
        // The record id is read from the launch bundle under the key cookId.
        loadCookDetail(getBundle().getInt("cookId"));
    }

    private void setData(CookDetail model) {
        tv_cook_title.setText(SkResources.getValue(model.getTitle(),"").toString());
        UserInfo userInfo = model.getAdd_user_info();
        if (userInfo!=null) {
            // The avatar loads only when a URL exists and is cropped to a circle. Without a URL
            // the view keeps whatever image it already shows.
            if(userInfo.getHeadimgurl()!=null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(CookDetailActivity.this).load(userInfo.getHeadimgurl()).circleCrop().into(cook_head);
            }

            cook_name.setText(SkResources.getValue(userInfo.getRealname(),"").toString());
        } else {
            // With no author info the name is blanked, so no old text stays.
            cook_name.setText("");
        }

        // addtime is in seconds and is multiplied by 1000L to give milliseconds for
        // formatDateTime, e.g. 60 becomes 60000. The L suffix keeps the product in long
        // arithmetic.
        cook_time.setText(SkTime.formatDateTime(((Long) SkResources.getValue(model.getAddtime()*1000L,0)).longValue(), "yyyy-MM-dd HH:mm:ss"));
        // The body HTML comes from the model as a string, passes through SkResources.getHtmlValue,
        // and loads with about:blank as its base URL instead of being fetched from a page address.
        mBrowserView.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue(model.getContents_new()), "text/html","utf-8", null);

        /*图片*/
        List<ImageInfo> images = new ArrayList<>();
        List<AttachInfo> attachInfos = model.getAttach_list();
        if (attachInfos!=null && attachInfos.size() > 0) {
            ImageInfo imageInfo;
            for (int i = 0 ; i < attachInfos.size() ; i++) {
                AttachInfo info = attachInfos.get(i);
                if (info != null) {
                    imageInfo = new ImageInfo();
                    //视频
                    if (info.getAttach_type() == 2) {
                        imageInfo.setVideo(true);
                        if (info.getVideo_cover()!=null && !info.getVideo_cover().isEmpty()) {
                            imageInfo.setThumbnailUrl(info.getVideo_cover());
                        }
                        if (info.getPath_url()!=null && !info.getPath_url().isEmpty()) {
                            imageInfo.setBigImageUrl(info.getPath_url());
                        }
                    } else {
                        if (info.getPath_url()!=null && !info.getPath_url().isEmpty()) {
                            imageInfo.setThumbnailUrl(info.getPath_url());
                            imageInfo.setBigImageUrl(info.getPath_url());
                        }
                    }
                    images.add(imageInfo);
                }
            }
        }
        // Unlike the daily rows, this header grid is hidden entirely when no media were collected.
        if (images.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), images,0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }

        /*文件*/
        if (model.getFile_url()!=null && !model.getFile_url().isEmpty()) {
            fileList.setVisibility(View.VISIBLE);
            List<PdfFile> files = new ArrayList<>();
            files.add(new PdfFile(model.getFile_url(),model.getFile_name()));
            fileAdapter.setListAll(files);
        } else {
            fileList.setVisibility(View.GONE);
        }

        /*每日进餐*/
        List<CookPhoto> pictureList = model.getPicture_list() ;
        // The timeline and its header hint are shown and hidden together, depending on whether the
        // detail has any meal pictures.
        if (pictureList!=null && pictureList.size() > 0) {

            rcv_dailyPicture.setVisibility(View.VISIBLE);
            rcv_dailyPictureHint.setVisibility(View.VISIBLE);



            rcv_dailyPicture.setLayoutManager(new LinearLayoutManager(getContext()));

            cookDailyListAdapter = new CookDailyListAdapter(getContext());

            TimeLine timeLine = new TimeLine.Builder(this)
                    .setTitleStyle(2, 20)
                    .setTitle(getResources().getColor(R.color.public_textColor), 16)
                    .setLine(16, 80, getResources().getColor(R.color.public_bg_default_color), 1)
                    .setDot(8192)
                    .setSameTitleHide()
                    .build(SocialMediaSTL3.class);



            rcv_dailyPicture.addItemDecoration(timeLine);

            rcv_dailyPicture.setAdapter(cookDailyListAdapter);


            List<CookDetailLineData> data = getData(pictureList);


            // The decoration and the adapter get the same flattened list instance, so the
            // decoration's data and the rows are in one order. replace runs before the adapter is
            // filled.
            timeLine.replace(data);

            cookDailyListAdapter.setListAll(data);

        } else {

            rcv_dailyPicture.setVisibility(View.GONE);
            rcv_dailyPictureHint.setVisibility(View.GONE);
        }

    }

    /**
     * Flattens days into meal rows. Each CookPhoto is one day and each entry of its list is one
     * meal. Every meal becomes a CookDetailLineData that copies the meal type and attachments and
     * takes the day's zeroTime. Example: days with 3 and 2 meals give 5 rows, and the first three
     * share the first day's zeroTime and so the same timeline title. A day whose list is null or
     * empty adds no row.
     */
    private List<CookDetailLineData> getData(List<CookPhoto> temp) {
        List<CookDetailLineData> data = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            CookPhoto cookPhoto = temp.get(i);
            if (cookPhoto.getList()!=null && cookPhoto.getList().size() > 0) {
                CookDetailLineData cookDetailLineData;
                for (int j = 0; j < cookPhoto.getList().size();j++){ // 数据有多条
                    cookDetailLineData = new CookDetailLineData();
                    CookPhotoList dailyPhoto = cookPhoto.getList().get(j);
                    cookDetailLineData.setMealsType(dailyPhoto.getMealsType());
                    cookDetailLineData.setAttachList(dailyPhoto.getAttachList());
                    cookDetailLineData.setZeroTime(cookPhoto.getZeroTime());
                    data.add(cookDetailLineData);
                }
            }

        }


        return data;
    }


    private void loadCookDetail(Integer data) {
        // The loading state is shown before the request, and success clears it before setData
        // fills the views.
        OnPostShowStart();
        RequestParams params = new RequestParams();
        params.put("cook_id",data.toString());
        CookApi.getCookDetail(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                OnPostShowSuccess();
                // The callback delivers an untyped object, which is cast to CookDetail.
                setData((CookDetail) o);
            }
            @Override
            public void onFailure(OkHttpException failMsg) {
                // Failure goes to the base activity's error handling with the status view visible.
                CookDetailActivity.this.onFailure(failMsg, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }
}

/*
 * Shows one cook record in a screen with a pull-to-refresh body and a bottom comment bar, and lets
 * the user like it, comment on it and open its pictures and file. post() reads the record id and
 * calls loadCookDetail(), which fills the page through setData(). It then starts two independent
 * requests, one for the praise list and one for the comment list. Each request stores its result
 * in a field and redraws its own section. Both sections then call setPartingLine(), which reads
 * both fields to decide on the divider. Every like, unlike, comment or delete re-fetches only the
 * list it changed, while a pull-to-refresh reloads everything.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Cook.detail3;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResources;
import com.ixrizo.SKBaseLibrary.SkTime;
import com.ixrizo.SKBaseLibrary.StatusLayout;
import com.ixrizo.SkComment.Comment.CommentItem;
import com.ixrizo.SkComment.Comment.CommentListView;
import com.ixrizo.SkComment.Comment.User;
import com.ixrizo.SkComment.Praise.ExplorePostDianzanBean;
import com.ixrizo.SkComment.Praise.PraiseListView;
import com.ixrizo.SkDialog.Dialog.LunZi.MenuDialog;
import com.ixrizo.SkDialog.xpopup.XPopup;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkPhoto.ShowSudoku.GlideSimpleLoader;
import com.ixrizo.SkPhoto.ShowSudoku.ImageWatcherHelper;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;
import com.ixrizo.SkWidget.LikeView.Iconcountview.OnSelectedStateChangedListener;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.baseActivity.AppTitleRefreshBottomActivity;
import com.ixrizo.learningStory.BaseActivity.MainApplication;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.CookApi;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.PraiseList;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookDetail;
import com.ixrizo.learningStory.HttpDto.Dto.Cook.CookPhoto;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomBottomPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skBarTitle.TitleBar;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Body and bottom layouts come from getBaseLayoutResId() and getBaseBottomLayoutResId(); refresh
 * behaviour comes from getRefreshMode() and onRefresh().
 */
public class CookDetailActivity3 extends AppTitleRefreshBottomActivity {

    /**
     * Holds 0 until post() reads the bundle, and every request and callback here reads this field
     * rather than a captured value.
     */
    private Integer CookId = 0;
    private TextView tv_cook_title, cook_name, cook_time;
    private TextView tv_comment_count, tv_praise_count;
    private CommentListView commentsView;
    private WebView mBrowserView;
    private ImageView iv_praise;
    private AppCompatImageView cook_head;
    private PraiseListView praiseListView;
    private NineGridView mNineGridLayout;
    private LinearLayout rcv_dailyPictureHint;
    private RecyclerView rcv_dailyPicture, fileList;
    private CookDailyListAdapter3 cookDailyListAdapter;

    /**
     * Last praise and comment results, or null after a failed fetch; setPartingLine() reads both,
     * so each section's redraw depends on the other's latest state.
     */
    private PraiseList praiseList;
    private CommentList commentList;

    private FileAdapter fileAdapter;

    /**
     * Stays null until a load returns a non-empty picture list. A later load without pictures
     * leaves the previous watcher and adapter in place.
     */
    private ImageWatcherHelper vImageWatcher;
    private RTextView rTextView;
    private IconCountView praise_view1, praise_view2;
    private View lin_dig;

    //设置回退，用于查看大图后退出大图模式
    @Override
    public void onBackPressed() {
        // While an enlarged image is open, back closes that view first instead of leaving the
        // activity.
        if (vImageWatcher != null && vImageWatcher.getVisibilityState()) {
            vImageWatcher.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Enables pull-to-refresh only; a pull calls onRefresh(), which repeats the full load
     * including both lists.
     */
    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.Refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadCookDetail();
    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_cookDetails);
        tv_cook_title = (TextView) findViewById(com.ixrizo.learningStory.R.id.tv_cook_title);
        cook_head = (AppCompatImageView) findViewById(com.ixrizo.learningStory.R.id.cook_head);
        cook_name = (TextView) findViewById(com.ixrizo.learningStory.R.id.cook_name);
        cook_time = (TextView) findViewById(com.ixrizo.learningStory.R.id.cook_time);
        // The content view is a WebView because setData() feeds it an HTML string rather than
        // plain text.
        mBrowserView = (WebView) findViewById(com.ixrizo.learningStory.R.id.tv_cook_content);
        mNineGridLayout = (NineGridView) findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList = (RecyclerView) findViewById(com.ixrizo.learningStory.R.id.rcv_file);
        rcv_dailyPicture = (RecyclerView) findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPicture);
        rcv_dailyPictureHint = (LinearLayout) findViewById(com.ixrizo.learningStory.R.id.rcv_dailyPictureHint);

        praiseListView = (PraiseListView) findViewById(com.ixrizo.learningStory.R.id.praiseListView);
        lin_dig = findViewById(com.ixrizo.learningStory.R.id.lin_dig);
        commentsView = (CommentListView) findViewById(com.ixrizo.learningStory.R.id.commentList);
        tv_comment_count = (TextView) findViewById(com.ixrizo.learningStory.R.id.tv_comment_count);
        iv_praise = (ImageView) findViewById(com.ixrizo.learningStory.R.id.iv_praise);
        tv_praise_count = (TextView) findViewById(com.ixrizo.learningStory.R.id.tv_praise_count);
        // These bottom-bar views are looked up in the library R class, matching the library bottom
        // layout returned by getBaseBottomLayoutResId(); the body views above use the app's own R
        // class.
        rTextView = (RTextView) findViewById(R.id.tv_comment);
        //点赞
        praise_view1 = (IconCountView) findViewById(R.id.praise_view1);

        //品论
        praise_view2 = (IconCountView) findViewById(R.id.praise_view2);

    }

    @Override
    protected void initWidget() {
        // Content HTML arrives as a UTF-8 string, may run scripts and may use DOM storage, so
        // these settings must be applied before setData() loads it.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        //优先使用缓存
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The file list is built once here; setData() only swaps its items and visibility, so
        // repeated loads do not stack dividers on it.
        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(12)
                .colorResId(com.ixrizo.learningStory.R.color.home_list_split).build());
        //附件
        fileAdapter = new FileAdapter(getContext());
        fileList.setAdapter(fileAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the WebView has page history, the back key steps back inside it and returns true to
        // consume the key. Otherwise the default handling runs and reaches onBackPressed().
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void listener() {
        // Both the text field and the comment counter open the same plain, non-private comment
        // dialog.
        rTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        //品论
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                showInputDialog();
            }
        });

        //点赞
        praise_view1.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                // The new toggle state picks the request. Either request re-fetches the praise
                // list on success, which resets the icon and count from the server.
                if (selected) {
                    addPraise(CookId, selected);
                } else {
                    delPraise(CookId, selected);
                }
            }
        });
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View view, PdfFile item, int position) {
                // A file entry without a URL shows an error toast instead of opening the preview.
                if (item.getFile_url() != null && !item.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(CookDetailActivity3.this, item.getFile_url(), item.getFile_name());
                } else {
                    toast(R.string.public_error_data);
                }
            }
        });
    }

    private void showInputDialog() {
        // Passing three nulls makes commentContent() take the plain addComment() path.
        showInputDialog(null, null, null);
    }

    private void showInputDialog(String is_private, String user_type, String is_private_user_id) {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(new CustomBottomPopup(getContext()).setListener(new CustomBottomPopup.Listener() {
                    @Override
                    public void commentContent(String text) {
                        // Only the exact string "1" selects a private reply; null or any other
                        // value posts an ordinary comment.
                        if (is_private != null && is_private.equals("1")) {
                            // The arguments are reordered to match addComment(): the target user
                            // id comes before the role type, the reverse of this method's own
                            // parameters.
                            addComment(CookId.toString(), text, is_private, is_private_user_id, user_type);
                        } else {
                            addComment(CookId.toString(), text);
                        }
                    }
                }))
                .show();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The four menu rows are top-left, top-right, bottom-left and bottom-right; selecting one
        // is ignored until a picture list has created the adapter.
        new MenuDialog.Builder(getContext())
                .setList(new String[]{"左上", "右上", "左下", "右下"})
                .setListener((dialog, position, string) -> {
                    if (cookDailyListAdapter != null) {
                        // Menu positions start at 0 while the adapter's values start at 1, so the
                        // third row (position 2) sends 3.
                        cookDailyListAdapter.setOrientation(position + 1);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    @Override
    protected void post() {
        // The id has to be read before loadCookDetail, because every request sends CookId as
        // "cook_id".
        CookId = getBundle().getInt("cookId");
        loadCookDetail();
    }

    private void setData(CookDetail cookDetail) {
        // Each section below either fills its view or hides it, so a reload that lacks a part
        // clears what an earlier load showed.
        tv_cook_title.setText(SkResources.getValue(cookDetail.getTitle(), "").toString());
        UserInfo userInfo = cookDetail.getAdd_user_info();
        if (userInfo != null) {
            if (userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(this).load(userInfo.getHeadimgurl()).circleCrop().into(cook_head);
            }
            cook_name.setText(SkResources.getValue(userInfo.getRealname(), "").toString());
        } else {
            cook_name.setText("");
        }
        // The stored add time is multiplied by 1000 before formatting, so a value of 1000 is
        // passed as 1000000.
        cook_time.setText(SkTime.formatDateTime(
                (Long) SkResources.getValue(cookDetail.getAddtime().longValue() * 1000L, (long) 0)
                , "yyyy-MM-dd HH:mm:ss"));

        // Loading an HTML string against about:blank lets the page show without a real address;
        // any earlier page is replaced.
        mBrowserView.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue(cookDetail.getContents_new()), "text/html", "utf-8", null);

        //图片九宫格展示
        List<ImageInfo> imgDataList = new ArrayList<>();
        // Null entries are skipped. An entry of type 2 becomes a video tile, with the cover as
        // thumbnail and the path as the full-size source. Any other type becomes an image using
        // the path for both. An entry without a URL still adds a tile, so [image, null, video]
        // gives two tiles.
        List<AttachInfo> attachInfoList = cookDetail.getAttach_list();
        if (attachInfoList != null && attachInfoList.size() > 0) {
            for (int i = 0; i < attachInfoList.size(); i++) {
                AttachInfo attachInfo = attachInfoList.get(i);
                if (attachInfo != null) {
                    ImageInfo imageInfo = new ImageInfo();
                    //1：图片  2：视频
                    if (attachInfo.getAttach_type() != 2) {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getPath_url());
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                        imgDataList.add(imageInfo);
                    } else {
                        imageInfo.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                            imageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            imageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                        imgDataList.add(imageInfo);
                    }
                }
            }
        }
        // The grid shows only when at least one tile was built; its adapter is replaced on every
        // load.
        if (imgDataList.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), imgDataList, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }

        //处理文件
        if (cookDetail.getFile_url() != null && !cookDetail.getFile_url().isEmpty()) {
            // The single file is wrapped in a one-item list because the adapter takes a list.
            fileList.setVisibility(View.VISIBLE);
            List<PdfFile> pdfFiles = new ArrayList<>();
            pdfFiles.add(new PdfFile(cookDetail.getFile_url(), cookDetail.getFile_name()));
            fileAdapter.setListAll(pdfFiles);
        } else {
            fileList.setVisibility(View.GONE);
        }

        //图文列表
        List<CookPhoto> cookPhotoList = cookDetail.getPicture_list();
        if (cookPhotoList != null && cookPhotoList.size() > 0) {
            rcv_dailyPicture.setVisibility(View.VISIBLE);
            rcv_dailyPictureHint.setVisibility(View.VISIBLE);
            // A new two-column grid manager and a new adapter are created on each load with
            // pictures, so older expand states are not kept.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rcv_dailyPicture.setLayoutManager(layoutManager);
            // 刷新时会重复调用，分隔线只添加一次
            if (rcv_dailyPicture.getItemDecorationCount() == 0) {
                rcv_dailyPicture.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(15)
                        .colorResId(com.ixrizo.learningStory.R.color.home_list_split).build());
            }
            cookDailyListAdapter = new CookDailyListAdapter3(getContext());
            cookDailyListAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener<CookPhoto>() {
                @Override
                public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, CookPhoto headerBean) {
                    CookDailyListAdapter3 groupAdapter = (CookDailyListAdapter3) adapter;
                    // Clicking a group header flips that group between expanded and collapsed.
                    if (groupAdapter.isExpand(groupPosition)) {
                        groupAdapter.collapseGroup(groupPosition);
                    } else {
                        groupAdapter.expandGroup(groupPosition);
                    }
                }
            });
            rcv_dailyPicture.setAdapter(cookDailyListAdapter);
            // The groups reach the adapter already marked expanded by getData(), so every picture
            // group opens fully at first.
            cookDailyListAdapter.setGroups(getData(cookPhotoList));
            //创建 ImageWatcherHelper对象，用于点击查看图片
            vImageWatcher = ImageWatcherHelper.with(this, new GlideSimpleLoader());
            cookDailyListAdapter.setIwHelper(vImageWatcher);
        } else {
            rcv_dailyPicture.setVisibility(View.GONE);
            rcv_dailyPictureHint.setVisibility(View.GONE);
        }
    }

    /**
     * 将所有分组设为展开状态
     */
    private List<CookPhoto> getData(List<CookPhoto> data) {
        // Changes the caller's list in place and returns that same list; set(i, group) writes back
        // the same object. An empty list is returned unchanged.
        for (int i = 0; i < data.size(); i++) {
            CookPhoto group = data.get(i);
            group.setExpand(true);
            data.set(i, group);
        }
        return data;
    }

    /**
     * 点赞列表
     */
    private void setPraiseListView() {
        // A null result, which is what a failed fetch stores, hides the names row and leaves the
        // icon and count as they were.
        if (praiseList != null) {
            // Only is_like equal to 1 marks the like as selected; null or any other value shows
            // the unselected icon.
            if (praiseList.getIs_like() != null && praiseList.getIs_like() == 1) {
                iv_praise.setImageResource(R.mipmap.ic_comment_praise_selected);
                praise_view1.setState(true);
            } else {
                praise_view1.setState(false);
                iv_praise.setImageResource(R.mipmap.ic_comment_praise_normal);
            }

            if (praiseList.getLike_num() != null) {
                tv_praise_count.setText(praiseList.getLike_num().toString());
                praise_view1.setCount(praiseList.getLike_num());
            } else {
                praise_view1.setCount(0);
                tv_praise_count.setText("0");
            }

            // Only entries with a non-null real name are shown, and each name becomes one bean for
            // the view.
            if (praiseList.getList() != null && praiseList.getList().size() > 0) {
                //显示
                List<String> praiseUserList = new ArrayList<>();
                for (int i = 0; i < praiseList.getList().size(); i++) {
                    UserInfo userInfo = praiseList.getList().get(i);
                    if (userInfo != null && userInfo.getRealname() != null) {
                        praiseUserList.add(userInfo.getRealname());
                    }
                }
                // If the list has entries but none has a name, neither branch runs, so the view
                // keeps its earlier names and visibility.
                if (praiseUserList.size() > 0) {
                    praiseListView.setVisibility(View.VISIBLE);
                    List<ExplorePostDianzanBean> list = new ArrayList<>();
                    for (String userName : praiseUserList) {
                        ExplorePostDianzanBean postDianzanBean = new ExplorePostDianzanBean();
                        postDianzanBean.setUsernickname(userName);
                        list.add(postDianzanBean);
                    }
                    praiseListView.setDatas(list);
                }
            } else {
                //隐藏
                praiseListView.setDatas(null);
                // Clearing the data before hiding keeps an old list from reappearing when a later
                // load shows the view again.
                praiseListView.setVisibility(View.GONE);
            }
        } else {//隐藏
            praiseListView.setDatas(null);
            praiseListView.setVisibility(View.GONE);
        }

        setPartingLine();
    }

    /**
     * 品论列表
     */
    private void setCommentList() {
        // The counter is set from comment_num, which can differ from the number of items listed
        // below.
        if (commentList != null) {
            tv_comment_count.setText(String.valueOf(commentList.getComment_num()));
            praise_view2.setCount(commentList.getComment_num());
            // With an empty or missing list the view is only hidden, and its earlier items stay in
            // it.
            if (commentList.getComment_list() != null && commentList.getComment_list().size() > 0) {
                //显示
                List<CommentItem> dataList = new ArrayList<>();
                List<CommentInfo> commentInfoList = commentList.getComment_list();
                for (int i = 0; i < commentInfoList.size(); i++) {
                    CommentInfo commentInfo = commentInfoList.get(i);
                    if (commentInfo != null) {
                        CommentItem commentItem = new CommentItem();
                        commentItem.setId(commentInfo.getPost_comment_id());

                        User user = new User();
                        if (commentInfo.getComment_user_info() != null) {
                            UserInfo userInfo = commentInfo.getComment_user_info();
                            user.setId(userInfo.getUser_id());
                            user.setName(SkResources.getValue(userInfo.getRealname(), "").toString());
                            // A missing role falls back to -1, and a comment without author info
                            // gets a User with nothing set.
                            user.setRoleType((Integer) SkResources.getValue(userInfo.getRole_type(), -1));
                            if (userInfo != null) {
                                // This listener is assigned inside the loop, once for every
                                // comment whose author info is present. Each assignment replaces
                                // the last one with an identical listener. If no comment has
                                // author info, the view keeps whatever listener it had before.
                                commentsView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, String user_realname, String user_id, String user_role_type, String comment_id) {
                                        // Tapping a comment whose user id matches the logged-in
                                        // user offers deletion. Tapping anyone else's opens a
                                        // private reply aimed at that user and role.
                                        if (MainApplication.getLoginInfo().getUser_id().equals(user_id)) {
                                            ShowOnItemClick(view, comment_id);
                                        } else {
                                            showInputDialog("1", user_role_type, user_id);
                                        }
                                    }
                                });
                                commentsView.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                                    @Override
                                    public void onItemLongClick(View view, String content) {
                                        getPost(view, content);
                                    }
                                });
                            }
                        }
                        commentItem.setUser(user);
                        // A reply target is attached only when is_private is 1 and the private
                        // user info is present; otherwise the item shows as an ordinary comment.
                        if (commentInfo.getIs_private() != null && commentInfo.getIs_private() == 1
                                && commentInfo.getPrivate_user_info() != null) {
                            UserInfo userInfo = commentInfo.getPrivate_user_info();
                            User toUser = new User();
                            toUser.setId(userInfo.getUser_id());
                            toUser.setName(SkResources.getValue(userInfo.getRealname(), "").toString());
                            commentItem.setToReplyUser(toUser);
                        }
                        commentItem.setContent(SkResources.getValue(commentInfo.getComment(), "").toString());
                        dataList.add(commentItem);
                    }
                }
                commentsView.setDatas(dataList);
                // The list is shown only after its data is set, so it never appears with items
                // from the previous load.
                commentsView.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                commentsView.setVisibility(View.GONE);
            }
        } else {
            //隐藏
            commentsView.setVisibility(View.GONE);
        }

        setPartingLine();
    }

    private void ShowOnItemClick(View view, String comment_id) {
        // The menu has one row, so any selection deletes the tapped comment and then re-fetches
        // the comment list.
        new MenuDialog.Builder(getContext())
                .setList(new String[]{"删除"})
                .setListener((dialog, position, string) -> {
                    delComment(CookId, comment_id);
                })
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();

    }

    /**
     * 设置点赞与品论之间的分隔线
     */
    private void setPartingLine() {
        // The divider needs both lists non-empty. Praise and comments load separately, so
        // whichever returns first still sees the other field as null on first load, or as its
        // previous value on refresh. The later arrival settles the result.
        if (praiseList != null && commentList != null) {
            if (praiseList.getList() != null && praiseList.getList().size() > 0
                    && commentList.getComment_list() != null && commentList.getComment_list().size() > 0) {
                lin_dig.setVisibility(View.VISIBLE);
            } else {
                lin_dig.setVisibility(View.GONE);
            }
        } else {
            lin_dig.setVisibility(View.GONE);
        }
    }

    /**
     * 主界面请求
     */
    private void loadCookDetail() {
        // The result is cast to CookDetail, so the API must deliver that type to this raw
        // callback.
        OnPostAll(true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", CookId.toString());
        CookApi.getCookDetail(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                OnPostShowSuccess();
                OnPostRefresh(true);
                CookDetail cookDetail = (CookDetail) result;
                setData(cookDetail);
                // The praise and comment requests start only after the detail succeeds. They run
                // in parallel and can finish in either order.
                praiseList(CookId);
                commentList(CookId);
            }

            @Override
            public void onFailure(OkHttpException exception) {
                // A failed detail load uses the VISIBLE callback type, while the like and comment
                // actions below report failures with GONE.
                CookDetailActivity3.this.onFailure(exception, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    /**
     * 点赞列表时
     */
    private void praiseList(Integer cook_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id.toString());
        CookApi.praiseList(requestParams, new ResponseCallback<PraiseList>() {
            @Override
            public void onSuccess(PraiseList result) {
                // Every path ends in setPraiseListView(), so the section also reflects a failure,
                // shown by a null result.
                praiseList = result;
                setPraiseListView();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                praiseList = null;
                setPraiseListView();
            }
        });
    }


    /**
     * 添加点赞
     */
    private void addPraise(Integer cook_id, boolean selected) {
        // A blocking loading dialog covers each action from request to response; hideDialog() runs
        // in the success path.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id.toString());
        CookApi.addPraise(requestParams, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // After a successful like, only the praise list is fetched again and the detail
                // itself is not reloaded.
                OnPostRefresh(false);
                praiseList(CookId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                CookDetailActivity3.this.onFailure(exception, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /**
     * 删除点赞
     */
    private void delPraise(Integer cook_id, boolean selected) {
        // Unlike mirrors addPraise(): same key, same loading dialog and the same re-fetch on
        // success.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id.toString());
        CookApi.delPraise(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                OnPostRefresh(false);
                praiseList(CookId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                CookDetailActivity3.this.onFailure(exception, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /**
     * 品论列表时
     */
    private void commentList(Integer cook_id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id.toString());
        CookApi.commentList(requestParams, new ResponseCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList result) {
                // On failure the stored list is set to null, which hides the comment section and,
                // through setPartingLine(), the divider.
                commentList = result;
                setCommentList();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                commentList = null;
                setCommentList();
            }
        });
    }

    /**
     * 添加品论
     */
    private void addComment(String cook_id, String content) {
        // A plain comment sends only cook_id and contents, because the three nulls skip every
        // optional key.
        addComment(cook_id, content, null, null, null);
    }

    /**
     * 添加品论
     */
    private void addComment(String cook_id, String content, String is_private, String is_private_user_id, String is_private_role_type) {
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id);
        requestParams.put("contents", content);
        // Each optional key is sent only when its value is non-empty, so a private reply sends
        // five keys and an ordinary comment two.
        if (is_private != null && !is_private.isEmpty()) {
            requestParams.put("is_private", is_private);
        }
        if (is_private_user_id != null && !is_private_user_id.isEmpty()) {
            requestParams.put("private_user_id", is_private_user_id);
        }
        if (is_private_role_type != null && !is_private_role_type.isEmpty()) {
            requestParams.put("private_role_type", is_private_role_type);
        }
        CookApi.addComment(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // On success only the comment list is re-fetched, which redraws the counter and
                // items.
                OnPostRefresh(false);
                commentList(CookId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                CookDetailActivity3.this.onFailure(exception, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /**
     * 删除品论
     */
    private void delComment(Integer cook_id, String comment_id) {
        // Deletion sends the record id together with the id of the comment chosen from the tapped
        // item.
        ShowDialog(ShowType.LOADING);
        RequestParams requestParams = new RequestParams();
        requestParams.put("cook_id", cook_id.toString());
        requestParams.put("comment_id", comment_id);
        CookApi.delComment(requestParams, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                OnPostRefresh(false);
                commentList(CookId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException exception) {
                CookDetailActivity3.this.onFailure(exception, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    @Override
    protected int getBaseLayoutResId() {
        // The body layout comes from the app's resources and holds every view that initView()
        // finds through the app's R class.
        return com.ixrizo.learningStory.R.layout.activity_cook_details;
    }

    @Override
    protected int getBaseBottomLayoutResId() {
        // This bottom layout holds the comment field and the two counters found through the
        // library's R class.
        return R.layout.activity_bottom_comment;
    }
}

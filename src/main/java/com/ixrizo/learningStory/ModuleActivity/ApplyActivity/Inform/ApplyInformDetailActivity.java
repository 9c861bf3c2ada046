/*
 * Shows the details of one notice, chosen by an id read from the launch bundle. getPost fetches
 * the notice and fills the title, author, time, HTML body, images and attachments. On success it
 * starts two more requests, one for likes and one for comments. Each of those stores its result in
 * a field, redraws its own section and then recomputes the divider, because either can finish
 * last. Liking, unliking, posting and deleting comments each show a loading dialog, call the API
 * and, on success, reload only the list they changed. Replies to another user's comment are sent
 * as private to that user.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Inform;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.ixrizo.SkComment.Comment.CommentItem;
import com.ixrizo.SkComment.Comment.CommentListView;
import com.ixrizo.SkComment.Comment.User;
import com.ixrizo.SkComment.Praise.ExplorePostDianzanBean;
import com.ixrizo.SkComment.Praise.PraiseListView;
import com.ixrizo.SkDialog.Dialog.LunZi.MenuDialog;
import com.ixrizo.SkDialog.xpopup.XPopup;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridMode;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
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
import com.ixrizo.learningStory.HttpDto.Api.InformApi;
import com.ixrizo.learningStory.HttpDto.Dto.Base.PdfFile;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.PraiseList;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.OtherActivity.PDFActivity;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomBottomPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.FileAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知详情
 */
public class ApplyInformDetailActivity extends AppTitleRefreshBottomActivity {
    /**
     * Author avatar; it is hidden together with the name when isPark is set.
     */
    private AppCompatImageView observe_head;
    private TextView observe_name, observe_time, tv_title, tv_praise_count, tv_comment_count;
    private ImageView iv_praise;
    private NineGridView mNineGridLayout;
    /**
     * Notice id taken from the bundle in post(); it stays 0 until then and is sent as the
     * inform_id parameter of every request.
     */
    private Integer informId = 0;
    private WebView mBrowserView;
    private PraiseListView praiseListView;
    private CommentListView commentsView;
    private RTextView rTextView; // 评论文本框
    private RecyclerView fileList;
    /**
     * praise_view1 toggles the like for the notice; praise_view2 shows the comment count and opens
     * the comment input.
     */
    private IconCountView praise_view1, praise_view2;   //点赞控件
    /**
     * Divider between the like list and the comment list, shown only when both have entries.
     */
    private View lin_dig;

    /**
     * Last like and comment results. They are set to null on a failed request so the matching
     * section and the divider hide.
     */
    private PraiseList praiseList;
    private CommentList commentList;
    private FileAdapter fileAdapter;
    /**
     * Read once in initView from MainApplication; when true, setData hides the author's name and
     * avatar.
     */
    boolean isPark;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 改写物理按键--返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The body is loaded from HTML text, so the history only grows if the user follows
            // links inside it. Back first walks that history, and leaves the screen only when
            // there is nothing to go back to.
            if (mBrowserView.canGoBack()) { // 表示按返回键时的操作
                mBrowserView.goBack(); // 后退
                return true; // 已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.Refresh;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the notice, which in turn reloads likes and comments.
        getPost();
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_study_section_details;
    }


    @Override
    protected int getBaseBottomLayoutResId() {
        return R.layout.activity_bottom_comment;
    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_inform);

        isPark = MainApplication.isSpecialPark();
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        mBrowserView = findViewById(R.id.tv_content_webView);
        // These views are looked up by the app's own R class, while the others use the base
        // library's R.
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        fileList = findViewById(com.ixrizo.learningStory.R.id.rcv_file);
        praiseListView = findViewById(com.ixrizo.learningStory.R.id.praiseListView);
        lin_dig = findViewById(com.ixrizo.learningStory.R.id.lin_dig);
        commentsView = findViewById(com.ixrizo.learningStory.R.id.commentList);
        tv_comment_count = findViewById(com.ixrizo.learningStory.R.id.tv_comment_count);
        iv_praise = findViewById(com.ixrizo.learningStory.R.id.iv_praise);
        tv_praise_count = findViewById(com.ixrizo.learningStory.R.id.tv_praise_count);

        rTextView = findViewById(R.id.tv_comment);
        praise_view1 = findViewById(R.id.praise_view1);
        praise_view2 = findViewById(R.id.praise_view2);

    }

    @Override
    protected void initWidget() {
        // JavaScript and DOM storage are enabled for the notice HTML. LOAD_CACHE_ELSE_NETWORK uses
        // a cached copy even if it is stale and goes to the network only when nothing is cached.
        mBrowserView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBrowserView.getSettings().setDomStorageEnabled(true);
        mBrowserView.getSettings().setJavaScriptEnabled(true);
        mBrowserView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        fileList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A 12-pixel transparent divider puts spacing between attachment rows without drawing a
        // line.
        fileList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(12)
                .colorResId(R.color.transparent)
                .build());
        fileList.setAdapter(fileAdapter = new FileAdapter(getContext()));
    }

    @Override
    protected void listener() {
        rTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });

        // Any state change of the comment icon opens the input; the selected flag is ignored.
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                showInputDialog();
            }
        });
        praise_view1.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                // Selecting sends addPraise and deselecting sends delPraise. The new state is
                // shown at once, before the server answers.
                if (selected) {
                    addPraise(informId, selected);
                } else {
                    delPraise(informId, selected);
                }
            }
        });
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the title passes the view and its text to the two-argument
                // getPost. Returning false lets other long-click handling run too.
                getPost(v, tv_title.getText().toString());
                return false;
            }
        });
        fileAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<PdfFile>() {
            @Override
            public void onItemClick(View view, PdfFile item, int position) {
                // Only a non-empty URL opens the PDF preview; a null or empty one shows the
                // data-error toast instead.
                if (item.getFile_url() != null && !item.getFile_url().isEmpty()) {
                    PDFActivity.startPreview(ApplyInformDetailActivity.this, item.getFile_url(), item.getFile_name());
                } else {
                    toast(R.string.public_error_data);
                }
            }
        });
    }

    /**
     * 点击输入评论
     * 输入评论内容的弹出框
     */
    private void showInputDialog() {
        // All-null arguments make the comment public, because the private branch needs isPrivate
        // equal to "1".
        showInputDialog(null, null, null);
    }

    /**
     * Opens a bottom input popup that raises the keyboard and is destroyed when dismissed. The
     * entered text is posted as a private reply when isPrivate is "1", otherwise as a public
     * comment.
     */
    private void showInputDialog(String isPrivate, String roleType, String privateUserId) {
        //弹出软键盘,回车发布评论,点击空白消失弹出框
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomBottomPopup(getContext()).setListener(new CustomBottomPopup.Listener() {
                    @Override
                    public void commentContent(String commentContent) {
                        if (isPrivate != null && isPrivate.equals("1")) {
                            addComment(informId.toString(), commentContent, isPrivate, privateUserId, roleType);
                        } else {
                            addComment(informId.toString(), commentContent);
                        }
                    }
                }))
                .show();
    }

    @Override
    protected void post() {
        // The id must be read before getPost, because every request uses it.
        informId = getBundle().getInt(SkResources.getBundleKey);

        // 获取公告详情数据
        getPost();
    }

    /**
     * Fills the notice section from one detail result. Sections with no data are set to GONE, so a
     * refresh that returns fewer images or files hides what an earlier result showed.
     */
    private void setData(InformEntity result) {
        // getValue falls back to "" so a missing title shows blank text.
        tv_title.setText(SkResources.getValue(result.getTitle(), "").toString());

        UserInfo userInfo = result.getAdd_user_info();
        if (userInfo != null) {
            if (isPark) {
                observe_name.setVisibility(View.GONE);
                observe_head.setVisibility(View.GONE);
            } else {
                if (userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                    Glide.with(getContext()).load(userInfo.getHeadimgurl()).circleCrop().into(observe_head);
                } else {
                    //默认头像
                    Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
                }
                observe_name.setText(SkResources.getValue(userInfo.getRealname(), "").toString());
            }
        } else {
            // With no author info, the default avatar is shown and the name is cleared, even when
            // isPark is set.
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            observe_name.setText("");
        }

        // addtime is in seconds and the formatter takes milliseconds, so it is multiplied by 1000;
        // for example, 90 becomes 90000.
        observe_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(result.getAddtime().longValue() * 1000L, 0), "yyyy-MM-dd HH:mm:ss"));

        // 通知正文
        mBrowserView.loadDataWithBaseURL("about:blank", SkResources.getHtmlValue(SkResources.translation(SkResources.getValue(result.getContents(), "").toString())), "text/html", "utf-8", null);

        //图片List
        List<ImageInfo> imageList = new ArrayList<>();
        // Each non-null URL becomes one ImageInfo, used for both the thumbnail and the full-size
        // preview. Null entries are dropped, so 3 URLs with 1 null give 2 images.
        List<String> pictures_list = result.getPictures_list();
        if (pictures_list != null && pictures_list.size() > 0) {
            for (int i = 0; i < pictures_list.size(); i++) {
                String url = pictures_list.get(i);
                if (url != null) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageList.add(info);
                }
            }
        }
        //图片展示
        if (imageList.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            // Vertical mode with no size cap lets every image be shown. The last adapter argument
            // is passed as 0.
            mNineGridLayout.setMode(NineGridMode.MODE_Vertical);
            mNineGridLayout.setHasMaxSize(false);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), imageList, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
        // 附件
        if (result.getFile_list() != null && result.getFile_list().size() > 0) {
            fileList.setVisibility(View.VISIBLE);
            // The whole attachment list replaces the adapter's data on each load.
            fileAdapter.setListAll(result.getFile_list());
        } else {
            fileList.setVisibility(View.GONE);
        }
    }

    /**
     * 赞列表
     */
    private void setPraiseListView() {
        // Redraws the like state from praiseList. is_like equal to 1 marks the current user's
        // like; null or any other value counts as not liked.
        if (praiseList != null) {
            //是否赞我
            if (praiseList.getIs_like() != null && praiseList.getIs_like() == 1) {
                iv_praise.setImageResource(R.mipmap.ic_comment_praise_selected);
                praise_view1.setState(true);
            } else {
                praise_view1.setState(false);
                iv_praise.setImageResource(R.mipmap.ic_comment_praise_normal);
            }
            //赞数量
            if (praiseList.getLike_num() != null) {
                tv_praise_count.setText(praiseList.getLike_num().toString());
                // The same count drives both the counter text and the toggle widget; a null count
                // shows 0 in both.
                praise_view1.setCount(praiseList.getLike_num());
            } else {
                praise_view1.setCount(0);
                tv_praise_count.setText("0");
            }

            //赞列表
            if (praiseList.getList() != null && praiseList.getList().size() > 0) {
                List<String> listName = new ArrayList<>();
                // Only likers with a non-null real name are listed; for example, 4 likers with one
                // unnamed give 3 names.
                for (int i = 0; i < praiseList.getList().size(); i++) {
                    UserInfo userInfo = praiseList.getList().get(i);
                    if (userInfo != null && userInfo.getRealname() != null) {
                        listName.add(userInfo.getRealname());
                    }
                }
                if (listName.size() > 0) {
                    praiseListView.setVisibility(View.VISIBLE);
                    List<ExplorePostDianzanBean> list = new ArrayList<>();
                    for (String string : listName) {
                        ExplorePostDianzanBean bean = new ExplorePostDianzanBean();
                        bean.setUsernickname(string);
                        list.add(bean);
                    }
                    praiseListView.setDatas(list);
                }
            } else {
                praiseListView.setDatas(null);
                praiseListView.setVisibility(View.GONE);
            }
        } else {
            praiseListView.setDatas(null);
            praiseListView.setVisibility(View.GONE);
        }
        //点赞列表分割线
        setPartingLine();
    }

    /**
     * 评论列表
     */
    private void setCommentList() {
        // The comment count is shown from comment_num even when the list is empty.
        if (commentList != null) {
            tv_comment_count.setText(String.valueOf(commentList.getComment_num()));
            praise_view2.setCount(commentList.getComment_num());

            if (commentList.getComment_list() != null && commentList.getComment_list().size() > 0) {
                List<CommentItem> list = new ArrayList<>();
                List<CommentInfo> commentInfos = commentList.getComment_list();

                // Each non-null CommentInfo becomes one CommentItem holding its id, author,
                // optional private recipient and text. Null entries are skipped.
                for (int i = 0; i < commentInfos.size(); i++) {
                    CommentInfo listBean = commentInfos.get(i);
                    if (listBean != null) {
                        CommentItem content = new CommentItem();
                        content.setId(listBean.getPost_comment_id());
                        // 发布者
                        User user = new User();
                        if (listBean.getComment_user_info() != null) {
                            UserInfo userInfo = listBean.getComment_user_info();
                            user.setId(userInfo.getUser_id());
                            user.setName(SkResources.getValue(userInfo.getRealname(), "").toString());
                            // A missing role type defaults to 0 and a missing name to an empty
                            // string.
                            user.setRoleType((Integer) SkResources.getValue(userInfo.getRole_type(), 0));
                            if (userInfo != null) {
                                // This listener covers the whole list, not this one comment, and
                                // is set again for each commenter with user info, so the last
                                // such entry sets it.
                                commentsView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View v, String userName, String userId, String roleType, String commentId) {
                                        // Clicking your own comment, found by matching the login
                                        // user id, offers deletion. Clicking anyone else's opens a
                                        // private reply to that user with their role type.
                                        if (MainApplication.getLoginInfo().getUser_id().equals(userId)) {
                                            ShowOnItemClick(v, commentId);
                                        } else {
                                            showInputDialog("1", roleType, userId);
                                        }
                                    }
                                });
                                commentsView.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                                    @Override
                                    public void onItemLongClick(View v, String commentText) {
                                        // A long press on a comment passes its text to the same
                                        // two-argument getPost that the title uses.
                                        getPost(v, commentText);
                                    }
                                });
                            }
                        }
                        content.setUser(user);
                        //私信
                        if (listBean.getIs_private() != null && listBean.getIs_private() == 1 && listBean.getPrivate_user_info() != null) {
                            UserInfo privateUserInfo = listBean.getPrivate_user_info();
                            User privateUser = new User();
                            privateUser.setId(privateUserInfo.getUser_id());
                            privateUser.setName(SkResources.getValue(privateUserInfo.getRealname(), "").toString());
                            content.setToReplyUser(privateUser);
                        }
                        //内容
                        content.setContent(SkResources.getValue(listBean.getComment(), "").toString());
                        list.add(content);
                    }
                }
                commentsView.setDatas(list);
                commentsView.setVisibility(View.VISIBLE);
            } else {
                commentsView.setVisibility(View.GONE);
            }
        } else {
            commentsView.setVisibility(View.GONE);
        }
        setPartingLine();
    }

    /**
     * 点击自己的评论，删除
     *
     * @param view
     * @param commentId
     */
    private void ShowOnItemClick(View view, String commentId) {
        // The menu has a single entry, so any choice deletes the comment and the position is not
        // checked.
        new MenuDialog.Builder(getContext())
                .setList(new String[]{"删除"})
                .setListener((dialog, position, text) -> delComment(informId, commentId))
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(BaseDialog.ANIM_BOTTOM)
                .show();
    }

    private void setPartingLine() {
        // 设置点赞列表分割线
        if (praiseList != null && commentList != null) {
            // The divider needs non-empty lists on both sides; if either result is null or has an
            // empty list, it is hidden.
            if (praiseList.getList() != null && praiseList.getList().size() > 0 && commentList.getComment_list() != null && commentList.getComment_list().size() > 0) {
                lin_dig.setVisibility(View.VISIBLE);
            } else {
                lin_dig.setVisibility(View.GONE);
            }
        } else {
            lin_dig.setVisibility(View.GONE);
        }
    }

    private void getPost() {
        // 显示内容
        OnPostAll(true);
        RequestParams params = new RequestParams();
        params.put("inform_id", informId.toString());
        InformApi.getNotifyDetail(params, new ResponseCallback<InformEntity>() {
            @Override
            public void onSuccess(InformEntity result) {
                OnPostShowSuccess();
                OnPostRefresh(true);
                if (result != null) {
                    // Likes and comments are fetched only after the notice loads, so a failed
                    // detail request leaves both sections unrequested.
                    setData(result);
                    // 点赞列表
                    praiseList(informId);
                    // 评论列表
                    commentList(informId);
                } else {
                    // A null result counts as bad data: a toast plus an error layout whose retry
                    // hides the layout and reloads.
                    toast(R.string.public_error_data);
                    showError(new StatusLayout.OnRetryListener() {
                        @Override
                        public void onRetry(StatusLayout statusLayout) {
                            statusLayout.hide();
                            getPost();
                            praiseList(informId);
                            commentList(informId);
                        }
                    }, R.string.public_error_data);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Failures go to the activity's onFailure with a status layout of type VISIBLE,
                // unlike the GONE used by the like and comment actions.
                ApplyInformDetailActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    private void praiseList(Integer informID) {
        RequestParams params = new RequestParams();
        params.put("inform_id", informID.toString());
        InformApi.praiseList(params, new ResponseCallback<PraiseList>() {
            @Override
            public void onSuccess(PraiseList result) {
                // A failure stores null, so setPraiseListView hides the list and resets the toggle
                // and count to unliked and 0.
                praiseList = result;
                setPraiseListView();
            }

            @Override
            public void onFailure(OkHttpException e) {
                praiseList = null;
                setPraiseListView();
            }
        });
    }

    private void addPraise(Integer informID, boolean status) {
        // Shows a loading dialog that the success handler hides after it starts reloading the like
        // list.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("inform_id", informID.toString());
        InformApi.addPraise(params, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // 刷新内容
                OnPostRefresh(false);
                // 刷新赞列表
                praiseList(informId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ApplyInformDetailActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    private void delPraise(Integer informID, boolean status) {
        // Mirrors addPraise, but with the delete endpoint and an untyped callback.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("inform_id", informID.toString());
        InformApi.delPraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 刷新内容
                OnPostRefresh(false);
                // 刷新赞列表
                praiseList(informId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ApplyInformDetailActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    private void commentList(Integer informID) {
        RequestParams params = new RequestParams();
        params.put("inform_id", informID.toString());
        InformApi.commentList(params, new ResponseCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList result) {
                // The result is stored before the redraw, because setPartingLine reads the field.
                commentList = result;
                setCommentList();
            }

            @Override
            public void onFailure(OkHttpException e) {
                commentList = null;
                setCommentList();
            }
        });
    }

    private void addComment(String informID, String content) {
        // Public comment: the three private arguments are null, so only inform_id and contents are
        // sent.
        addComment(informID, content, null, null, null);
    }

    private void addComment(String informID, String content, String isPrivate, String privateUserId, String roleType) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("inform_id", informID);
        params.put("contents", content);
        // Each optional parameter is sent only when it is non-null and non-empty; a private reply
        // sends is_private, private_user_id and private_role_type.
        if (isPrivate != null && !isPrivate.isEmpty()) {
            params.put("is_private", isPrivate);
        }
        if (privateUserId != null && !privateUserId.isEmpty()) {
            params.put("private_user_id", privateUserId);
        }
        if (roleType != null && !roleType.isEmpty()) {
            params.put("private_role_type", roleType);
        }
        InformApi.addComment(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 刷新内容
                OnPostRefresh(false);
                // 刷新评论列表
                commentList(informId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ApplyInformDetailActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    private void delComment(Integer informID, String commentId) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("inform_id", informID.toString());
        // Deletion sends both the notice id and the comment id; the comment id comes from the
        // clicked item's id.
        params.put("comment_id", commentId);
        InformApi.delComment(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 刷新内容
                OnPostRefresh(false);
                // 刷新评论列表
                commentList(informId);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ApplyInformDetailActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

}

/*
 * Shows one observation post and its comments: the post's header, text, attached images or videos,
 * a like count and four interpretation groups, followed by a paged comment list. Loading starts
 * with the post id read from the bundle. getPost fetches the detail, setData fills the views and
 * then fetches the first page of comments, and load-more appends further pages that use the shared
 * pageUtils cursor. Liking, commenting and ability-prompt lookups each send their own request
 * behind a loading dialog. Sending a comment reloads the comment list from its first page.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Observe;

import android.view.View;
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
import com.ixrizo.SkDialog.xpopup.XPopup;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.entity.ImageInfo;
import com.ixrizo.SkSmartRefresh.SmartRefresh.api.RefreshLayout;
import com.ixrizo.SkTool.ShowRefreshMode;
import com.ixrizo.SkTool.ShowType;
import com.ixrizo.SkWidget.LikeView.Iconcountview.IconCountView;
import com.ixrizo.SkWidget.LikeView.Iconcountview.OnSelectedStateChangedListener;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.baseActivity.AppTitleRefreshBottomActivity;
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.IsLikeApi;
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostDetail;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PromptInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.CommentAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomBottomPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.adapter.HelperRecyclerViewHolder;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request here uses the integer read from the bundle under SkResources.getBundleKey as the
 * post id, so that key must hold the post id before the screen loads.
 */
public class ObserveDetailsActivity extends AppTitleRefreshBottomActivity {

    private TextView tv_title;
    private AppCompatImageView observe_head;
    private TextView observe_name;
    private TextView tv_observe_content;
    private TextView observe_time;
    private NineGridView mNineGridLayout;
    private IconCountView praise_view1;
    private IconCountView praise_view2;

    private RTextView rTextView; //输入

    private RecyclerView rcv_Others;
    /**
     * Holds the four interpretation groups that setData builds, and forwards child clicks as
     * ability ids.
     */
    private ObserveDetailsItemAdapter observeDetailsItemAdapter;

    private RecyclerView rcv_comment;
    /**
     * Shows the paged comments; getCommentsForParents replaces its items on a first load and
     * appends them on later loads.
     */
    private CommentAdapter commentAdapter;

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.adapter_observe_details_item;
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    protected int getBaseBottomLayoutResId() {
        return R.layout.activity_bottom_comment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the whole post, and setData then reloads the comments as a first load.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Passing false makes the next comment page append to the list instead of replacing it.
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), false);
    }

    @Override
    protected void initView() {
        setTitle(R.string.bar_title_observe);
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        tv_observe_content = findViewById(R.id.tv_observe_content);
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        rTextView = findViewById(R.id.tv_comment);
        praise_view1 = findViewById(R.id.praise_view1);
        praise_view2 = findViewById(R.id.praise_view2);
        rcv_Others = findViewById(R.id.rcv_item0);
        rcv_comment = findViewById(R.id.rcv_item);
    }

    @Override
    protected void initWidget() {
        // The two lists get the same vertical layout and a transparent divider of size 30, which
        // acts only as spacing between items.
        rcv_Others.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_Others.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(30)
                        .colorResId(R.color.transparent)
                        .build()
        );
        // The child click passes the ability id as an Integer, which is turned into a string for
        // the prompt request.
        observeDetailsItemAdapter = new ObserveDetailsItemAdapter(getContext()).setOnClick(new GroupedRecyclerViewAdapter.OnChildClickListener<Integer>() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Integer postAbilityId) {
                //获取提示情况
                getPromptInfo(postAbilityId.toString());
            }
        });
        rcv_Others.setAdapter(observeDetailsItemAdapter);

        rcv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_comment.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .size(30)
                        .colorResId(R.color.transparent)
                        .build()
        );
        commentAdapter = new CommentAdapter(getContext());
        rcv_comment.setAdapter(commentAdapter);
    }

    @Override
    protected void listener() {
        // Long presses on the title, the content and each comment pass the view and its text to
        // the two-argument getPost overload. Returning false reports the long press as not
        // consumed.
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPost(v, tv_title.getText().toString());
                return false;
            }
        });
        tv_observe_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPost(v, tv_observe_content.getText().toString());
                return false;
            }
        });
        commentAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener<CommentInfo>() {
            @Override
            public void onItemLongClick(View view, CommentInfo commentInfo, int position) {
                getPost(view, commentInfo.getComment());
            }
        });
        rTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialog();
            }
        });
        // The new selected state picks the request: true adds a like and false removes it. The
        // view is updated again only after the server answers.
        praise_view1.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean isPraise) {
                //添加或取消点赞
                if (isPraise) {
                    addPraise(getBundle().getInt(SkResources.getBundleKey), isPraise);
                } else {
                    delPraise(getBundle().getInt(SkResources.getBundleKey), isPraise);
                }
            }
        });
        // This icon only opens the comment input, whatever state it reports.
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean isSelect) {
                showInputDialog();
            }
        });
    }

    /**
     * Opens a bottom popup that shows the soft keyboard at once and is destroyed on dismiss. The
     * text it returns is posted as a comment on the current post.
     */
    private void showInputDialog() {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomBottomPopup(getContext()).setListener(new CustomBottomPopup.Listener() {
                    @Override
                    public void commentContent(String commentContent) {
                        addComments(getBundle().getInt(SkResources.getBundleKey), commentContent);
                    }
                }))
                .show();
    }

    @Override
    protected void post() {
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    /**
     * Fills every header view from the detail. Null strings become empty through
     * SkResources.getValue, and the method ends by starting the first comment page request.
     */
    private void setData(PostDetail postDetail) {
        tv_title.setText(SkResources.getValue(postDetail.getTitle(), "").toString());
        UserInfo userInfo = postDetail.getStudent_info();
        // With no student info, the avatar falls back to the default image and the name is
        // blanked, so an earlier post's data does not stay on screen.
        if (userInfo != null) {
            if (userInfo.getHeadimgurl() != null && !userInfo.getHeadimgurl().isEmpty()) {
                Glide.with(getContext()).load(userInfo.getHeadimgurl())
                        .circleCrop().into(observe_head);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(SkResources.getValue(userInfo.getRealname(), "").toString());
            // The teacher's name is added after a tab, in parentheses, only when it is present and
            // non-empty.
            if (postDetail.getTeacher_info() != null && postDetail.getTeacher_info().getRealname() != null && !postDetail.getTeacher_info().getRealname().isEmpty()) {
                builder.append("\t(" + postDetail.getTeacher_info().getRealname() + "老师)");
            }
            observe_name.setText(builder.toString());
        } else {
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false))
                    .circleCrop().into(observe_head);
            observe_name.setText("");
        }
        // addtime is multiplied by 1000 to get milliseconds before formatting, for example 60
        // becomes 60000. It is then shown to the second in yyyy-MM-dd HH:mm:ss form.
        observe_time.setText(SkTime.formatDateTime(((long) SkResources.getValue(postDetail.getAddtime() * 1000L, 0)), "yyyy-MM-dd HH:mm:ss"));
        tv_observe_content.setText(SkResources.getValue(postDetail.getContent(), "").toString());

        //设置图片
        List<ImageInfo> info_list = new ArrayList<>();
        List<AttachInfo> attachInfoList = postDetail.getAttach_list();
        if (attachInfoList != null && attachInfoList.size() > 0) {
            // Null attachments are skipped. Every non-null attachment adds one ImageInfo, even
            // when its URLs are empty.
            for (int i = 0; i < attachInfoList.size(); i++) {
                AttachInfo attachInfo = attachInfoList.get(i);
                if (attachInfo != null) {
                    ImageInfo info1 = new ImageInfo();
                    // Any attach_type other than 2 is treated as an image, with the same URL used
                    // for both thumbnail and full view. Type 2 is marked as video, showing its
                    // cover as the thumbnail and opening its path.
                    if (attachInfo.getAttach_type() != 2) {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            info1.setThumbnailUrl(attachInfo.getPath_url());
                            info1.setBigImageUrl(attachInfo.getPath_url());
                        }
                    } else {
                        //视频：封面作为缩略图
                        info1.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                            info1.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            info1.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }
                    info_list.add(info1);
                }
            }
        }
        // The grid is hidden when no attachment produced an entry, so a post with no attachments
        // takes no space.
        if (info_list.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            // A new click adapter is built on each call, so a refresh replaces the previous
            // images.
            NineGridViewClickAdapter adapter1 = new NineGridViewClickAdapter(getContext(), info_list, 0);
            mNineGridLayout.setAdapter(adapter1);
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
        // Setting the state and count from the server makes the like icon match the reloaded post.
        praise_view1.setState(postDetail.isHas_praise());
        praise_view1.setCount(postDetail.getPraise_num());

        //解读列表
        List<ObserveDetailsItemData> header_list = new ArrayList<>();
        // The four groups always appear in this fixed order, with ids 1 to 4. Each group takes
        // only its own list or info object from the detail.
        ObserveDetailsItemData eyfs = new ObserveDetailsItemData(1, getResources().getString(R.string.observe_eyfs));
        eyfs.setAbility_list(postDetail.getAbility_list());
        header_list.add(eyfs);

        ObserveDetailsItemData feature = new ObserveDetailsItemData(2, getResources().getString(R.string.observe_feature));
        feature.setFeature_list(postDetail.getFeature_list());
        header_list.add(feature);

        ObserveDetailsItemData behavior = new ObserveDetailsItemData(3, getResources().getString(R.string.observe_behavior));
        behavior.setBehavior_info(postDetail.getBehavior_info());
        header_list.add(behavior);

        ObserveDetailsItemData next_step = new ObserveDetailsItemData(4, getResources().getString(R.string.observe_next_step));
        next_step.setNext_step_list(postDetail.getNext_step_list());
        header_list.add(next_step);
        // Replacing the groups on each load keeps the section from growing on refresh.
        observeDetailsItemAdapter.setGroups(header_list);
        // Shows the comment total from the detail first; getCommentsForParents later overwrites it
        // with the count from the comment list.
        praise_view2.setCount(postDetail.getComment_num());
        //首次获取评论信息
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
    }

    /**
     * Loads the post detail and hands it to setData. A null body shows an error layout whose retry
     * calls this method again with the bundle id.
     */
    private void getPost(Integer post_id) {
        super.OnPostAll(true);
        RequestParams params = new RequestParams();
        // The server expects post_id as a string.
        params.put("post_id", post_id.toString());
        ObserveApi.getPostDetail(params, new ResponseCallback<PostDetail>() {
            @Override
            public void onSuccess(PostDetail postDetail) {
                // Shows success and ends the refresh before setData runs, so the views are filled
                // only after the loading state is cleared.
                ObserveDetailsActivity.super.OnPostShowSuccess();
                ObserveDetailsActivity.super.OnPostRefresh(true);
                if (postDetail != null) {
                    setData(postDetail);
                } else {
                    toast(R.string.public_error_data);
                    // Retry hides the error layout first, then requests the post again.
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
            public void onFailure(OkHttpException e) {
                // A failed detail request is sent to the shared failure handler with callback type
                // VISIBLE. The like, comment and prompt requests use GONE.
                ObserveDetailsActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    /*
     * 添加点赞
     * */
    private void addPraise(Integer postId, boolean isPraise) {
        // Sends the like request behind a loading dialog; success also ends any running refresh.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.addPraise(params, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isLike) {
                ObserveDetailsActivity.super.OnPostRefresh(false);
                // The icon is set to the selected state only when the server returns true. A null
                // or false reply leaves the view as it was.
                if (isLike != null && isLike) {
                    praise_view1.select(isPraise);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ObserveDetailsActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /**
     * Removes the like for the post. Any non-null reply counts as success and applies the
     * unselected state passed in.
     */
    private void delPraise(Integer postId, boolean isPraise) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.delPraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    praise_view1.select(isPraise);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ObserveDetailsActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /*
     * 获取评论列表
     * */
    private void getCommentsForParents(Integer postId, boolean isFirstLoad) {
        // Requests one page of top-level comments. first_row and per_page_num come from pageUtils,
        // which moves forward only when a full page comes back.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        params.put("first_row", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());
        IsLikeApi.getCommentsForParents(params, new ResponseCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList commentList) {
                ObserveDetailsActivity.super.OnPostShowSuccess();
                ObserveDetailsActivity.super.OnPostRefresh(false);
                // A null body shows an error toast and changes neither the list, the no-more-data
                // flag nor the count.
                if (commentList == null) {
                    toast(R.string.public_error_data);
                    return;
                }
                // The comment count is refreshed from each page reply, so it reflects comments
                // added since the post loaded.
                praise_view2.setCount(commentList.getComment_num());
                List<CommentInfo> list = commentList.getComment_list();
                if (list != null && list.size() > 0) {
                    rcv_comment.setVisibility(View.VISIBLE);
                    // A short page marks the end. With a page size of 10, seven comments turn
                    // load-more off, while ten advance pageUtils and leave it on.
                    if (list.size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    // A first load replaces the list, which drops old items after a refresh or a
                    // new comment; later loads append.
                    if (isFirstLoad) {
                        commentAdapter.setListAll(list);
                    } else {
                        commentAdapter.addItemsToLast(list);
                    }
                } else {
                    // An empty first page hides and clears the list. An empty later page only
                    // shows a no-more toast. Either way load-more stops.
                    if (isFirstLoad) {
                        rcv_comment.setVisibility(View.GONE);
                        commentAdapter.setListAll(null);
                    } else {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                ObserveDetailsActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /*
     * 添加评论
     * */
    private void addComments(Integer postId, String commentContent) {
        // Posts the typed text as the contents of a new comment on this post.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        params.put("contents", commentContent);
        IsLikeApi.addComments(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // After a successful post, the list is reloaded as a first load, so the new
                // comment and the updated count appear without a full refresh.
                ObserveDetailsActivity.super.OnPostAll(true);
                getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                ObserveDetailsActivity.this.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /*
    * 弹出能力提示信息
    * */
    public void showAbilityDialog(PromptInfo promptInfo) {
        // Opens the ability popup built from the prompt info, bound to this activity.
        new ObserveAbilityPopup.Builder(ObserveDetailsActivity.this).setData(promptInfo).show();
    }

    /**
     * Fetches the prompt for one ability id from the interpretation list. The id is sent under the
     * key abilityId.
     */
    private void getPromptInfo(String abilityId) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("abilityId", abilityId);
        ObserveApi.getPromptInfo(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // The untyped reply is cast to PromptInfo. A null reply shows an error toast
                // instead of the popup.
                if (o != null) {
                    PromptInfo promptInfo = (PromptInfo) o;
                    showAbilityDialog(promptInfo);
                } else {
                    toast(R.string.public_error_data);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException e) {
                // Calls the base class's onFailure directly, with callback type GONE, like the
                // other side requests.
                ObserveDetailsActivity.super.onFailure(e, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout layout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }
}

/*
 * Displays one post in detail (title, author avatar and name with an optional teacher name, time,
 * text, a nine-grid of images or videos, like and comment counts) above a paged comment list, and
 * lets the user like, unlike and add comments. The post id comes from the launching bundle under
 * SkResources.getBundleKey and is read again for every request. post() and onRefresh call getPost,
 * which on success calls setData, which reloads the comments in refresh mode. onLoadMore calls
 * getCommentsForParents directly to append, and adding a comment reloads the list through the
 * refresh path. Paging uses the inherited pageUtils and smartRefreshLayout.
 */
package com.ixrizo.learningStory.ModuleActivity.MineActivity.MyRelease;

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
import com.ixrizo.learningStory.Http.Base.RequestParams;
import com.ixrizo.learningStory.Http.CallBack.CallbackType;
import com.ixrizo.learningStory.Http.CallBack.OnStatusLayout;
import com.ixrizo.learningStory.Http.CallBack.ResponseCallback;
import com.ixrizo.learningStory.HttpDto.Api.IsLikeApi;
import com.ixrizo.learningStory.HttpDto.Api.MyApi;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentList;
import com.ixrizo.learningStory.HttpDto.Dto.Observe.PostDetail;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo;
import com.ixrizo.learningStory.ModuleActivity.Public.CommentAdapter;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomBottomPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

//帖子详情
public class MyReleaseActivity extends AppTitleRefreshBottomActivity {

    //帖子标题
    private TextView tv_title;
    //发布人头像
    private AppCompatImageView observe_head;
    //发布人姓名
    private TextView observe_name;
    //发布时间
    private TextView observe_time;
    //发布内容
    private TextView tv_observe_content;
    /**
     * Grid for the post's attachments; it is hidden when the post has none.
     */
    private NineGridView mNineGridLayout;
    //评论按钮
    private IconCountView praise_view2;
    //点赞按钮
    private IconCountView praise_view1;
    //评论回复集合
    private RecyclerView rcv_comment;
    //评论回复适配器
    private CommentAdapter commentAdapter;
    /**
     * Bottom-bar text that opens the comment input popup when tapped.
     */
    private RTextView rTextView;

    @Override
    public ShowRefreshMode getRefreshMode() {
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads the whole post; setData then reloads the comments, so they are not
        // requested here.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more only appends comments and leaves the post fields as they are.
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), false);
    }

    @Override
    protected void initView() {
        setTitle("我的发布详情");
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        tv_observe_content = findViewById(R.id.tv_observe_content);
        // This id is resolved from the app's R, because the imported R belongs to the base
        // library.
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        rTextView = findViewById(R.id.tv_comment);
        praise_view1 = findViewById(R.id.praise_view1);
        praise_view2 = findViewById(R.id.praise_view2);
        rcv_comment = findViewById(R.id.rcv_item);
    }

    @Override
    protected void initWidget() {
        rcv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_comment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(30).colorResId(R.color.transparent).build());
        commentAdapter = new CommentAdapter(getContext());
        rcv_comment.setAdapter(commentAdapter);
    }

    @Override
    protected void listener() {
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPost(v, tv_title.getText().toString());
                // Returning false reports the long press as not consumed.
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
            public void onItemLongClick(View view, CommentInfo data, int position) {
                // A comment's own text goes to the same long-press handler as the title and
                // content.
                getPost(view, data.getComment());
            }
        });
        rTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        // The listener receives the new selection state. Selected sends an add request and
        // unselected sends a delete request, and each passes that state on so the view is selected
        // to it once the server answers.
        praise_view1.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean isSelected) {
                //点赞
                if (isSelected) {
                    addPraise(getBundle().getInt(SkResources.getBundleKey), isSelected);
                }
                //取消点赞
                else {
                    delPraise(getBundle().getInt(SkResources.getBundleKey), isSelected);
                }
            }
        });
        // The comment counter opens the input popup whatever its selection state; the state value
        // is ignored.
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean isSelected) {
                showInputDialog();
            }
        });
    }

    private void showInputDialog() {
        // A new popup is built on each call and destroyed on dismiss, and the keyboard opens
        // automatically. The submitted text is posted as a comment on the current post id.
        new XPopup.Builder(getContext()).autoOpenSoftInput(true).isDestroyOnDismiss(true).
                asCustom(new CustomBottomPopup(getContext()).setListener(new CustomBottomPopup.Listener() {
                    @Override
                    public void commentContent(String contents) {
                        //comment回复内容
                        addComments(getBundle().getInt(SkResources.getBundleKey), contents);
                    }
                })).show();
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.public_activity_details1;
    }

    @Override
    protected int getBaseBottomLayoutResId() {
        return R.layout.activity_bottom_comment;
    }

    @Override
    protected void post() {
        //获取帖子信息
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    //设置信息
    private void setData(PostDetail model) {
        // The title falls back to an empty-string default, so setText gets a String even when the
        // title is absent.
        tv_title.setText(SkResources.getValue(model.getTitle(), "").toString());
        UserInfo student_info = model.getStudent_info();
        if (student_info != null) {
            //加载头像
            if (student_info.getHeadimgurl() != null && !student_info.getHeadimgurl().isEmpty()) {
                Glide.with(getContext()).load(student_info.getHeadimgurl()).circleCrop().into(observe_head);
            }
            StringBuilder teacherStr = new StringBuilder();
            teacherStr.append(SkResources.getValue(student_info.getRealname(), "").toString() );
            // The teacher's name is appended after a tab, in parentheses with the teacher suffix.
            // For example, student "A" with teacher "B" gives "A\t(B老师)", and without a teacher it
            // gives just "A".
            if (model.getTeacher_info() != null && model.getTeacher_info().getRealname() != null && !model.getTeacher_info().getRealname().isEmpty()) {
                teacherStr.append("\t(" + model.getTeacher_info().getRealname() + "老师)");
            }
            observe_name.setText(teacherStr.toString());
        } else {
            // With no student info, the default image is shown as the avatar and the name is
            // cleared.
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(),false)).circleCrop().into(observe_head);
            observe_name.setText("");
        }
        // The long literal makes the product a long, so an int timestamp times 1000 cannot
        // overflow. For example, 90 becomes 90000 before it is formatted as "yyyy-MM-dd HH:mm:ss".
        observe_time.setText(SkTime.formatDateTime((Long) SkResources.getValue(model.getAddtime() * 1000L, 0), "yyyy-MM-dd HH:mm:ss"));
        tv_observe_content.setText(SkResources.getValue(model.getContent(), "").toString());
        //多图或视频
        List<ImageInfo> mList = new ArrayList<>();
        List<AttachInfo> attachInfoList = model.getAttach_list();
        // Each non-null attachment is turned into one grid entry; null entries are skipped.
        if (attachInfoList != null && attachInfoList.size() > 0) {
            for (int i = 0; i < attachInfoList.size(); i++) {
                AttachInfo attachInfo = attachInfoList.get(i);
                if (attachInfo != null) {
                    ImageInfo mImageInfo = new ImageInfo();
                    //图片
                    if (attachInfo.getAttach_type() != 2) {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            mImageInfo.setThumbnailUrl(attachInfo.getPath_url());//小图
                            mImageInfo.setBigImageUrl(attachInfo.getPath_url());//大图
                        }
                    }
                    //视频
                    else {
                        // A video uses its cover as the thumbnail and its path as the large URL,
                        // and either one stays unset when empty.
                        mImageInfo.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty()) {
                            mImageInfo.setThumbnailUrl(attachInfo.getVideo_cover());
                        }
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            mImageInfo.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }
                    // The entry is added even when its URLs were empty.
                    mList.add(mImageInfo);
                }
            }
        }
        // The grid is shown in fill mode with no size cap only when at least one entry exists;
        // otherwise it is removed from the layout.
        if (mList.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setMode(NineGridMode.MODE_FILL);
            mNineGridLayout.setHasMaxSize(false);
            mNineGridLayout.setAdapter(new NineGridViewClickAdapter(getContext(), mList, 0));
        } else {
            mNineGridLayout.setVisibility(View.GONE);
        }
        // The like state and counts come from the post. The comment count set here is overwritten
        // later by the comment-list response.
        praise_view1.setState(model.isHas_praise());
        praise_view1.setCount(model.getPraise_num());
        praise_view2.setCount(model.getComment_num());
        // 获取我的帖子详情回复信息
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
    }
    //帖子详情
    private void getPost(Integer postId) {
        //打开全页刷新
        super.OnPostAll(true);
        RequestParams params = new RequestParams();
        // getInt returns an int that is boxed here, so postId is never null on these paths.
        params.put("post_id", postId.toString());
        MyApi.getPostDetail(params, new ResponseCallback<PostDetail>() {
            @Override
            public void onSuccess(PostDetail model) {
                //加载全页成功
                MyReleaseActivity.super.OnPostShowSuccess();
                //关闭刷新
                MyReleaseActivity.super.OnPostRefresh(true);
                // A null body counts as a data error. The user gets a toast and a full-page error
                // whose retry hides the status layout and requests the post again.
                if (model != null) {
                    setData(model);
                }
                //数据错误
                else {
                    toast(R.string.public_error_data);
                    //加载全页失败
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
                // Errors are handed to the inherited onFailure. This request passes
                // CallbackType.VISIBLE, while the like and comment requests pass GONE.
                MyReleaseActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    //点赞
    private void addPraise(Integer postId, boolean isThumbUp) {
        // The loading dialog is shown before the request and hidden in onSuccess.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.addPraise(params, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean model) {
                MyReleaseActivity.super.OnPostRefresh(false);
                // Only a true result selects the view again; a null or false result leaves it as
                // it is.
                if (model != null && model) {
                    praise_view1.select(isThumbUp);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MyReleaseActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    //取消点赞
    private void delPraise(Integer postId, boolean isThumbUp) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.delPraise(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                // The delete response is untyped, so any non-null body counts as success.
                if (model != null) {
                    praise_view1.select(isThumbUp);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MyReleaseActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    //获取我的帖子详情回复信息
    private void getCommentsForParents(Integer postId, boolean isRefresh) {
        // The loading dialog is shown on both refresh and load-more.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        // The page position and size come from the inherited pageUtils, which is advanced below
        // only after a full page.
        params.put("first_row", pageUtils.getPage().toString());
        params.put("per_page_num", pageUtils.getPagNum().toString());
        IsLikeApi.getCommentsForParents(params, new ResponseCallback<CommentList>() {
            @Override
            public void onSuccess(CommentList model) {
                MyReleaseActivity.super.OnPostShowSuccess();
                MyReleaseActivity.super.OnPostRefresh(false);
                // On a null body the method toasts and returns, leaving the list and the no-more
                // state unchanged.
                if (model == null) {
                    toast(R.string.public_error_data);
                    return;
                }
                // The comment count from this response replaces the one setData took from the
                // post.
                praise_view2.setCount(model.getComment_num());
                List<CommentInfo> commentInfoList = model.getComment_list();
                if (commentInfoList != null && commentInfoList.size() > 0) {
                    rcv_comment.setVisibility(View.VISIBLE);
                    // A short page ends paging. With a page size of 10, 4 comments disables
                    // load-more; exactly 10 moves the cursor on and allows another load.
                    if (commentInfoList.size() < pageUtils.getPagNum()) {
                        smartRefreshLayout.setNoMoreData(true);
                    } else {
                        pageUtils.nextPage();
                        smartRefreshLayout.setNoMoreData(false);
                    }
                    if (isRefresh) {
                        commentAdapter.setListAll(commentInfoList);
                    } else {
                        commentAdapter.addItemsToLast(commentInfoList);
                    }
                } else {
                    // With no comments the list is hidden. On refresh the adapter is cleared with
                    // null, and on load-more a no-more toast appears; in both cases load-more is
                    // disabled.
                    rcv_comment.setVisibility(View.GONE);
                    if (isRefresh) {
                        commentAdapter.setListAll(null);
                    } else {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MyReleaseActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    //发布评论回复
    private void addComments(Integer postId, String contents) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        params.put("contents", contents);
        IsLikeApi.addComments(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                // After posting, full-page mode is turned on and the comments are reloaded in
                // refresh mode, so the new comment appears. The post fields are not reloaded.
                MyReleaseActivity.super.OnPostAll(true);
                getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MyReleaseActivity.super.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {

                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }
}

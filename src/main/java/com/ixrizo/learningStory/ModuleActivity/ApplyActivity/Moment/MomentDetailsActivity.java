/*
 * Shows one moment post, whose id is an int read from the activity bundle, and lets the user
 * praise it, unpraise it and comment on it. post() and onRefresh both call getPost. Its success
 * passes the detail to setData, which fills the header views and the image grid and then calls
 * getCommentsForParents with isRefresh true to replace the comment list. onLoadMore calls the same
 * method with false to append the next page, using the inherited pageUtils and smartRefreshLayout
 * for paging state. Praise toggles and submitted comments each send one request, then set the
 * button or reload the comments.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Moment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrizo.SKBaseLibrary.OkHttpException;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SKBaseLibrary.SkResourceType;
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
import com.ixrizo.learningStory.HttpDto.Api.ObserveApi;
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

/**
 * Screen with a title bar, a refreshable body and a bottom comment bar, whose layouts come from
 * getBaseLayoutResId and getBaseBottomLayoutResId.
 */
public class MomentDetailsActivity extends AppTitleRefreshBottomActivity {
    private AppCompatImageView observe_head;
    private TextView observe_name, observe_time, tv_title, tv_observe_content;
    /**
     * praise_view1 toggles the praise and shows the praise count. praise_view2 shows the comment
     * count and opens the comment input.
     */
    private IconCountView praise_view1, praise_view2;
    private CommentAdapter commentAdapter;
    private RecyclerView rcv_comment;
    private RTextView rTextView;
    private NineGridView mNineGridLayout;

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Enables both pull-to-refresh and load-more, which arrive as onRefresh and onLoadMore.
        return ShowRefreshMode.RefreshAndLoadMore;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads the whole post. The comments reload too, because setData ends by
        // fetching them.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Appends comments from the row offset held in pageUtils. That offset only advances after
        // a full page arrives.
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), false);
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
    protected void initView() {
        setTitle(R.string.bar_title_moment);
        tv_title = findViewById(R.id.tv_observe_title);
        observe_head = findViewById(R.id.observe_head);
        observe_name = findViewById(R.id.observe_name);
        observe_time = findViewById(R.id.observe_time);
        tv_observe_content = findViewById(R.id.tv_observe_content);
        // This id comes from the app's own R class, while the other view ids come from the
        // library's R.
        mNineGridLayout = findViewById(com.ixrizo.learningStory.R.id.mNineGridLayout);
        rTextView = findViewById(R.id.tv_comment);
        praise_view1 = findViewById(R.id.praise_view1);
        praise_view2 = findViewById(R.id.praise_view2);
        rcv_comment = findViewById(R.id.rcv_item);
    }

    @Override
    protected void initWidget() {
        rcv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        // A 30-size transparent divider adds gaps between comment rows without drawing a visible
        // line.
        rcv_comment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(30).colorResId(R.color.transparent).build());
        commentAdapter = new CommentAdapter(getContext());
        rcv_comment.setAdapter(commentAdapter);
    }

    @Override
    protected void listener() {
        // Long-pressing the title passes its text to the two-argument getPost overload, not to the
        // post loader below. Returning false reports the long click as not consumed.
        tv_title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getPost(view, tv_title.getText().toString());
                return false;
            }
        });
        tv_observe_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                getPost(view, tv_observe_content.getText().toString());
                return false;
            }
        });
        // Long-pressing a comment row sends that comment's text through the same overload.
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

        // The listener receives the new state. true sends addPraise and false sends delPraise, and
        // each passes the state on so its callback can apply it to the button.
        praise_view1.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                if (selected)
                    addPraise(getBundle().getInt(SkResources.getBundleKey), selected);
                else
                    delPraise(getBundle().getInt(SkResources.getBundleKey), selected);
            }
        });
        // Any state change on the comment counter just opens the input popup; the state itself is
        // not used.
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                showInputDialog();
            }
        });
    }

    /**
     * The popup opens the soft keyboard at once and is destroyed on dismiss, so each call builds a
     * new one. Submitted text goes to addComments for the bundle's post id.
     */
    private void showInputDialog() {
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomBottomPopup(getContext())
                        .setListener(new CustomBottomPopup.Listener() {
                            @Override
                            public void commentContent(String commentValue) {
                                addComments(getBundle().getInt(SkResources.getBundleKey), commentValue);
                            }
                        })).show()
        ;
    }

    @Override
    protected void post() {
        // Initial load, using the post id from the bundle.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    //设置数据
    private void setData(PostDetail item) {
        // A null title is replaced with an empty string before display.
        tv_title.setText(SkResources.getValue(item.getTitle(), "").toString());
        List<UserInfo> utl = item.getStu_list();
        if (utl != null && utl.size() > 0) {
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < utl.size(); i++) {
                UserInfo userInfo = utl.get(i);
                // With two or more students the avatar is hidden. With exactly one, it shows that
                // student's headimgurl, or the default image when the url is null or empty,
                // cropped to a circle.
                if (utl.size() >= 2)
                    observe_head.setVisibility(View.GONE);
                else {
                    observe_head.setVisibility(View.VISIBLE);
                    if (userInfo.getHeadimgurl() == null || userInfo.getHeadimgurl().isEmpty())
                        Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
                    else
                        Glide.with(getContext()).load(userInfo.getHeadimgurl()).circleCrop().into(observe_head);
                }
                // Names are joined with commas: for students A and B the text becomes "A,B". A
                // null name adds an empty entry.
                if (i >= 1) str.append("," + SkResources.getValue(userInfo.getRealname(), "").toString());
                else
                    str.append(SkResources.getValue(userInfo.getRealname(), "").toString());
            }
            // The teacher's name is appended after a tab, in parentheses with a suffix, only when
            // it is non-null and non-empty.
            if (item.getTeacher_info() != null && (item.getTeacher_info().getRealname() != null && !item.getTeacher_info().getRealname().isEmpty()))
                str.append("\t(" + item.getTeacher_info().getRealname() + "老师)");
            observe_name.setText(str.toString());
        } else {
            // With no students, the default avatar is shown and the name text is cleared.
            Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(observe_head);
            observe_name.setText("");
        }
        // addtime is multiplied by 1000 as seconds-to-milliseconds (1 becomes 1000) before being
        // formatted as date and time.
        observe_time.setText(SkTime.formatDateTime((long) SkResources.getValue((item.getAddtime() * 1000), 0), "yyyy-MM-dd HH:mm:ss"));
        tv_observe_content.setText(SkResources.getValue(item.getContent(), "").toString());
        //设置加载九宫格数据
        List<ImageInfo> imageInfo = new ArrayList<>();
        // Each non-null attachment becomes one grid entry, and null entries are skipped. An entry
        // with an empty url is still added, just with that field unset.
        List<AttachInfo> attachInfoList = item.getAttach_list();
        if (attachInfoList != null && attachInfoList.size() > 0)
            for (int i = 0; i < attachInfoList.size(); i++) {
                AttachInfo attachInfo = attachInfoList.get(i);
                if (attachInfo != null) {
                    ImageInfo info = new ImageInfo();
                    // Type 2 is shown as a video: the cover is the thumbnail and path_url is the
                    // full item. Any other type uses path_url for both.
                    if (attachInfo.getAttach_type() == 2) {
                        info.setVideo(true);
                        if (attachInfo.getVideo_cover() != null && !attachInfo.getVideo_cover().isEmpty())
                            info.setThumbnailUrl(attachInfo.getVideo_cover());
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty())
                            info.setBigImageUrl(attachInfo.getPath_url());
                    } else {
                        if (attachInfo.getPath_url() != null && !attachInfo.getPath_url().isEmpty()) {
                            info.setThumbnailUrl(attachInfo.getPath_url());
                            info.setBigImageUrl(attachInfo.getPath_url());
                        }
                    }
                    imageInfo.add(info);
                }
            }
        // The grid is shown only when at least one entry was built, in fill mode with no size cap.
        if (imageInfo.size() > 0) {
            mNineGridLayout.setVisibility(View.VISIBLE);
            mNineGridLayout.setMode(NineGridMode.MODE_FILL);
            mNineGridLayout.setHasMaxSize(false);
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getContext(),
                    imageInfo, 0);
            mNineGridLayout.setAdapter(nineGridViewClickAdapter);
        } else
            mNineGridLayout.setVisibility(View.GONE);
        // The praise state and both counters are taken from the post before the first comment page
        // is requested with isRefresh true.
        praise_view1.setState(item.isHas_praise());
        praise_view1.setCount(item.getPraise_num());
        praise_view2.setCount(item.getComment_num());
        getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
    }

    //根据id获取动态
    private void getPost(Integer postId) {
        // Sends post_id as a string to fetch the post detail. OnPostAll(true) is called on the
        // base class first.
        super.OnPostAll(true);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        ObserveApi.getPostDetail(params, new ResponseCallback<PostDetail>() {
            @Override
            public void onSuccess(PostDetail item) {
                // The loading status and the refresh are finished before the result is examined,
                // so a null result still ends the spinner.
                MomentDetailsActivity.super.OnPostShowSuccess();
                MomentDetailsActivity.super.OnPostRefresh(true);
                // A null detail shows a toast and an error layout. Its retry hides the layout and
                // calls getPost again with the bundle id.
                if (item != null) {
                    setData(item);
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
                // Failures go to the shared handler with CallbackType.VISIBLE. The praise and
                // comment requests use GONE instead.
                MomentDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    //点赞动态
    private void addPraise(Integer postId, boolean selected) {
        // A loading dialog is shown here and hidden in onSuccess.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.addPraise(params, new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean item) {
                MomentDetailsActivity.super.OnPostRefresh(false);
                //相应按钮状态刷新
                if (item != null && item) {
                    praise_view1.select(selected);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MomentDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    //取消点赞动态
    private void delPraise(Integer postId, boolean selected) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        IsLikeApi.delPraise(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object item) {
                // Any non-null result counts as success for removing the praise.
                if (item != null) {
                    praise_view1.select(selected);
                }
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MomentDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    //分页获取评论列表
     private void getCommentsForParents(Integer postId, boolean isRefresh) {
         ShowDialog(ShowType.LOADING);
         RequestParams params = new RequestParams();
         params.put("post_id", postId.toString());
         // first_row is the row offset from pageUtils, and per_page_num is the page size.
         params.put("first_row", pageUtils.getPage().toString());
         params.put("per_page_num", pageUtils.getPagNum().toString());
         IsLikeApi.getCommentsForParents(params, new ResponseCallback<CommentList>() {
             @Override
             public void onSuccess(CommentList item) {
                 MomentDetailsActivity.super.OnPostShowSuccess();
                 MomentDetailsActivity.super.OnPostRefresh(false);
                 if (item == null) {
                     toast(R.string.public_error_data);
                     return;
                 }
                 // The comment counter is refreshed from each page response, so it follows new
                 // comments.
                 praise_view2.setCount(item.getComment_num());
                 List<CommentInfo> message = item.getComment_list();
                 // On an empty page, a refresh hides the list and clears the adapter, while a
                 // load-more shows a no-more toast. Either way, further load-more is disabled.
                 if (message == null || message.size() <= 0) {
                     if (isRefresh) {
                         rcv_comment.setVisibility(View.GONE);
                         commentAdapter.setListAll(null);
                     } else {
                         toast(R.string.public_nomore_data);
                     }
                     smartRefreshLayout.setNoMoreData(true);
                 } else {
                     rcv_comment.setVisibility(View.VISIBLE);
                     // A short page is the last one: with a page size of 10, 7 rows disables
                     // load-more. A full page advances pageUtils, so the next load-more asks for
                     // the following rows.
                     if (message.size() < pageUtils.getPagNum()) {
                         smartRefreshLayout.setNoMoreData(true);
                     } else {
                         pageUtils.nextPage();
                         smartRefreshLayout.setNoMoreData(false);
                     }
                     // A refresh replaces the adapter contents, and a load-more appends to the
                     // end.
                     if (isRefresh)
                         commentAdapter.setListAll(message);
                     else
                         commentAdapter.addItemsToLast(message);
                 }
             }

             @Override
             public void onFailure(OkHttpException failuer) {
                 MomentDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                     @Override
                     public void onRetry(StatusLayout statusLayout) {
                     }
                 }).setCallbackType(CallbackType.GONE).build());
             }
         });
     }

    //增加评论和回复
    private void addComments(Integer postId, String commentValue) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("post_id", postId.toString());
        // The post type sent is the Moments value. contents carries the text typed in the popup.
        params.put("postType", SkResourceType.Moments.getValue());
        params.put("contents", commentValue);
        IsLikeApi.addComments(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object item) {
                // After a comment is posted, the comments reload with isRefresh true so the new
                // one appears, and then the loading dialog is hidden.
                MomentDetailsActivity.super.OnPostAll(true);
                getCommentsForParents(getBundle().getInt(SkResources.getBundleKey), true);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failuer) {
                MomentDetailsActivity.this.onFailure(failuer, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }
}

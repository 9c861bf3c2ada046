/*
 * Shows one report entry (a MonthlyD) with its student header, text, two media grids and a comment
 * list, and lets the user add and delete comments. The first post() call and every pull-to-refresh
 * send the launching bundle's id to MonthlyApi.getDetail. setData fills the screen from the reply
 * and, once the detail carries a monthly id, stores it in monthlyID and loads the comments. Adding
 * or deleting a comment goes through addComments or delComments, and each success reloads the
 * whole comment list with monthlyID, so comments can only be reloaded after a detail has arrived.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.WeeklyMonthly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.ixrizo.learningStory.HttpDto.Api.MonthlyApi;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentB;
import com.ixrizo.learningStory.HttpDto.Dto.Comment.CommentInfo;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyD;
import com.ixrizo.learningStory.HttpDto.Dto.Monthly.MonthlyDetail;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.AttachInfo;
import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.UserInfo2;
import com.ixrizo.learningStory.ModuleActivity.Public.CustomBottomPopup;
import com.ixrizo.learningStory.ModuleActivity.Public.NineGridViewClickAdapter;
import com.ixrizo.skrecycleview.adapter.BaseRecyclerViewAdapter;
import com.ixrizo.skrecycleview.divider.SkRecycleView.HorizontalDividerItemDecoration;
import com.ixrizo.skrecycleview.swipemenu.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WeeklyMonthlyDetailsActivity extends AppTitleRefreshBottomActivity {
    private TextView tv_parkName;
    private ImageView iv_childHead;
    private TextView tv_parkClassName;
    private TextView tv_childName;
    private TextView tv_birthday;
    private TextView tv_title;
    private TextView tv_content;

    private LinearLayout ll_parents1;
    private NineGridView mNineGridLayout1;

    private LinearLayout ll_parents2;
    private NineGridView mNineGridLayout2;

    private IconCountView praise_view1;
    private IconCountView praise_view2;
    private RTextView rTextView;

    private LinearLayout ll_comment_parents;
    private SwipeMenuRecyclerView rcv_comment;
    /**
     * Created in initWidget; listener() attaches a long-click handler to it, so listener() would
     * fail if it ran before initWidget.
     */
    private WeeklyCommentAdapter commentAdapter;

    /**
     * Holds the last non-null detail reply from getPost, which is then passed to setData.
     */
    private MonthlyD postDetail;
    /**
     * Set in setData from the detail reply and used as the key for every comment reload; stays
     * null until a detail with a monthly id has loaded.
     */
    private Integer monthlyID;

    @Override
    protected int getBaseBottomLayoutResId() {
        return R.layout.activity_bottom_comment;
    }

    @Override
    public ShowRefreshMode getRefreshMode() {
        // Pull-to-refresh only: the comments come from one unpaged request, so onLoadMore has
        // nothing to do.
        return ShowRefreshMode.Refresh;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.activity_weeklymonthly_details;
    }

    /**
     * initWidget configures the views found here, so this lookup must run first.
     */
    @Override
    protected void initView() {
        tv_parkName = findViewById(R.id.tv_parkName);
        iv_childHead = findViewById(R.id.iv_childHead);
        tv_parkClassName = findViewById(R.id.tv_parkClassName);
        tv_childName = findViewById(R.id.tv_childName);
        tv_birthday = findViewById(R.id.tv_birthday);
        // These two ids come from the app's own R class, while every other view uses the library R
        // imported above.
        tv_title = findViewById(com.ixrizo.learningStory.R.id.tv_title);
        tv_content = findViewById(com.ixrizo.learningStory.R.id.tv_content);
        ll_parents1 = findViewById(R.id.ll_parents1);
        mNineGridLayout1 = findViewById(R.id.mNineGridLayout1);
        ll_parents2 = findViewById(R.id.ll_parents2);
        mNineGridLayout2 = findViewById(R.id.mNineGridLayout2);
        rTextView = findViewById(R.id.tv_comment);
        praise_view1 = findViewById(R.id.praise_view1);
        praise_view2 = findViewById(R.id.praise_view2);
        ll_comment_parents = findViewById(R.id.ll_comment_parents);
        rcv_comment = findViewById(R.id.rcv_item);
    }

    @Override
    protected void initWidget() {
        setTitle(R.string.bar_title_WeeklyMonthly_details);
        // The first like view is hidden; only praise_view2 stays visible, and it opens the comment
        // input.
        praise_view1.setVisibility(View.GONE);
        // The comment list neither pulls nor pages by itself; reloads come from the outer refresh
        // layout and from the add and delete callbacks.
        rcv_comment.setLoadingMoreEnabled(false);
        rcv_comment.setPullRefreshEnabled(false);
        rcv_comment.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_comment.setSwipeDirection(SwipeMenuRecyclerView.LEFT_DIRECTION);
        rcv_comment.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(3).colorResId(R.color.public_dividerColor).build());
        // The adapter reports a delete by comment id, which goes straight to delComments, and its
        // success triggers a full reload.
        commentAdapter = new WeeklyCommentAdapter(getContext(), new WeeklyCommentAdapter.OnDeleteComment() {
            @Override
            public void OnDelete(String commentId) {
                delComments(commentId);
            }
        });
        rcv_comment.setAdapter(commentAdapter);
    }

    @Override
    protected void listener() {
        rTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialog();
            }
        });
        // Any state change of this like view, selected or not, opens the comment input instead of
        // sending a like.
        praise_view2.setOnStateChangedListener(new OnSelectedStateChangedListener() {
            @Override
            public void select(boolean selected) {
                showInputDialog();
            }
        });
        commentAdapter.setOnItemLongClickListener(new BaseRecyclerViewAdapter.OnItemLongClickListener<CommentInfo>() {
            @Override
            public void onItemLongClick(View view, CommentInfo commentInfo, int position) {
                getPost(view, commentInfo.getComment());
            }
        });
    }

    /**
     * Builds a fresh bottom popup with the keyboard raised; it is destroyed on dismiss, so every
     * call creates a new one. The typed text is posted against the id from the launching bundle,
     * not against monthlyID.
     */
    private void showInputDialog() {
        new XPopup.Builder(this.getContext())
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomBottomPopup(this.getContext()).setListener(new CustomBottomPopup.Listener() {
                    @Override
                    public void commentContent(String comment) {
                        addComments(getBundle().getInt(SkResources.getBundleKey), comment);
                    }
                }))
                .show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-reads the id from the launching bundle, so the screen depends on that extra being
        // present for both the first load and every refresh.
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void post() {
        getPost(getBundle().getInt(SkResources.getBundleKey));
    }

    /**
     * Fills the screen from a detail reply. When getMonthlyDetail() is null nothing changes, not
     * even the title and body, even though those come from monthlyD itself.
     */
    private void setData(MonthlyD monthlyD) {
        MonthlyDetail monthlyDetail = monthlyD.getMonthlyDetail();
        if (monthlyDetail != null) {
            UserInfo2 userInfo2 = monthlyDetail.getStudentInfo();
            if (userInfo2 != null) {
                tv_parkName.setText(SkResources.getValue(userInfo2.getParkName(), "").toString());
                // A null or empty head image URL loads the library's default image instead; both
                // are cropped to a circle.
                if (userInfo2.getHeadImgUrl() != null && !userInfo2.getHeadImgUrl().isEmpty()) {
                    Glide.with(getContext()).load(userInfo2.getHeadImgUrl()).circleCrop().into(iv_childHead);
                } else {
                    Glide.with(getContext()).load(SkResources.getDefaultImg(getContext(), false)).circleCrop().into(iv_childHead);
                }
                tv_parkClassName.setText("班级:\t" + SkResources.getValue(userInfo2.getClassName(), "").toString());
                tv_childName.setText("姓名:\t" + SkResources.getValue(userInfo2.getRealName(), "").toString());
                // The birthday is stored in seconds and multiplied by 1000L for the millisecond
                // formatter; the long literal keeps the product in long arithmetic, so
                // 1,600,000,000 becomes 1,600,000,000,000 without int overflow.
                String birthday = SkTime.formatDateTime(userInfo2.getBirthday() * 1000L, "yyyy-MM-dd");
                tv_birthday.setText("出生日期:\t" + birthday);
            }
            tv_title.setText(SkResources.getValue(monthlyD.getTitle(), "").toString());
            tv_content.setText(SkResources.getValue(monthlyD.getContent(), "").toString());

            // Builds the first grid from getAttachList. Null entries are skipped, but an entry
            // with no usable URL is still added, just without a thumbnail or a big image.
            List<ImageInfo> list = new ArrayList<>();
            List<AttachInfo> AttachInfoList = monthlyDetail.getAttachList();
            if (AttachInfoList != null && AttachInfoList.size() > 0) {
                for (int i = 0; i < AttachInfoList.size(); i++) {
                    AttachInfo attachInfo = AttachInfoList.get(i);
                    if (attachInfo != null) {
                        ImageInfo imageInfo = new ImageInfo();
                        // attach type 2 is a video
                        if (attachInfo.getAttachType() == 2) {
                            imageInfo.setVideo(true);
                            // A video takes its thumbnail from the cover and its big image from
                            // the path; other types use the one path for both.
                            if (attachInfo.getVideoCover() != null && !attachInfo.getVideoCover().isEmpty()) {
                                imageInfo.setThumbnailUrl(attachInfo.getVideoCover());
                            }
                            if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                                imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                            }
                        } else {
                            if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                                imageInfo.setThumbnailUrl(attachInfo.getPathUrl());
                                imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                            }
                        }
                        list.add(imageInfo);
                    }
                }
            }
            // The section and the grid are shown only when at least one item was built, and hidden
            // otherwise, so a grid from an earlier refresh does not stay on screen.
            if (list.size() > 0) {
                ll_parents1.setVisibility(View.VISIBLE);
                mNineGridLayout1.setVisibility(View.VISIBLE);
                mNineGridLayout1.setAdapter(new NineGridViewClickAdapter(getContext(), list, 0));
            } else {
                ll_parents1.setVisibility(View.GONE);
                mNineGridLayout1.setVisibility(View.GONE);
            }

            // The second grid repeats the same mapping for getPortfolioAttachList, including type
            // 2 as video.
            List<ImageInfo> list2 = new ArrayList<>();
            List<AttachInfo> AttachInfoList2 = monthlyDetail.getPortfolioAttachList();
            if (AttachInfoList2 != null && AttachInfoList2.size() > 0) {
                for (int i = 0; i < AttachInfoList2.size(); i++) {
                    AttachInfo attachInfo = AttachInfoList2.get(i);
                    if (attachInfo != null) {
                        ImageInfo imageInfo = new ImageInfo();
                        if (attachInfo.getAttachType() == 2) {
                            imageInfo.setVideo(true);
                            if (attachInfo.getVideoCover() != null && !attachInfo.getVideoCover().isEmpty()) {
                                imageInfo.setThumbnailUrl(attachInfo.getVideoCover());
                            }
                            if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                                imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                            }
                        } else {
                            if (attachInfo.getPathUrl() != null && !attachInfo.getPathUrl().isEmpty()) {
                                imageInfo.setThumbnailUrl(attachInfo.getPathUrl());
                                imageInfo.setBigImageUrl(attachInfo.getPathUrl());
                            }
                        }
                        list2.add(imageInfo);
                    }
                }
            }
            if (list2.size() > 0) {
                ll_parents2.setVisibility(View.VISIBLE);
                mNineGridLayout2.setVisibility(View.VISIBLE);
                mNineGridLayout2.setAdapter(new NineGridViewClickAdapter(getContext(), list2, 0));
            } else {
                ll_parents2.setVisibility(View.GONE);
                mNineGridLayout2.setVisibility(View.GONE);
            }

            // Comments load only after a detail that carries a monthly id. The id is saved because
            // addComments and delComments reload the list with it.
            if (monthlyDetail.getMonthlyID() != null) {
                monthlyID = monthlyDetail.getMonthlyID();
                getCommentsForParents(monthlyID, true);
            }
        }
    }

    /**
     * Loads the detail for an id, pairing OnPostShowStart with OnPostShowSuccess. A null body
     * toasts and shows an error layout whose retry hides it and reloads with the bundle id. A
     * network failure goes to the activity's onFailure with a VISIBLE callback type.
     */
    private void getPost(Integer id) {
        super.OnPostShowStart();
        RequestParams params = new RequestParams();
        params.put("monthlyID", id.toString());
        MonthlyApi.getDetail(params, new ResponseCallback<MonthlyD>() {
            @Override
            public void onSuccess(MonthlyD monthlyD) {
                WeeklyMonthlyDetailsActivity.super.OnPostShowSuccess();
                if (monthlyD != null) {
                    postDetail = monthlyD;
                    setData(postDetail);
                    smartRefreshLayout.finishRefresh();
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
            public void onFailure(OkHttpException failureException) {
                WeeklyMonthlyDetailsActivity.this.onFailure(failureException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.VISIBLE).build());
            }
        });
    }

    /**
     * Replaces the whole comment list for an id. Init decides how an empty reply is handled: true
     * clears the adapter, false only toasts that there is no more data. Both cases hide the
     * section and mark the refresh layout as having no more data. A failure hides the loading
     * dialog and the section.
     */
    private void getCommentsForParents(Integer id, boolean Init) {
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("userMonthlyID", id.toString());
        MonthlyApi.getComments(params, new ResponseCallback<CommentB>() {
            @Override
            public void onSuccess(CommentB commentB) {
                WeeklyMonthlyDetailsActivity.super.OnPostShowSuccess();
                List<CommentInfo> list = commentB.getList();
                if (list != null && list.size() > 0) {
                    rcv_comment.setVisibility(View.VISIBLE);
                    ll_comment_parents.setVisibility(View.VISIBLE);
                    // setListAll replaces the list instead of appending, matching the single
                    // unpaged request.
                    commentAdapter.setListAll(list);
                } else {
                    rcv_comment.setVisibility(View.GONE);
                    ll_comment_parents.setVisibility(View.GONE);
                    if (Init) {
                        commentAdapter.setListAll(null);
                    } else {
                        toast(R.string.public_nomore_data);
                    }
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onFailure(OkHttpException failureException) {
                hideDialog();
                ll_comment_parents.setVisibility(View.GONE);
                rcv_comment.setVisibility(View.GONE);
                smartRefreshLayout.setNoMoreData(true);
            }
        });
    }

    /* 添加留言 */
    private void addComments(Integer id, String comment) {
        // Posts the text under the given id. On success it reloads the comments with Init true and
        // then hides the dialog. A failure goes to onFailure with a GONE callback type, so no
        // full-screen status layout replaces the report.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("userMonthlyID", id.toString());
        params.put("comment", comment);
        MonthlyApi.addComments(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                getCommentsForParents(monthlyID, true);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failureException) {
                WeeklyMonthlyDetailsActivity.this.onFailure(failureException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }

    /* 删除留言 */
    private void delComments(String ID) {
        // Deletes by the comment id string from the adapter. Success and failure are handled like
        // addComments: the list is reloaded with the stored monthlyID.
        ShowDialog(ShowType.LOADING);
        RequestParams params = new RequestParams();
        params.put("commentID", ID);
        MonthlyApi.delComments(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                getCommentsForParents(monthlyID, true);
                hideDialog();
            }

            @Override
            public void onFailure(OkHttpException failureException) {
                WeeklyMonthlyDetailsActivity.this.onFailure(failureException, new OnStatusLayout.Builder(new StatusLayout.OnRetryListener() {
                    @Override
                    public void onRetry(StatusLayout statusLayout) {
                    }
                }).setCallbackType(CallbackType.GONE).build());
            }
        });
    }
}

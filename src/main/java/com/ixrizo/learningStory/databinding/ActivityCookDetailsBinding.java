/*
 * Collects the twenty child views of the activity_cook_details layout, rooted at a
 * DividerLinearLayout, into typed final fields. They range from plain TextViews, ImageViews and
 * LinearLayouts to a WebView, two RecyclerViews, a NineGridView, an RTextView, the comment and
 * praise list widgets, and one untyped View. inflate builds the tree and passes its root to bind.
 * bind looks up the ids in a fixed order and either fills every field or throws for the first
 * absent id. Because the constructor is private and called only after all checks, no instance is
 * built with a null view.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkComment.Comment.CommentListView;
import com.ixrizo.SkComment.Praise.PraiseListView;
import com.ixrizo.SkPhoto.BasePreviewPhoto.NineGridView;
import com.ixrizo.SkWidget.TextView.widget.RTextView;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.learningStory.R;

public final class ActivityCookDetailsBinding implements ViewBinding {
  @NonNull
  private final DividerLinearLayout rootView;

  @NonNull
  public final CommentListView commentList;

  @NonNull
  public final LinearLayout converseList;

  @NonNull
  public final AppCompatImageView cookHead;

  @NonNull
  public final TextView cookName;

  @NonNull
  public final TextView cookTime;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout lComment;

  @NonNull
  public final LinearLayout lPraise;

  /**
   * Typed only as View, so callers must cast to reach any subclass methods.
   */
  @NonNull
  public final View linDig;

  @NonNull
  public final NineGridView mNineGridLayout;

  @NonNull
  public final PraiseListView praiseListView;

  @NonNull
  public final RecyclerView rcvDailyPicture;

  /**
   * Despite its rcv prefix this is a LinearLayout, not a RecyclerView.
   */
  @NonNull
  public final LinearLayout rcvDailyPictureHint;

  @NonNull
  public final RecyclerView rcvFile;

  @NonNull
  public final RTextView rtvDailyTitle;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Despite its tv prefix this is a WebView, so content is loaded through WebView methods rather
   * than setText.
   */
  @NonNull
  public final WebView tvCookContent;

  @NonNull
  public final TextView tvCookTitle;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * Private; reachable only through bind, after each of the twenty views has been found.
   */
  private ActivityCookDetailsBinding(@NonNull DividerLinearLayout rootView,
      @NonNull CommentListView commentList, @NonNull LinearLayout converseList,
      @NonNull AppCompatImageView cookHead, @NonNull TextView cookName, @NonNull TextView cookTime,
      @NonNull ImageView ivComment, @NonNull ImageView ivPraise, @NonNull LinearLayout lComment,
      @NonNull LinearLayout lPraise, @NonNull View linDig, @NonNull NineGridView mNineGridLayout,
      @NonNull PraiseListView praiseListView, @NonNull RecyclerView rcvDailyPicture,
      @NonNull LinearLayout rcvDailyPictureHint, @NonNull RecyclerView rcvFile,
      @NonNull RTextView rtvDailyTitle, @NonNull TextView tvCommentCount,
      @NonNull WebView tvCookContent, @NonNull TextView tvCookTitle,
      @NonNull TextView tvPraiseCount) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.converseList = converseList;
    this.cookHead = cookHead;
    this.cookName = cookName;
    this.cookTime = cookTime;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.lComment = lComment;
    this.lPraise = lPraise;
    this.linDig = linDig;
    this.mNineGridLayout = mNineGridLayout;
    this.praiseListView = praiseListView;
    this.rcvDailyPicture = rcvDailyPicture;
    this.rcvDailyPictureHint = rcvDailyPictureHint;
    this.rcvFile = rcvFile;
    this.rtvDailyTitle = rtvDailyTitle;
    this.tvCommentCount = tvCommentCount;
    this.tvCookContent = tvCookContent;
    this.tvCookTitle = tvCookTitle;
    this.tvPraiseCount = tvPraiseCount;
  }

  @Override
  @NonNull
  public DividerLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; the addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cook_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with twenty lookups, each of which breaks out on null. For example, if every
    // view up to cook_time is found but iv_comment is not, id equals R.id.iv_comment at the throw,
    // and the remaining ids are never looked up.
    missingId: {
      id = R.id.commentList;
      CommentListView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.converseList;
      LinearLayout converseList = ViewBindings.findChildViewById(rootView, id);
      if (converseList == null) {
        break missingId;
      }

      id = R.id.cook_head;
      AppCompatImageView cookHead = ViewBindings.findChildViewById(rootView, id);
      if (cookHead == null) {
        break missingId;
      }

      id = R.id.cook_name;
      TextView cookName = ViewBindings.findChildViewById(rootView, id);
      if (cookName == null) {
        break missingId;
      }

      id = R.id.cook_time;
      TextView cookTime = ViewBindings.findChildViewById(rootView, id);
      if (cookTime == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.l_comment;
      LinearLayout lComment = ViewBindings.findChildViewById(rootView, id);
      if (lComment == null) {
        break missingId;
      }

      id = R.id.l_praise;
      LinearLayout lPraise = ViewBindings.findChildViewById(rootView, id);
      if (lPraise == null) {
        break missingId;
      }

      id = R.id.lin_dig;
      // findChildViewById infers its return type from the assignment, so here the result stays a
      // plain View. The typed lookups above use the same inference, and a view of a different
      // class under one of those ids throws ClassCastException at the assignment.
      View linDig = ViewBindings.findChildViewById(rootView, id);
      if (linDig == null) {
        break missingId;
      }

      id = R.id.mNineGridLayout;
      NineGridView mNineGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNineGridLayout == null) {
        break missingId;
      }

      id = R.id.praiseListView;
      PraiseListView praiseListView = ViewBindings.findChildViewById(rootView, id);
      if (praiseListView == null) {
        break missingId;
      }

      id = R.id.rcv_dailyPicture;
      RecyclerView rcvDailyPicture = ViewBindings.findChildViewById(rootView, id);
      if (rcvDailyPicture == null) {
        break missingId;
      }

      id = R.id.rcv_dailyPictureHint;
      LinearLayout rcvDailyPictureHint = ViewBindings.findChildViewById(rootView, id);
      if (rcvDailyPictureHint == null) {
        break missingId;
      }

      id = R.id.rcv_file;
      RecyclerView rcvFile = ViewBindings.findChildViewById(rootView, id);
      if (rcvFile == null) {
        break missingId;
      }

      id = R.id.rtv_daily_title;
      RTextView rtvDailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rtvDailyTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_cook_content;
      WebView tvCookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCookContent == null) {
        break missingId;
      }

      id = R.id.tv_cook_title;
      TextView tvCookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCookTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      // rootView must be a DividerLinearLayout, or this cast throws ClassCastException even when
      // all children were found.
      return new ActivityCookDetailsBinding((DividerLinearLayout) rootView, commentList,
          converseList, cookHead, cookName, cookTime, ivComment, ivPraise, lComment, lPraise,
          linDig, mNineGridLayout, praiseListView, rcvDailyPicture, rcvDailyPictureHint, rcvFile,
          rtvDailyTitle, tvCommentCount, tvCookContent, tvCookTitle, tvPraiseCount);
    }
    // Reports the first missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_message layout, whose root is a LinearLayout
 * with twenty required descendants. Callers either use an inflate overload, which inflates the
 * layout and passes the root to bind, or pass an already inflated root straight to bind. bind
 * resolves every ID beneath that root in a fixed order and builds the object only once all of them
 * are found, so every public field is non-null on a returned instance.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.SkSmartRefresh.SmartRefresh.SmartRefreshLayout;
import com.ixrizo.SkWidget.Weight.DividerLinearLayout;
import com.ixrizo.SkWidget.layout.SettingBar;
import com.ixrizo.learningStory.R;
import com.ixrizo.skBarTitle.TitleBar;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind and keeps the same view objects for its whole life.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The root view the lookups ran against, typed as LinearLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id value in bind, for example
   * applyDailyMore under R.id.apply_daily_more; field order, constructor order and lookup order
   * all match.
   */
  @NonNull
  public final SettingBar applyDailyMore;

  @NonNull
  public final RecyclerView applyList;

  @NonNull
  public final SettingBar applyMore;

  @NonNull
  public final RecyclerView homeNotice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWaistline;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llInform;

  @NonNull
  public final LinearLayout llParkIcon;

  @NonNull
  public final DividerLinearLayout llPublic;

  @NonNull
  public final DividerLinearLayout llShanghai;

  @NonNull
  public final RecyclerView rcvJPush;

  @NonNull
  public final RecyclerView rcvJPush0;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlMissionObserves;

  @NonNull
  public final DividerLinearLayout shaihaiDll;

  @NonNull
  public final SettingBar shaihaiMessage;

  @NonNull
  public final RecyclerView theLatestNews;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHomeNotice;

  /**
   * Arguments are passed by position, and several share a type: five RecyclerViews, three
   * SettingBars and three DividerLinearLayouts. Swapping two of the same type would still compile
   * but would bind the wrong views.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SettingBar applyDailyMore, @NonNull RecyclerView applyList,
      @NonNull SettingBar applyMore, @NonNull RecyclerView homeNotice, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWaistline, @NonNull LinearLayout llDaily, @NonNull LinearLayout llInform,
      @NonNull LinearLayout llParkIcon, @NonNull DividerLinearLayout llPublic,
      @NonNull DividerLinearLayout llShanghai, @NonNull RecyclerView rcvJPush,
      @NonNull RecyclerView rcvJPush0, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlMissionObserves, @NonNull DividerLinearLayout shaihaiDll,
      @NonNull SettingBar shaihaiMessage, @NonNull RecyclerView theLatestNews,
      @NonNull TitleBar titleBar, @NonNull TextView tvHomeNotice) {
    this.rootView = rootView;
    this.applyDailyMore = applyDailyMore;
    this.applyList = applyList;
    this.applyMore = applyMore;
    this.homeNotice = homeNotice;
    this.ivIcon = ivIcon;
    this.ivWaistline = ivWaistline;
    this.llDaily = llDaily;
    this.llInform = llInform;
    this.llParkIcon = llParkIcon;
    this.llPublic = llPublic;
    this.llShanghai = llShanghai;
    this.rcvJPush = rcvJPush;
    this.rcvJPush0 = rcvJPush0;
    this.refreshLayout = refreshLayout;
    this.rlMissionObserves = rlMissionObserves;
    this.shaihaiDll = shaihaiDll;
    this.shaihaiMessage = shaihaiMessage;
    this.theLatestNews = theLatestNews;
    this.titleBar = titleBar;
    this.tvHomeNotice = tvHomeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML width and height are not turned into LayoutParams
   * until a container adds the view.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root, not the parent, while
    // parent can still supply LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found.
    // The success path returns from inside the block, so only a break reaches the throw.
    missingId: {
      id = R.id.apply_daily_more;
      SettingBar applyDailyMore = ViewBindings.findChildViewById(rootView, id);
      if (applyDailyMore == null) {
        break missingId;
      }

      id = R.id.apply_list;
      RecyclerView applyList = ViewBindings.findChildViewById(rootView, id);
      if (applyList == null) {
        break missingId;
      }

      id = R.id.apply_more;
      SettingBar applyMore = ViewBindings.findChildViewById(rootView, id);
      if (applyMore == null) {
        break missingId;
      }

      id = R.id.home_notice;
      RecyclerView homeNotice = ViewBindings.findChildViewById(rootView, id);
      if (homeNotice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_waistline;
      ImageView ivWaistline = ViewBindings.findChildViewById(rootView, id);
      if (ivWaistline == null) {
        break missingId;
      }

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.ll_inform;
      LinearLayout llInform = ViewBindings.findChildViewById(rootView, id);
      if (llInform == null) {
        break missingId;
      }

      id = R.id.ll_parkIcon;
      LinearLayout llParkIcon = ViewBindings.findChildViewById(rootView, id);
      if (llParkIcon == null) {
        break missingId;
      }

      id = R.id.ll_public;
      DividerLinearLayout llPublic = ViewBindings.findChildViewById(rootView, id);
      if (llPublic == null) {
        break missingId;
      }

      id = R.id.ll_Shanghai;
      DividerLinearLayout llShanghai = ViewBindings.findChildViewById(rootView, id);
      if (llShanghai == null) {
        break missingId;
      }

      id = R.id.rcv_jPush;
      RecyclerView rcvJPush = ViewBindings.findChildViewById(rootView, id);
      if (rcvJPush == null) {
        break missingId;
      }

      id = R.id.rcv_jPush0;
      RecyclerView rcvJPush0 = ViewBindings.findChildViewById(rootView, id);
      if (rcvJPush0 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_missionObserves;
      LinearLayout rlMissionObserves = ViewBindings.findChildViewById(rootView, id);
      if (rlMissionObserves == null) {
        break missingId;
      }

      id = R.id.shaihai_dll;
      DividerLinearLayout shaihaiDll = ViewBindings.findChildViewById(rootView, id);
      if (shaihaiDll == null) {
        break missingId;
      }

      id = R.id.shaihai_message;
      SettingBar shaihaiMessage = ViewBindings.findChildViewById(rootView, id);
      if (shaihaiMessage == null) {
        break missingId;
      }

      id = R.id.theLatestNews;
      RecyclerView theLatestNews = ViewBindings.findChildViewById(rootView, id);
      if (theLatestNews == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_home_notice;
      TextView tvHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNotice == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast happens last, so a root of the
      // wrong type whose IDs are all present fails with ClassCastException rather than the
      // missing-view error.
      return new FragmentMessageBinding((LinearLayout) rootView, applyDailyMore, applyList,
          applyMore, homeNotice, ivIcon, ivWaistline, llDaily, llInform, llParkIcon, llPublic,
          llShanghai, rcvJPush, rcvJPush0, refreshLayout, rlMissionObserves, shaihaiDll,
          shaihaiMessage, theLatestNews, titleBar, tvHomeNotice);
    }
    // Example: if only ll_daily is absent, the six earlier lookups pass and id holds
    // R.id.ll_daily. The message then ends with the resource name in package:id/ll_daily form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

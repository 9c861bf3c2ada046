/*
 * Binds one cell of the griditem_custom_calendar_item layout: a RelativeLayout root containing a
 * nested RelativeLayout called background, an ImageView and two TextViews. inflate builds a new
 * cell and forwards its root to bind, and bind can also be given a cell view that already exists.
 * All four children must be found, so code that fills a cell can use every field without null
 * checks.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrizo.learningStory.R;

public final class GriditemCustomCalendarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up beneath the root by R.id.background, so it is not the root itself. Since both are
   * RelativeLayouts, the constructor's first two arguments must not be swapped.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imageIsFav;

  @NonNull
  public final TextView tvDayNewCount;

  @NonNull
  public final TextView tvDayNum;

  private GriditemCustomCalendarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView imageIsFav,
      @NonNull TextView tvDayNewCount, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.background = background;
    this.imageIsFav = imageIsFav;
    this.tvDayNewCount = tvDayNewCount;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemCustomCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the cell gets no LayoutParams from its XML until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemCustomCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.griditem_custom_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemCustomCalendarItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id ends up as the first of background, image_is_fav, tv_day_new_count and tv_day_num that is
    // absent. Later IDs are not checked once one is missing.
    missingId: {
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image_is_fav;
      ImageView imageIsFav = ViewBindings.findChildViewById(rootView, id);
      if (imageIsFav == null) {
        break missingId;
      }

      id = R.id.tv_day_new_count;
      TextView tvDayNewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNewCount == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four lookups pass.
      return new GriditemCustomCalendarItemBinding((RelativeLayout) rootView, background,
          imageIsFav, tvDayNewCount, tvDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

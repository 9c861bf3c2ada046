/*
 * Binds the activity_pdf_show layout, whose root is a PdfView. bind casts that root and exposes it
 * both through getRoot and as the webView field, with no id lookups.
 */
package com.ixrizo.learningStory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixrizo.learningStory.R;
import com.ixrizo.skpdf.PdfView;

public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final PdfView rootView;

  /**
   * Same object as rootView, because bind stores the one root view under both names.
   */
  @NonNull
  public final PdfView webView;

  private ActivityPdfShowBinding(@NonNull PdfView rootView, @NonNull PdfView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public PdfView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // This is the only guard on the argument, since no lookup follows that would fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a PdfView.
    PdfView webView = (PdfView) rootView;

    return new ActivityPdfShowBinding((PdfView) rootView, webView);
  }
}

/*
 * Holds the views of item_guide_info: the root LinearLayout, the ImageView iv, five TextViews
 * (tvAuthor, tvDate, tvInfo, tvName, tvYM) and the inner LinearLayout v. inflate creates the tree
 * and hands it to bind. bind resolves all seven ids beneath the root before constructing, so every
 * public field of a returned binding is non-null. A layout that lacks any of the ids fails in bind
 * with a NullPointerException, not later at first use.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm666.lmsy.R;

/**
 * References to the id-bearing views of the item_guide_info layout: a row of the guide list.
 */
public final class ItemGuideInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYM;

  @NonNull
  public final LinearLayout v;

  private ItemGuideInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvYM, @NonNull LinearLayout v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvYM = tvYM;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent serves only for layout params, and
    // attaching happens through addView right after.
    View root = inflater.inflate(R.layout.item_guide_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv, tvAuthor, tvDate, tvInfo, tvName, tvYM, v, stopping at the first null. If
    // tvDate and tvYM are both gone, only tvDate is named.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvYM;
      TextView tvYM = rootView.findViewById(id);
      if (tvYM == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new ItemGuideInfoBinding((LinearLayout) rootView, iv, tvAuthor, tvDate, tvInfo, tvName,
          tvYM, v);
    }
    // getResourceName maps the int id to its full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives direct references to the root LinearLayout of item_guide_activate and to its btnCopy and
 * tv TextViews. inflate builds the view tree and hands it to bind. bind also accepts a tree
 * inflated elsewhere, and either path fails at once if an expected view is absent.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm666.lmsy.R;

/**
 * References to the id-bearing views of the item_guide_activate layout: a guide's activation code row.
 */
public final class ItemGuideActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tv;

  private ItemGuideActivateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. The separate
    // addView below does the attaching, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.item_guide_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideActivateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id. If both views are absent,
    // the error names btnCopy, because it is checked first.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGuideActivateBinding((LinearLayout) rootView, btnCopy, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

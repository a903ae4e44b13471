/*
 * Wraps an inflated item_guide_game tree, exposing its root LinearLayout and the views with ids
 * iv, tvName and v. Building goes through inflate and then bind, or straight to bind for a tree
 * created elsewhere. bind checks every id before constructing, so a returned binding never holds a
 * null view.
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
 * References to the id-bearing views of the item_guide_game layout: a guide's game row.
 */
public final class ItemGuideGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout v;

  private ItemGuideGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName, @NonNull LinearLayout v) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. When
    // attachToParent is true, the root is added to parent afterwards, before the lookups run.
    View root = inflater.inflate(R.layout.item_guide_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv, tvName, v. The first one that comes back null ends the block,
    // so only that id is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      return new ItemGuideGameBinding((LinearLayout) rootView, iv, tvName, v);
    }
    // Turns the int id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the f_plus_purchase layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind finds each required view
 * by id and passes them to the private constructor, which stores them in final fields. If one of
 * the ids is not found, bind throws and no binding is returned.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm666.lmsy.R;

public final class FPlusPurchaseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout's outer
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton iBtnBack;

  /**
   * iv1 to iv4, tr1 to tr4 and tvPrice1 to tvPrice4 are parallel numbered sets held as separate
   * fields, so code handling the fourth entry of each set must name those fields itself.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView t;

  @NonNull
  public final TableRow tr1;

  @NonNull
  public final TableRow tr2;

  @NonNull
  public final TableRow tr3;

  @NonNull
  public final TableRow tr4;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  /**
   * Only bind calls this; arguments are positional and several share a type, so their order must
   * match the field order in the return statement of bind.
   */
  private FPlusPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton iBtnBack,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivButtonBg, @NonNull LinearLayout llContentLayout, @NonNull TextView t,
      @NonNull TableRow tr1, @NonNull TableRow tr2, @NonNull TableRow tr3, @NonNull TableRow tr4,
      @NonNull TextView tvAmount, @NonNull TextView tvBuy, @NonNull TextView tvName,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4) {
    this.rootView = rootView;
    this.iBtnBack = iBtnBack;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivButtonBg = ivButtonBg;
    this.llContentLayout = llContentLayout;
    this.t = t;
    this.tr1 = tr1;
    this.tr2 = tr2;
    this.tr3 = tr3;
    this.tr4 = tr4;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPlusPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it provide layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.f_plus_purchase, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPlusPurchaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id keeps the value of the failed lookup after a break, because each lookup assigns it first.
    missingId: {
      id = R.id.iBtnBack;
      ImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivButtonBg;
      ImageView ivButtonBg = rootView.findViewById(id);
      if (ivButtonBg == null) {
        break missingId;
      }

      // The snake-case resource id differs from the camelCase field name; both must stay in step
      // with the layout file.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = rootView.findViewById(id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tr1;
      TableRow tr1 = rootView.findViewById(id);
      if (tr1 == null) {
        break missingId;
      }

      id = R.id.tr2;
      TableRow tr2 = rootView.findViewById(id);
      if (tr2 == null) {
        break missingId;
      }

      id = R.id.tr3;
      TableRow tr3 = rootView.findViewById(id);
      if (tr3 == null) {
        break missingId;
      }

      id = R.id.tr4;
      TableRow tr4 = rootView.findViewById(id);
      if (tr4 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tvPrice4;
      TextView tvPrice4 = rootView.findViewById(id);
      if (tvPrice4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException, before any
      // missing-view message.
      return new FPlusPurchaseBinding((LinearLayout) rootView, iBtnBack, iv1, iv2, iv3, iv4,
          ivButtonBg, llContentLayout, t, tr1, tr2, tr3, tr4, tvAmount, tvBuy, tvName, tvPrice1,
          tvPrice2, tvPrice3, tvPrice4);
    }
    // Only the first missing id in lookup order is named; later missing views go unreported until
    // that one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the f_plus_member layout so callers can reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and passes
 * its root to bind. bind looks up each required view by id in a fixed order and hands all of them
 * to the private constructor. The instance keeps the root and every child reference in final
 * fields, so one binding stays tied to one inflated tree. If a required id is absent, bind throws
 * instead of returning a partial binding.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.CircleImageView;
import com.lm666.lmsy.R;

public final class FPlusMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's outermost element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup has succeeded; callers can use them without null checks.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final CircleImageView cIv;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Month, Season and Year each have a container here plus a coupon, a price and a Raw price text
   * view further down; nothing in the binding links each group, so code that fills one period sets
   * its views one by one.
   */
  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clSeason;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageButton iBtnBack;

  @NonNull
  public final ImageView ivButtonBg;

  @NonNull
  public final ImageView ivClBg;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t11;

  @NonNull
  public final TextView t12;

  @NonNull
  public final TextView t13;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvCouponMonth;

  @NonNull
  public final TextView tvCouponSeason;

  @NonNull
  public final TextView tvCouponYear;

  /**
   * tvPlus and tvPlus1 through tvPlus8 are separate fields with no array over them, so code that
   * treats them alike has to name each field.
   */
  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlus1;

  @NonNull
  public final TextView tvPlus2;

  @NonNull
  public final TextView tvPlus3;

  @NonNull
  public final TextView tvPlus4;

  @NonNull
  public final TextView tvPlus5;

  @NonNull
  public final TextView tvPlus6;

  @NonNull
  public final TextView tvPlus7;

  @NonNull
  public final TextView tvPlus8;

  /**
   * Each period has a price view and a matching Raw view; they are distinct TextViews, so text set
   * on one never shows in the other.
   */
  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceMonthRaw;

  @NonNull
  public final TextView tvPriceSeason;

  @NonNull
  public final TextView tvPriceSeasonRaw;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPriceYearRaw;

  @NonNull
  public final TextView tvSaveNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind; many parameters share the TextView type, so swapping two arguments
   * still compiles but wires the wrong views. Adding a view means updating the field, this
   * parameter list, the assignments and the new call in bind together.
   */
  private FPlusMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnTry, @NonNull CircleImageView cIv, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clMonth, @NonNull ConstraintLayout clSeason,
      @NonNull ConstraintLayout clYear, @NonNull ImageButton iBtnBack,
      @NonNull ImageView ivButtonBg, @NonNull ImageView ivClBg, @NonNull ImageView ivPlus,
      @NonNull ImageView ivState, @NonNull LinearLayout llContentLayout, @NonNull TextView t1,
      @NonNull TextView t11, @NonNull TextView t12, @NonNull TextView t13,
      @NonNull TextView tvAmountCount, @NonNull TextView tvBuyRecord,
      @NonNull TextView tvCouponMonth, @NonNull TextView tvCouponSeason,
      @NonNull TextView tvCouponYear, @NonNull TextView tvPlus, @NonNull TextView tvPlus1,
      @NonNull TextView tvPlus2, @NonNull TextView tvPlus3, @NonNull TextView tvPlus4,
      @NonNull TextView tvPlus5, @NonNull TextView tvPlus6, @NonNull TextView tvPlus7,
      @NonNull TextView tvPlus8, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceMonthRaw, @NonNull TextView tvPriceSeason,
      @NonNull TextView tvPriceSeasonRaw, @NonNull TextView tvPriceYear,
      @NonNull TextView tvPriceYearRaw, @NonNull TextView tvSaveNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnTry = btnTry;
    this.cIv = cIv;
    this.cl = cl;
    this.clMonth = clMonth;
    this.clSeason = clSeason;
    this.clYear = clYear;
    this.iBtnBack = iBtnBack;
    this.ivButtonBg = ivButtonBg;
    this.ivClBg = ivClBg;
    this.ivPlus = ivPlus;
    this.ivState = ivState;
    this.llContentLayout = llContentLayout;
    this.t1 = t1;
    this.t11 = t11;
    this.t12 = t12;
    this.t13 = t13;
    this.tvAmountCount = tvAmountCount;
    this.tvBuyRecord = tvBuyRecord;
    this.tvCouponMonth = tvCouponMonth;
    this.tvCouponSeason = tvCouponSeason;
    this.tvCouponYear = tvCouponYear;
    this.tvPlus = tvPlus;
    this.tvPlus1 = tvPlus1;
    this.tvPlus2 = tvPlus2;
    this.tvPlus3 = tvPlus3;
    this.tvPlus4 = tvPlus4;
    this.tvPlus5 = tvPlus5;
    this.tvPlus6 = tvPlus6;
    this.tvPlus7 = tvPlus7;
    this.tvPlus8 = tvPlus8;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceMonthRaw = tvPriceMonthRaw;
    this.tvPriceSeason = tvPriceSeason;
    this.tvPriceSeasonRaw = tvPriceSeasonRaw;
    this.tvPriceYear = tvPriceYear;
    this.tvPriceYearRaw = tvPriceYearRaw;
    this.tvSaveNum = tvSaveNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller attaches or sets
   * as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the root gets no layout params from a parent and is not attached; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPlusMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attaching is
    // left to the next step because inflating with attach set to true returns the parent rather
    // than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.f_plus_member, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding is built from the same tree whether or not it
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FPlusMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    // id is declared outside the labelled block and reassigned before each lookup, so after a
    // break it holds the id of the view that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view; if both tvPlus3 and
      // tvTitle were absent, only tvPlus3 would be reported.
      id = R.id.btnBuy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnTry;
      TextView btnTry = rootView.findViewById(id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.cIv;
      CircleImageView cIv = rootView.findViewById(id);
      if (cIv == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clMonth;
      ConstraintLayout clMonth = rootView.findViewById(id);
      if (clMonth == null) {
        break missingId;
      }

      id = R.id.clSeason;
      ConstraintLayout clSeason = rootView.findViewById(id);
      if (clSeason == null) {
        break missingId;
      }

      id = R.id.clYear;
      ConstraintLayout clYear = rootView.findViewById(id);
      if (clYear == null) {
        break missingId;
      }

      id = R.id.iBtnBack;
      ImageButton iBtnBack = rootView.findViewById(id);
      if (iBtnBack == null) {
        break missingId;
      }

      id = R.id.ivButtonBg;
      ImageView ivButtonBg = rootView.findViewById(id);
      if (ivButtonBg == null) {
        break missingId;
      }

      id = R.id.ivClBg;
      ImageView ivClBg = rootView.findViewById(id);
      if (ivClBg == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // The resource id is snake case while the field is llContentLayout; renaming either side
      // must keep R.id.ll_content_layout in step with the layout file.
      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = rootView.findViewById(id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t11;
      TextView t11 = rootView.findViewById(id);
      if (t11 == null) {
        break missingId;
      }

      id = R.id.t12;
      TextView t12 = rootView.findViewById(id);
      if (t12 == null) {
        break missingId;
      }

      id = R.id.t13;
      TextView t13 = rootView.findViewById(id);
      if (t13 == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      TextView tvAmountCount = rootView.findViewById(id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvBuyRecord;
      TextView tvBuyRecord = rootView.findViewById(id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tvCouponMonth;
      TextView tvCouponMonth = rootView.findViewById(id);
      if (tvCouponMonth == null) {
        break missingId;
      }

      id = R.id.tvCouponSeason;
      TextView tvCouponSeason = rootView.findViewById(id);
      if (tvCouponSeason == null) {
        break missingId;
      }

      id = R.id.tvCouponYear;
      TextView tvCouponYear = rootView.findViewById(id);
      if (tvCouponYear == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPlus1;
      TextView tvPlus1 = rootView.findViewById(id);
      if (tvPlus1 == null) {
        break missingId;
      }

      id = R.id.tvPlus2;
      TextView tvPlus2 = rootView.findViewById(id);
      if (tvPlus2 == null) {
        break missingId;
      }

      id = R.id.tvPlus3;
      TextView tvPlus3 = rootView.findViewById(id);
      if (tvPlus3 == null) {
        break missingId;
      }

      id = R.id.tvPlus4;
      TextView tvPlus4 = rootView.findViewById(id);
      if (tvPlus4 == null) {
        break missingId;
      }

      id = R.id.tvPlus5;
      TextView tvPlus5 = rootView.findViewById(id);
      if (tvPlus5 == null) {
        break missingId;
      }

      id = R.id.tvPlus6;
      TextView tvPlus6 = rootView.findViewById(id);
      if (tvPlus6 == null) {
        break missingId;
      }

      id = R.id.tvPlus7;
      TextView tvPlus7 = rootView.findViewById(id);
      if (tvPlus7 == null) {
        break missingId;
      }

      // Each lookup searches rootView and its descendants, so a view nested deep inside one of the
      // ConstraintLayout containers is still found.
      id = R.id.tvPlus8;
      TextView tvPlus8 = rootView.findViewById(id);
      if (tvPlus8 == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = rootView.findViewById(id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthRaw;
      TextView tvPriceMonthRaw = rootView.findViewById(id);
      if (tvPriceMonthRaw == null) {
        break missingId;
      }

      id = R.id.tvPriceSeason;
      TextView tvPriceSeason = rootView.findViewById(id);
      if (tvPriceSeason == null) {
        break missingId;
      }

      id = R.id.tvPriceSeasonRaw;
      TextView tvPriceSeasonRaw = rootView.findViewById(id);
      if (tvPriceSeasonRaw == null) {
        break missingId;
      }

      id = R.id.tvPriceYear;
      TextView tvPriceYear = rootView.findViewById(id);
      if (tvPriceYear == null) {
        break missingId;
      }

      id = R.id.tvPriceYearRaw;
      TextView tvPriceYearRaw = rootView.findViewById(id);
      if (tvPriceYearRaw == null) {
        break missingId;
      }

      id = R.id.tvSaveNum;
      TextView tvSaveNum = rootView.findViewById(id);
      if (tvSaveNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a different root type fails here with a
      // ClassCastException rather than the missing-view error below.
      return new FPlusMemberBinding((LinearLayout) rootView, btnBuy, btnTry, cIv, cl, clMonth,
          clSeason, clYear, iBtnBack, ivButtonBg, ivClBg, ivPlus, ivState, llContentLayout, t1, t11,
          t12, t13, tvAmountCount, tvBuyRecord, tvCouponMonth, tvCouponSeason, tvCouponYear, tvPlus,
          tvPlus1, tvPlus2, tvPlus3, tvPlus4, tvPlus5, tvPlus6, tvPlus7, tvPlus8, tvPriceMonth,
          tvPriceMonthRaw, tvPriceSeason, tvPriceSeasonRaw, tvPriceYear, tvPriceYearRaw, tvSaveNum,
          tvStatus, tvTitle, tvUserName);
    }
    // getResourceName returns the full package:type/entry form, so a missing tvStatus is reported
    // with a name ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch it must catch that
    // type, not a resource or inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds all thirty-five id-bearing views of fragment_me beneath a ScrollView root. Pages either
 * call inflate, which inflates fragment_me and hands the root to bind, or call bind on a view they
 * already have. bind looks the ids up one by one in name order and builds the binding only when
 * every lookup succeeds, so every public field is non-null once a binding exists. The first
 * missing id stops the lookups and throws a NullPointerException that names it.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lm666.lmsy.R;

/**
 * References to the id-bearing views of the fragment_me layout: the Me page.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * The ScrollView at the top of fragment_me; getRoot returns it, and bind casts the given root to
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etExchange;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed TextView, as its lookup in bind shows, even though the name starts with iv.
   */
  @NonNull
  public final TextView ivKefu;

  @NonNull
  public final ImageView ivPlus;

  /**
   * Also a TextView despite the iv prefix; code that treats it as an ImageView fails at the cast.
   */
  @NonNull
  public final TextView ivSetting;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvDaibi;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvGameCard;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPlusActive;

  @NonNull
  public final TextView tvPlusStatus;

  @NonNull
  public final TextView tvPlusT2;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserHomePage;

  @NonNull
  public final TextView tvUsername;

  /**
   * vIntegral, vPlus, vRecharge and vUserAction are the only LinearLayout fields; bind reads each
   * of them as LinearLayout.
   */
  @NonNull
  public final LinearLayout vIntegral;

  @NonNull
  public final LinearLayout vPlus;

  @NonNull
  public final LinearLayout vRecharge;

  @NonNull
  public final LinearLayout vUserAction;

  private FragmentMeBinding(@NonNull ScrollView rootView, @NonNull EditText etExchange,
      @NonNull ImageView ivAd, @NonNull ImageView ivIcon, @NonNull TextView ivKefu,
      @NonNull ImageView ivPlus, @NonNull TextView ivSetting, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponCount, @NonNull TextView tvDaibi, @NonNull TextView tvDownload,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeRecord,
      @NonNull TextView tvGameCard, @NonNull TextView tvGuide, @NonNull TextView tvIntegral,
      @NonNull TextView tvLang, @NonNull TextView tvMessage, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvPlus, @NonNull TextView tvPlusActive,
      @NonNull TextView tvPlusStatus, @NonNull TextView tvPlusT2, @NonNull TextView tvReal,
      @NonNull TextView tvRecord, @NonNull TextView tvShare, @NonNull TextView tvTask,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvUserHomePage,
      @NonNull TextView tvUsername, @NonNull LinearLayout vIntegral, @NonNull LinearLayout vPlus,
      @NonNull LinearLayout vRecharge, @NonNull LinearLayout vUserAction) {
    // Stores each view as given; the null checks have already run in bind.
    this.rootView = rootView;
    this.etExchange = etExchange;
    this.ivAd = ivAd;
    this.ivIcon = ivIcon;
    this.ivKefu = ivKefu;
    this.ivPlus = ivPlus;
    this.ivSetting = ivSetting;
    this.tvCoupon = tvCoupon;
    this.tvCouponCount = tvCouponCount;
    this.tvDaibi = tvDaibi;
    this.tvDownload = tvDownload;
    this.tvExchange = tvExchange;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvGameCard = tvGameCard;
    this.tvGuide = tvGuide;
    this.tvIntegral = tvIntegral;
    this.tvLang = tvLang;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvPlus = tvPlus;
    this.tvPlusActive = tvPlusActive;
    this.tvPlusStatus = tvPlusStatus;
    this.tvPlusT2 = tvPlusT2;
    this.tvReal = tvReal;
    this.tvRecord = tvRecord;
    this.tvShare = tvShare;
    this.tvTask = tvTask;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvUserHomePage = tvUserHomePage;
    this.tvUsername = tvUsername;
    this.vIntegral = vIntegral;
    this.vPlus = vPlus;
    this.vRecharge = vRecharge;
    this.vUserAction = vUserAction;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached afterwards,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Set before each findViewById so the error path knows which view was missing.
    int id;
    // Any break jumps past the return straight to the error code after this block and skips the
    // remaining lookups.
    missingId: {
      id = R.id.etExchange;
      // findViewById searches the whole tree under rootView, so a view may sit at any depth in
      // fragment_me.
      EditText etExchange = rootView.findViewById(id);
      if (etExchange == null) {
        break missingId;
      }

      id = R.id.ivAd;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivKefu;
      // findViewById is generic, so the cast to TextView happens at this assignment; a view of
      // another class at this id throws ClassCastException before the null check runs.
      TextView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      TextView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponCount;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tvDaibi;
      TextView tvDaibi = rootView.findViewById(id);
      if (tvDaibi == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeRecord;
      TextView tvExchangeRecord = rootView.findViewById(id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tvGameCard;
      TextView tvGameCard = rootView.findViewById(id);
      if (tvGameCard == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPlusActive;
      TextView tvPlusActive = rootView.findViewById(id);
      if (tvPlusActive == null) {
        break missingId;
      }

      id = R.id.tvPlusStatus;
      TextView tvPlusStatus = rootView.findViewById(id);
      if (tvPlusStatus == null) {
        break missingId;
      }

      id = R.id.tvPlusT2;
      TextView tvPlusT2 = rootView.findViewById(id);
      if (tvPlusT2 == null) {
        break missingId;
      }

      id = R.id.tvReal;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUserHomePage;
      TextView tvUserHomePage = rootView.findViewById(id);
      if (tvUserHomePage == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vIntegral;
      // The four v-prefixed lookups read their views as LinearLayout; another layout class at
      // these ids fails the cast here.
      LinearLayout vIntegral = rootView.findViewById(id);
      if (vIntegral == null) {
        break missingId;
      }

      id = R.id.vPlus;
      LinearLayout vPlus = rootView.findViewById(id);
      if (vPlus == null) {
        break missingId;
      }

      id = R.id.vRecharge;
      LinearLayout vRecharge = rootView.findViewById(id);
      if (vRecharge == null) {
        break missingId;
      }

      id = R.id.vUserAction;
      LinearLayout vUserAction = rootView.findViewById(id);
      if (vUserAction == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed; the root is cast to ScrollView, so
      // fragment_me must keep a ScrollView as its top element.
      return new FragmentMeBinding((ScrollView) rootView, etExchange, ivAd, ivIcon, ivKefu, ivPlus,
          ivSetting, tvCoupon, tvCouponCount, tvDaibi, tvDownload, tvExchange, tvExchangeRecord,
          tvGameCard, tvGuide, tvIntegral, tvLang, tvMessage, tvMobile, tvNickname, tvPlus,
          tvPlusActive, tvPlusStatus, tvPlusT2, tvReal, tvRecord, tvShare, tvTask, tvTip, tvTips,
          tvUserHomePage, tvUsername, vIntegral, vPlus, vRecharge, vUserAction);
    }
    // Example: if fragment_me lost tvLang, id still holds R.id.tvLang here, and getResourceName
    // gives its full name ending in id/tvLang, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

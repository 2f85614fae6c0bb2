/*
 * Declares typed handles to the ten views of the home top bar layout, so callers reach them as
 * fields instead of looking them up by id. A concrete subclass finds the views, casts them and
 * passes them to the protected constructor, which stores each one in a final field. The class
 * holds no variables and binds no data. The ViewDataBinding base keeps the root view and the
 * rebinding machinery.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.include_home_top_bar. */
public abstract class IncludeHomeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMusic;

  @NonNull
  public final android.view.View ivSwitchBg;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView stvRule;

  @NonNull
  public final android.widget.ImageView toTxIv;

  @NonNull
  public final android.widget.ImageView ivCoin;

  @NonNull
  public final android.widget.ImageView ivRedEnvelope;

  @NonNull
  public final android.widget.TextView tvLives;

  @NonNull
  public final android.widget.TextView tvWithdrawal;

  @NonNull
  public final android.widget.TextView tvNextLive;

  @NonNull
  public final android.widget.LinearLayout layoutSjjsb;

  /**
   * Each argument must already be cast to its field's type. The fields are final, so the handles
   * never change after construction.
   */
  protected IncludeHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMusic, android.view.View ivSwitchBg, com.hjq.shape.view.ShapeTextView stvRule, android.widget.ImageView toTxIv, android.widget.ImageView ivCoin, android.widget.ImageView ivRedEnvelope, android.widget.TextView tvLives, android.widget.TextView tvWithdrawal, android.widget.TextView tvNextLive, android.widget.LinearLayout layoutSjjsb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMusic = ivMusic;
    this.ivSwitchBg = ivSwitchBg;
    this.stvRule = stvRule;
    this.toTxIv = toTxIv;
    this.ivCoin = ivCoin;
    this.ivRedEnvelope = ivRedEnvelope;
    this.tvLives = tvLives;
    this.tvWithdrawal = tvWithdrawal;
    this.tvNextLive = tvNextLive;
    this.layoutSjjsb = layoutSjjsb;
  }
}

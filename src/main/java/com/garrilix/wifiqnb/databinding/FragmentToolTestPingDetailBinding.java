/*
 * Holds typed references to the views of the fragment_tool_test_ping_detail layout and gives
 * static inflate and bind entry points for it. The constructor receives seventeen views, but it
 * keeps only the ten that later code needs as final fields. The overloads that take no component
 * add DataBindingUtil's default component and pass the call on, so all inflation goes through
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.NoiseboardView;
import com.garrilix.common.widget.SpeedDashboardView;
import com.garrilix.wifiqnb.R;

public abstract class FragmentToolTestPingDetailBinding extends ViewDataBinding {
  /**
   * Each of these fields is assigned once in the constructor and stays non-null afterwards.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView delayNumTv;

  @NonNull
  public final TextView diubaoRateTv;

  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * Custom dashboard view from the shared widget package. Its cast is checked when the subclass
   * builds the binding.
   */
  @NonNull
  public final SpeedDashboardView progressView;

  @NonNull
  public final TextView receiveNumTv;

  /**
   * Custom NoiseboardView from the shared widget package.
   */
  @NonNull
  public final NoiseboardView rulerView;

  @NonNull
  public final TextView sendNumTv;

  /**
   * ShapeTextView from the shape library.
   */
  @NonNull
  public final ShapeTextView stopTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The parameters are in alphabetical order by view name, and the subclass relies on that order
   * when it passes its casts. Views given here but not kept as fields are still part of the mapped
   * tree.
   */
  protected FragmentToolTestPingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView delayNameTv, TextView delayNumTv,
      TextView delayUnitTv, TextView diubaoRateTv, TextView diubaoTv, FrameLayout flTranslucent,
      View leftLine, SpeedDashboardView progressView, TextView receiveNumTv, TextView receiveTv,
      View rightLine, NoiseboardView rulerView, TextView sendNumTv, TextView sendTv,
      ShapeTextView stopTv, TextView titleTv) {
    // The base class records the root and the component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.delayNumTv = delayNumTv;
    this.diubaoRateTv = diubaoRateTv;
    this.flTranslucent = flTranslucent;
    this.progressView = progressView;
    this.receiveNumTv = receiveNumTv;
    this.rulerView = rulerView;
    this.sendNumTv = sendNumTv;
    this.stopTv = stopTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentToolTestPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only provides layout params. The returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the base class creates the binding registered for this layout id.
    return ViewDataBinding.<FragmentToolTestPingDetailBinding>inflateInternal(inflater, R.layout.fragment_tool_test_ping_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentToolTestPingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from fragment_tool_test_ping_detail.
    return (FragmentToolTestPingDetailBinding)bind(component, view, R.layout.fragment_tool_test_ping_detail);
  }

  @NonNull
  public static FragmentToolTestPingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentToolTestPingDetailBinding>inflateInternal(inflater, R.layout.fragment_tool_test_ping_detail, null, false, component);
  }

  public static FragmentToolTestPingDetailBinding bind(@NonNull View view) {
    // Binds an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

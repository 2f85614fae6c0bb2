/*
 * Gives typed access to the views of the speed test screen so a fragment can read and update them
 * without looking each one up. A concrete subclass maps the inflated hierarchy and passes each
 * view to the protected constructor, which keeps the ones exposed here in public final fields.
 * Every static inflate and bind path ends in the library's inflateInternal or bind with the
 * fragment_tool_test_speed layout id, so each returns a binding for that layout. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.garrilix.common.widget.NoiseboardView;
import com.garrilix.common.widget.SpeedDashboardView;
import com.garrilix.wifiqnb.R;

public abstract class FragmentToolTestSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView calculateResultText;

  @NonNull
  public final TextView delayNumText;

  @NonNull
  public final TextView diubaoText;

  @NonNull
  public final TextView doudongText;

  @NonNull
  public final TextView downloadSpeedNumText;

  /**
   * Filled from the constructor parameter flTranslucent; netUnitText, speedNumText,
   * speedNumUnitText and typeNumText also take differently named parameters, so renaming a
   * parameter means updating its assignment too.
   */
  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final TextView netUnitText;

  @NonNull
  public final SpeedDashboardView progressView;

  @NonNull
  public final TextView resultDelayNumText;

  @NonNull
  public final TextView resultDiubaoText;

  @NonNull
  public final TextView resultDoudongText;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final NoiseboardView rulerView;

  @NonNull
  public final TextView speedNumText;

  @NonNull
  public final TextView speedNumUnitText;

  @NonNull
  public final ShapeTextView testAgainText;

  @NonNull
  public final TextView testTypeText;

  @NonNull
  public final ConstraintLayout testingLayout;

  @NonNull
  public final TextView typeNumText;

  @NonNull
  public final TextView uploadSpeedNumText;

  /**
   * The subclass passes casts of its bindings array by position, so parameter order is a contract:
   * inserting or reordering a parameter without updating that call puts views in the wrong fields
   * or fails a cast.
   */
  protected FragmentToolTestSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TextView calculateResultText, Space center, TextView delayNumText,
      TextView diubaoText, TextView doudongText, TextView downloadSpeedNumText,
      TextView downloadTv, FrameLayout flTranslucent, ShapeView leftBg, TextView netUnit,
      SpeedDashboardView progressView, TextView resultDelayNumText, TextView resultDiubaoText,
      TextView resultDoudongText, ConstraintLayout resultLayout, ShapeView rightBg,
      NoiseboardView rulerView, TextView speedNumTv, TextView speedNumUnitTv,
      ShapeTextView testAgainText, TextView testTypeText, ConstraintLayout testingLayout,
      TextView titleTv, TextView typeNumTv, TextView uploadSpeedNumText, TextView uploadTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.calculateResultText = calculateResultText;
    this.delayNumText = delayNumText;
    this.diubaoText = diubaoText;
    this.doudongText = doudongText;
    this.downloadSpeedNumText = downloadSpeedNumText;
    this.translucentLayout = flTranslucent;
    this.netUnitText = netUnit;
    this.progressView = progressView;
    this.resultDelayNumText = resultDelayNumText;
    this.resultDiubaoText = resultDiubaoText;
    this.resultDoudongText = resultDoudongText;
    this.resultLayout = resultLayout;
    this.rulerView = rulerView;
    this.speedNumText = speedNumTv;
    this.speedNumUnitText = speedNumUnitTv;
    this.testAgainText = testAgainText;
    this.testTypeText = testTypeText;
    this.testingLayout = testingLayout;
    this.typeNumText = typeNumTv;
    this.uploadSpeedNumText = uploadSpeedNumText;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentToolTestSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tool_test_speed and builds its binding, which is returned
    // as this type.
    return ViewDataBinding.<FragmentToolTestSpeedBinding>inflateInternal(inflater, R.layout.fragment_tool_test_speed, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentToolTestSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolTestSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach.
    return ViewDataBinding.<FragmentToolTestSpeedBinding>inflateInternal(inflater, R.layout.fragment_tool_test_speed, null, false, component);
  }

  /**
   * The view must already be inflated from fragment_tool_test_speed.
   */
  public static FragmentToolTestSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolTestSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id, and the result is cast to
    // this type.
    return (FragmentToolTestSpeedBinding)bind(component, view, R.layout.fragment_tool_test_speed);
  }
}

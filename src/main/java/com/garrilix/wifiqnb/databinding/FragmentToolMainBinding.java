/*
 * Exposes typed handles for the ten views of the tool main layout: the translucent frame, the
 * network, delay, jitter and loss texts, and the unit, kbps, mbps, speed-test and history buttons.
 * It declares no variables, so callers set texts and listeners on these fields directly. inflate
 * creates the layout through the data-binding library with its default component.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.wifiqnb.R;

/** Typed view handles for R.layout.fragment_tool_main. */
public abstract class FragmentToolMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TextView networkText;

  @NonNull
  public final TextView delayText;

  @NonNull
  public final TextView jitterText;

  @NonNull
  public final TextView lossText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView kbpsButton;

  @NonNull
  public final TextView mbpsButton;

  @NonNull
  public final TextView speedTestButton;

  @NonNull
  public final TextView historyButton;

  /**
   * Subclasses supply the ten views in exactly this order after the root; the local field count is
   * passed straight to the base class.
   */
  protected FragmentToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, TextView networkText, TextView delayText, TextView jitterText, TextView lossText,
      TextView unitText, TextView kbpsButton, TextView mbpsButton, TextView speedTestButton, TextView historyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.networkText = networkText;
    this.delayText = delayText;
    this.jitterText = jitterText;
    this.lossText = lossText;
    this.unitText = unitText;
    this.kbpsButton = kbpsButton;
    this.mbpsButton = mbpsButton;
    this.speedTestButton = speedTestButton;
    this.historyButton = historyButton;
  }

  @NonNull
  public static FragmentToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentToolMainBinding>inflateInternal(inflater, R.layout.fragment_tool_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

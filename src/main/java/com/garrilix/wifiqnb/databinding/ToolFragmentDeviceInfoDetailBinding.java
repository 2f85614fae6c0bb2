/*
 * Declares the typed view holder for the device info detail layout, whose public final fields give
 * direct access to the included title bar binding and to the text views that show phone, memory,
 * timing, network, CPU and battery values. A subclass supplies every view through the protected
 * constructor and implements the abstract setters that fill the view model and click handler
 * fields, which the getters read back. All static inflate and bind helpers end in
 * ViewDataBinding's inflateInternal or bind with R.layout.tool_fragment_device_info_detail,
 * substituting DataBindingUtil's default component when the caller gives none.
 */
package com.garrilix.wifiqnb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.wifiqnb.R;
import com.garrilix.wifiqnb.fragment.DeviceInfoDetailFragment;
import com.garrilix.wifiqnb.viewmodel.DeviceInfoDetailViewModel;

public abstract class ToolFragmentDeviceInfoDetailBinding extends ViewDataBinding {
    /**
     * The included title bar is held as its own binding object, so its views are reached through
     * this field rather than as fields of this class.
     */
    @NonNull
    public final TitleBarTransparentWhiteBinding titleBar;

    /**
     * Each TextView field from here on is non-null and assigned once in the constructor; callers
     * write values straight into these views.
     */
    @NonNull
    public final TextView batteryPowerText;

    @NonNull
    public final TextView batteryStatusText;

    @NonNull
    public final TextView batteryTemperatureText;

    @NonNull
    public final TextView batteryVoltageText;

    @NonNull
    public final TextView coreNumText;

    @NonNull
    public final TextView cpuTypeText;

    @NonNull
    public final TextView ipAddressText;

    @NonNull
    public final TextView lastBootTimeText;

    @NonNull
    public final TextView networkTypeText;

    @NonNull
    public final TextView phoneAndroidVerText;

    @NonNull
    public final TextView phoneNameText;

    @NonNull
    public final TextView phoneStoreText;

    @NonNull
    public final TextView remainingMemoryText;

    @NonNull
    public final TextView runMemoryText;

    @NonNull
    public final TextView subnetMaskText;

    @NonNull
    public final TextView turnedOnTimeText;

    @NonNull
    public final TextView useMemoryText;

  /**
   * Views arrive strictly by position, so a subclass must pass them in exactly this order;
   * swapping two TextView arguments would still compile but attach the wrong view to a field.
   */
  protected ToolFragmentDeviceInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      TitleBarTransparentWhiteBinding titleBar, LinearLayout linearLayout2,
      LinearLayout llBatteryPower, LinearLayout llBatteryStatus, LinearLayout llBatteryTemperature,
      LinearLayout llBatteryVoltage, LinearLayout llCoreNum, LinearLayout llCpuType,
      LinearLayout llIPAddress, LinearLayout llLastBootTime, LinearLayout llNetworkType,
      LinearLayout llPhoneStore, LinearLayout llRunMemory, LinearLayout llSubnetMask,
      LinearLayout llTurnedOnTime, ShapeLinearLayout shapeLinearLayout,
      ShapeLinearLayout shapeLinearLayout2, ShapeLinearLayout shapeLinearLayout3,
      ShapeLinearLayout shapeLinearLayout4, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView batteryPowerText,
      TextView batteryStatusText, TextView batteryTemperatureText, TextView batteryVoltageText,
      TextView coreNumText, TextView cpuTypeText, TextView ipAddressText,
      TextView lastBootTimeText, TextView networkTypeText, TextView phoneAndroidVerText,
      TextView phoneNameText, TextView phoneStoreText, TextView remainingMemoryText,
      TextView runMemoryText, TextView subnetMaskText, TextView turnedOnTimeText,
      TextView useMemoryText) {
    // The base class gets the count of observed local fields here, which decides how many field
    // ids onFieldChange can receive.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.batteryPowerText = batteryPowerText;
    this.batteryStatusText = batteryStatusText;
    this.batteryTemperatureText = batteryTemperatureText;
    this.batteryVoltageText = batteryVoltageText;
    this.coreNumText = coreNumText;
    this.cpuTypeText = cpuTypeText;
    this.ipAddressText = ipAddressText;
    this.lastBootTimeText = lastBootTimeText;
    this.networkTypeText = networkTypeText;
    this.phoneAndroidVerText = phoneAndroidVerText;
    this.phoneNameText = phoneNameText;
    this.phoneStoreText = phoneStoreText;
    this.remainingMemoryText = remainingMemoryText;
    this.runMemoryText = runMemoryText;
    this.subnetMaskText = subnetMaskText;
    this.turnedOnTimeText = turnedOnTimeText;
    this.useMemoryText = useMemoryText;
  }

  /**
   * Stays null until the subclass setter assigns it; the getter below returns whatever was last
   * set, including null.
   */
  @Nullable
  protected DeviceInfoDetailViewModel mViewModel;

  @Nullable
  protected DeviceInfoDetailFragment.ClickProxy mClickHandler;

  /**
   * Implemented by the subclass, which decides whether setting these triggers any rebind.
   */
  public abstract void setViewModel(@Nullable DeviceInfoDetailViewModel viewModel);

  public abstract void setClickHandler(@Nullable DeviceInfoDetailFragment.ClickProxy clickHandler);

  @Nullable
  public DeviceInfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DeviceInfoDetailFragment.ClickProxy getClickHandler() {
    return mClickHandler;
  }

  /**
   * Resolves the component with DataBindingUtil.getDefaultComponent and delegates to the
   * four-argument overload, so both paths inflate the same layout.
   */
  @NonNull
  public static ToolFragmentDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static ToolFragmentDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ToolFragmentDeviceInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDeviceInfoDetailBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup root,
    boolean attachToRoot,
    @Nullable Object component
  ) {
    // inflateInternal inflates the layout id and returns the binding instance that the data
    // binding mapper creates for it, typed as this class.
    return ViewDataBinding.<ToolFragmentDeviceInfoDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_device_info_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDeviceInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentDeviceInfoDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_device_info_detail, null, false, component);
  }

  @Deprecated
  public static ToolFragmentDeviceInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout; a view from another
    // layout would not produce this binding type.
    return (ToolFragmentDeviceInfoDetailBinding)bind(component, view, R.layout.tool_fragment_device_info_detail);
  }
}

/*
 * Declares typed handles to the four views of the pass progress bar layout: one progress bar and
 * three text views. The subclass looks the views up and passes them, already cast, to the
 * protected constructor, which stores them in final fields. Nothing here binds data or keeps state
 * of its own.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Typed view handles for R.layout.include_pass_progress_bar. */
public abstract class IncludePassProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLeft;

  protected IncludePassProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView tvTime, android.widget.TextView tvCount, android.widget.TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvTime = tvTime;
    this.tvCount = tvCount;
    this.tvLeft = tvLeft;
  }
}

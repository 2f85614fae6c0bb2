package com.garrilix.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The noise screen's board behind the gauge. */
class NoiseDetectBoardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

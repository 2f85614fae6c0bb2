// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the platform view
// itself, without the library's shape drawing.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeTextView extends android.widget.TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

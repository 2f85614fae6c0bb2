// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the platform view
// itself, without the library's shape drawing.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

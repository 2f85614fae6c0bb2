// Stand-in for the ShapeView library (com.hjq.shape), which no registry serves: the platform view
// itself, without the library's shape drawing.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeView extends android.view.View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the TitleBar library's view (com.hjq.bar), which no registry serves: a row with a back
// view on the left, the title in the middle (android:text) and a right view (rightTitle), reporting taps to
// its listener.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // The library's bar shows a back-arrow icon on the left by default; this stub shows the
        // text 返回 there instead, with no icon.
        leftView = addText("返回", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        titleView = addText(array.getText(0), Gravity.CENTER, padding);
        array.recycle();
        rightView = addText(attrs == null ? null : attrs.getAttributeValue(null, "rightTitle"), Gravity.END | Gravity.CENTER_VERTICAL, padding);
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView addText(CharSequence text, int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(padding, padding, padding, padding);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }
}

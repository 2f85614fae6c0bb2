// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a popup laid over the
// activity's window, inflating its layout on first show, with a lifecycle that is resumed while shown.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    protected View popupImplView;
    private boolean dismissOnTouchOutside = true;
    private boolean dismissOnBackPressed = true;
    private int popupWidth;
    private boolean created;
    private boolean shown;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // The library fades its shadow in and animates the content on show and dismiss; this stub
        // sets a fixed half-transparent black backdrop and shows it at once.
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    public void configure(boolean dismissOnTouchOutside, boolean dismissOnBackPressed, int popupWidth) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.popupWidth = popupWidth;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Where the popup sits on the screen. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    public BasePopupView show() {
        if (shown) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                popupImplView.setClickable(true);
                int width = getPopupWidth() > 0 ? getPopupWidth() : popupImplView.getLayoutParams().width;
                int height = getPopupHeight() > 0 ? getPopupHeight() : popupImplView.getLayoutParams().height;
                addView(popupImplView, new LayoutParams(width, height, getPopupGravity()));
            }
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        ViewGroup window = (ViewGroup) activityOf(getContext()).getWindow().getDecorView();
        window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        requestFocus();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        onShow();
        return this;
    }

    /**
     * The library plays its dismiss animation before removing the popup; here the popup leaves the
     * window at once.
     */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return shown;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        if (dismissOnBackPressed) dismiss();
        return true;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}

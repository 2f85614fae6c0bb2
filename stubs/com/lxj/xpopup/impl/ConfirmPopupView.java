// Stand-in for the XPopup library (com.lxj.xpopup): a confirm popup on the app's own layout, which
// holds the views named tv_title, tv_content, tv_cancel and tv_confirm (each optional).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {

    private final int layoutId;
    private final CharSequence[] texts;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(@NonNull Context context, int layoutId, CharSequence title, CharSequence content,
            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.texts = new CharSequence[] {title, content, cancelText, confirmText};
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        // A layoutId of 0 leaves this popup empty, since the base inflates nothing then; the
        // library falls back to its own built-in confirm layout instead.
        return layoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        String[] names = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
        for (int i = 0; i < names.length; i++) {
            TextView view = findViewById(getResources().getIdentifier(names[i], "id", getContext().getPackageName()));
            if (view != null && !TextUtils.isEmpty(texts[i])) view.setText(texts[i]);
        }
        View cancel = findViewById(getResources().getIdentifier("tv_cancel", "id", getContext().getPackageName()));
        if (cancel != null) {
            cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        View confirm = findViewById(getResources().getIdentifier("tv_confirm", "id", getContext().getPackageName()));
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            });
        }
    }
}

// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: a builder that
// configures the popups this app shows. Builder methods are named as the app's code calls them.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private int popupWidth;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether a tap outside the popup closes it. */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        /** Whether the back key closes the popup. */
        public Builder dismissOnBackPressed(boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        /** The popup's width in pixels. */
        public Builder popupWidth(int width) {
            popupWidth = width;
            return this;
        }

        /** A display option of the library (drag, keyboard) that this stand-in does not need. */
        public Builder ᙊ(boolean enabled) {
            return this;
        }

        /** A display option of the library (drag, keyboard) that this stand-in does not need. */
        public Builder ᥓ(boolean enabled) {
            return this;
        }

        /** A display option of the library (drag, keyboard) that this stand-in does not need. */
        public Builder ᖀ(boolean enabled) {
            return this;
        }

        /** The popups appear at once: there is no animation to choose. */
        public Builder popupAnimation(PopupAnimation animation) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView != null) {
                popupView.configure(dismissOnTouchOutside, dismissOnBackPressed, popupWidth);
            }
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel, int bindLayoutId) {
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel);
            asCustom(popupView);
            return popupView;
        }
    }
}

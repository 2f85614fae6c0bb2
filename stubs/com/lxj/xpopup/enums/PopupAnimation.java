// Stand-in for the XPopup library (com.lxj.xpopup): the animation names the app passes.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom
}

// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha), which cannot be had here: validating shows
// no puzzle; it reports ready, then a passed check with a token for the configured captcha id, then closes.
package com.netease.nis.captcha;

public class Captcha {

    public enum CloseType {
        USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE
    }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) return;
        listener.onReady();
        listener.onValidate("true", "validate-" + configuration.captchaId, "");
        listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
    }

    public void destroy() {
        configuration = null;
    }
}

// Stand-in for the NetEase captcha SDK (com.netease.nis.captcha): a captcha's settings.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {

    public enum ModeType {
        MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE
    }

    final String captchaId;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder builder) {
        captchaId = builder.captchaId;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        /** The puzzle's size; there is no puzzle to show here. */
        public Builder size(String size) {
            return this;
        }

        /** Whether a puzzle or an invisible check is used; both pass here. */
        public Builder mode(ModeType mode) {
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /** How long a check may take; the checks here are immediate. */
        public Builder timeout(long timeoutMs) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}

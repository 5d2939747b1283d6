// Stand-in for SecVerify's UiSettings (com.mob.secverify, a vendor SDK not served by any registry
// here): how the one-tap login page would look.
package com.mob.secverify.datatype;

public class UiSettings {

    private final int loginBtnImgId;
    private final boolean dialogTheme;
    private final boolean dialogAlignBottom;
    private final int dialogHeight;

    private UiSettings(Builder builder) {
        loginBtnImgId = builder.loginBtnImgId;
        dialogTheme = builder.dialogTheme;
        dialogAlignBottom = builder.dialogAlignBottom;
        dialogHeight = builder.dialogHeight;
    }

    public int getLoginBtnImgId() {
        return loginBtnImgId;
    }

    public boolean isDialogTheme() {
        return dialogTheme;
    }

    public boolean isDialogAlignBottom() {
        return dialogAlignBottom;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public static class Builder {
        private int loginBtnImgId;
        private boolean dialogTheme;
        private boolean dialogAlignBottom;
        private int dialogHeight;

        public Builder setLoginBtnImgId(int loginBtnImgId) {
            this.loginBtnImgId = loginBtnImgId;
            return this;
        }

        public Builder setDialogTheme(boolean dialogTheme) {
            this.dialogTheme = dialogTheme;
            return this;
        }

        public Builder setDialogAlignBottom(boolean dialogAlignBottom) {
            this.dialogAlignBottom = dialogAlignBottom;
            return this;
        }

        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}

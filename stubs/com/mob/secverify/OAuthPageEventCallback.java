// Stand-in for SecVerify's OAuthPageEventCallback (com.mob.secverify, a vendor SDK not served by any
// registry here): the app registers, in initCallback, what to do on each event of the one-tap
// login page.
package com.mob.secverify;

/**
 * The handlers registered through OAuthPageEventResultCallback are only stored, and nothing in
 * this stub ever calls them, so no page event reaches the app; the SecVerify SDK runs each handler
 * when its event happens on the one-tap login page.
 */
public abstract class OAuthPageEventCallback {

    public abstract void initCallback(OAuthPageEventResultCallback callback);

    public interface PageOpenedCallback {
        void handle();
    }

    public interface LoginBtnClickedCallback {
        void handle();
    }

    public interface AgreementPageClosedCallback {
        void handle();
    }

    public interface AgreementClickedCallback {
        void handle();
    }

    public interface CusAgreement1ClickedCallback {
        void handle();
    }

    public interface CusAgreement2ClickedCallback {
        void handle();
    }

    public interface PageClosedCallback {
        void handle();
    }

    public interface CheckboxStatusChangedCallback {
        void handle(boolean checked);
    }

    /** Collects the handlers of the page's events. */
    public static class OAuthPageEventResultCallback {
        PageOpenedCallback pageOpened;
        LoginBtnClickedCallback loginBtnClicked;
        AgreementPageClosedCallback agreementPageClosed;
        AgreementClickedCallback agreementPageOpened;
        CusAgreement1ClickedCallback cusAgreement1Clicked;
        CusAgreement2ClickedCallback cusAgreement2Clicked;
        PageClosedCallback pageClosed;
        CheckboxStatusChangedCallback checkboxStatusChanged;

        public void pageOpenCallback(PageOpenedCallback callback) {
            pageOpened = callback;
        }

        public void loginBtnClickedCallback(LoginBtnClickedCallback callback) {
            loginBtnClicked = callback;
        }

        public void agreementPageClosedCallback(AgreementPageClosedCallback callback) {
            agreementPageClosed = callback;
        }

        public void agreementPageOpenedCallback(AgreementClickedCallback callback) {
            agreementPageOpened = callback;
        }

        public void cusAgreement1ClickedCallback(CusAgreement1ClickedCallback callback) {
            cusAgreement1Clicked = callback;
        }

        public void cusAgreement2ClickedCallback(CusAgreement2ClickedCallback callback) {
            cusAgreement2Clicked = callback;
        }

        public void pageCloseCallback(PageClosedCallback callback) {
            pageClosed = callback;
        }

        public void checkboxStatusChangedCallback(CheckboxStatusChangedCallback callback) {
            checkboxStatusChanged = callback;
        }
    }
}

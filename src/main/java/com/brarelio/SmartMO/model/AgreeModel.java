/*
 * Carries the three agreement URLs, for the privacy policy, third-party terms and user agreement,
 * as read-only strings with no setters.
 */
package com.brarelio.SmartMO.model;

public class AgreeModel {
    private String privacyPolicyUrl;   //隐私条款
    private String thirdPartyUrl;   //第三方条款
    private String userAgreementUrl; //用户协议

    public final String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public final String getThirdPartyUrl() {
        return thirdPartyUrl;
    }

    public final String getUserAgreementUrl() {
        return userAgreementUrl;
    }
}

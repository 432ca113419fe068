package com.alibaba.sdk.android.push.noonesdk;

import android.app.Application;

/**
 * Stand-in for the Alibaba Cloud push SDK's PushInitConfig: the application and the app key and
 * secret handed to PushServiceFactory.init. The stand-in service keeps them and checks nothing.
 */
public class PushInitConfig {

    public final Application application;
    public final String appKey;
    public final String appSecret;

    PushInitConfig(Builder builder) {
        this.application = builder.application;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
    }

    /** Stand-in for PushInitConfig.Builder: collects the values, build() makes the config. */
    public static class Builder {

        public Application application;
        public String appKey;
        public String appSecret;

        public final Builder application(Application application) {
            this.application = application;
            return this;
        }

        public final Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public final Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public final PushInitConfig build() {
            return new PushInitConfig(this);
        }
    }
}

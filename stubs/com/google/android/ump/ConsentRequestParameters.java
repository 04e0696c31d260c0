// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, not
// served here): what a consent information request says about the user.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;
    private final String admobAppId;

    ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
        this.admobAppId = builder.admobAppId;
    }

    public boolean isTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getAdMobAppId() {
        return admobAppId;
    }

    public static class Builder {
        boolean tagForUnderAgeOfConsent;
        String admobAppId;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public Builder setAdMobAppId(String id) {
            admobAppId = id;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}

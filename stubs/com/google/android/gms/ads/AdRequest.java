// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK, not served here): the
// description of an ad request (keywords, content URL). Nothing is sent anywhere.
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final String contentUrl;

    public AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        this.contentUrl = builder.contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        final Set<String> keywords = new LinkedHashSet<>();
        String contentUrl;

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

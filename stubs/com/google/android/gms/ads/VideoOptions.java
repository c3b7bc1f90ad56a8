// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The flag is ignored here; the SDK keeps it.
         */
        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

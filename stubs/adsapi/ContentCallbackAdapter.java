package adsapi;

import fullscreen.ContentCallback;

/** AdMob stand-in (play-services-ads is not served; no network): the wrapper that carries a FullScreenContentCallback to the ad. */
public final class ContentCallbackAdapter {
    public final ContentCallback callback;

    public ContentCallbackAdapter(ContentCallback callback) {
        this.callback = callback;
    }
}

package app.ads;

public interface AdErrorListener {

    /**
     * Receives a numeric error code, its domain and a readable message.
     */
    void onAdError(int nativeErrorCode, String domain, String errorMessage);
}

package app.ads;

import location.LocationInfo;

/**
 * Callbacks for an ad being closed and for its result.
 */
public interface AdListener {

    void onClosed();

    void onAdResult(LocationInfo locationInfo);

}

package app.ads;

/**
 * The consent manager's state: Idle, LoadedResult (a form to show) or FailedResult.
 */
public interface ConsentStatus {
}

package app.callbacks;

/** Passed to AppOpenManager.showAdIfAvailable; told nothing beyond being present. */
public interface AdShowListener {
}

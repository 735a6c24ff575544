package app.ui;

/** Marks the screens the app-open ad may be shown over (AppOpenManager keeps only these). */
public interface AppOpenAdScreen {
}

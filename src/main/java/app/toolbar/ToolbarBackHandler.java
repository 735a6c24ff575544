package app.toolbar;

/** The same marker as app.ui.ToolbarBackHandler, under the name these screens implement. */
public interface ToolbarBackHandler extends app.ui.ToolbarBackHandler {
}

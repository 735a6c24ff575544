/*
 * Single callback for counter toolbar actions, told apart by an integer code.
 */
package listeners;

public interface ToolbarClickListener {

    /**
     * Receives a counter screen's toolbar action: 1 the mode item (no texts), 2 share, with the
     * zikr's text and its title.
     */
    void onEvent(int action, String title, String text);
}

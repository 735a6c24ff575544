package counters;

/** Receives the bead string's count changes: +1 forward, -1 back. */
public interface TasbeehListenerImpl {
    void onCountChanged(int delta);
}

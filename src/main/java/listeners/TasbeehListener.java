package listeners;

import counters.TasbeehListenerImpl;

/** The bead string's listener (LansalorView reports through {@link TasbeehListenerImpl}). */
public interface TasbeehListener extends TasbeehListenerImpl {
}

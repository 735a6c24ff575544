/*
 * Two entry points: text with format arguments, or plain text.
 */
package logging;

/** A logger the prayer code hands messages to. */
public interface MessageLogger {
    void logFormatted(String message, Object[] args);

    void logMessage(String text);
}

/*
 * Implementers report through isActive whether a language pick should be applied now.
 */
package language;

/** A screen that takes language picks while it is active. */
public interface LanguageSelectionListener {
    boolean isActive();
}

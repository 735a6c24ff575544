package common.text;

/** Log texts of the tasbih and names screen. */
public final class LogMessages {
    public static final String listSelectionMessage = "1 position";
}

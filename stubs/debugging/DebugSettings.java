package debugging;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: ConsentDebugSettings. */
public final class DebugSettings {
    public boolean testDevice;
    public int geography;
}

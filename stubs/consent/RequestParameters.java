package consent;

import debugging.DebugSettings;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: ConsentRequestParameters. */
public final class RequestParameters {
    public boolean tagUnderAge;
    public String appId;
    public DebugSettings debugSettings;
}

package consent;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: ConsentForm. */
public interface ConsentFormRef {
}

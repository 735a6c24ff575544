package consent;

import consentimpl.ConsentFormImpl;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the consent form's load-success listener. */
public interface SuccessListener {
    void onFormLoaded(ConsentFormImpl consentForm);
}

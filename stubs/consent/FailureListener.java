package consent;

import errors.FormError;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the consent form's load-failure listener. */
public interface FailureListener {
    void onLoadFailure(FormError error);
}

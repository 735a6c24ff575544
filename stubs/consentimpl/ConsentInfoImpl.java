package consentimpl;

import workers.UpdateWorker;

/**
 * Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: ConsentInformation. This stand-in's region needs no consent, so ads may always be
 * requested and no form is ever loaded.
 */
public final class ConsentInfoImpl {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final UpdateWorker worker = new UpdateWorker();

    public boolean canRequestAds() {
        return true;
    }
}

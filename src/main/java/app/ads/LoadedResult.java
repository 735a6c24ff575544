/*
 * Consent status carrying the loaded consent form; equality, hash and string form all depend on
 * that form.
 */
package app.ads;

import consent.ConsentFormRef;
import consentimpl.ConsentFormImpl;
import support.Checks;

public final class LoadedResult implements ConsentStatus {
    public final ConsentFormRef form;

    public LoadedResult(ConsentFormImpl consentForm) {
        this.form = consentForm;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadedResult)) {
            return false;
        }
        if (Checks.areEqual(this.form, ((LoadedResult) object).form)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls form.hashCode() directly, so this needs a non-null form; a null one throws
        // NullPointerException.
        return form.hashCode();
    }

    @Override
    public String toString() {
        return "Loaded(form=" + this.form + ")";
    }
}

/*
 * Consent status for a failed form load: a value class whose equality, hash and string form depend
 * only on the error, which may be null.
 */
package app.ads;

import errors.FormError;
import support.Checks;

public final class FailedResult implements ConsentStatus {
    public final FormError error;

    public FailedResult(FormError t) {
        this.error = t;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FailedResult)) {
            return false;
        }
        if (!Checks.areEqual(this.error, ((FailedResult) object).error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FormError error = this.error;
        // A null error hashes to 0, which keeps hashCode consistent with equals when two
        // Failed(null) values compare equal.
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + this.error + ")";
    }
}

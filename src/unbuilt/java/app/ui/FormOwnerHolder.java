package app.ui;

import callbacks.OwnerCallback;

/**
 * Holds the location activity as an OwnerCallback. It adds no behaviour.
 */
public final class FormOwnerHolder implements OwnerCallback {
    public final LocationBaseActivity owner;

    public FormOwnerHolder(LocationBaseActivity locationBaseActivity) {
        this.owner = locationBaseActivity;
    }
}

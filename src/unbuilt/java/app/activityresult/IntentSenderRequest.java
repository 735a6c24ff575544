/*
 * Parcelable request holding an IntentSender, an optional fill-in Intent and two int flag fields.
 * writeToParcel() writes the sender, the fill-in intent, flagsMask and flagsValues in that order,
 * and writeParcelable also accepts a null fill-in intent. Its creator is a ParcelCreator built
 * with selector 1, and reading back must follow the same order.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(1);
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;
    public final IntentSender intentSender;

    public IntentSenderRequest(IntentSender intentSender2, Intent intent, int i7, int i10) {
        h6.f_2.m(intentSender2, "intentSender");
        this.intentSender = intentSender2;
        this.fillInIntent = intent;
        this.flagsMask = i7;
        this.flagsValues = i10;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i7) {
        h6.f_2.m(parcel, "dest");
        parcel.writeParcelable(this.intentSender, i7);
        parcel.writeParcelable(this.fillInIntent, i7);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}

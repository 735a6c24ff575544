/*
 * Parcelable holder for a result code and an optional Intent. The parcel form is the code, then a
 * 0/1 presence flag, then the Intent only when the flag is 1. The Parcel constructor reads these
 * back in the same order, so the two must change together. toString() shows -1 as RESULT_OK and 0
 * as RESULT_CANCELED, and prints any other code as a number.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    /**
     * Built with selector 0; IntentSenderRequest uses the same ParcelCreator class with 1.
     */
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(0);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int i7) {
        this.resultCode = i7;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int i7 = this.resultCode;
        if (i7 != -1) {
            if (i7 != 0) {
                str = String.valueOf(i7);
            } else {
                str = "RESULT_CANCELED";
            }
        } else {
            str = "RESULT_OK";
        }
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i7) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        if (intent == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            intent.writeToParcel(parcel, i7);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.resultCode = parcel.readInt();
        // A flag of 0 means no Intent was written, so data becomes null and nothing more is read.
        this.data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}

package k5;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under the name the decompiled code uses. */
public class g_2 extends BottomSheetDialog {
    public g_2(Context context) {
        super(context);
    }
}

package app.activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Pairs a callback with the contract whose parseResult() builds the callback's value from a result
 * code and intent.
 */
public final class CallbackAndContract {
    public CallbackAndContract(ActivityResultCallback activityResultCallback, ActivityResultContract activityResultContract) {
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;
}

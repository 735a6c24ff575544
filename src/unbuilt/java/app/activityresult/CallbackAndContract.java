package app.activityresult;

/**
 * Pairs a callback with the contract whose y() builds the callback's value from a result code and
 * intent.
 */
public final class CallbackAndContract {
    public CallbackAndContract(ActivityResultCallback activityResultCallback, d.a_2 activityResultContract) {
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    public final ActivityResultCallback callback;
    public final d.a_2 contract;
}

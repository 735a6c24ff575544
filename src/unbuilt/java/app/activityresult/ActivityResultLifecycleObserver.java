/*
 * Ties one registry key to a lifecycle. On ON_START it installs the callback and contract under
 * the key and hands over any result that was waiting for that key. On ON_STOP it removes only the
 * callback entry, and on ON_DESTROY it unregisters the key in full. All other events are ignored.
 */
package app.activityresult;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public ActivityResultLifecycleObserver(ActivityResultRegistry activityResultRegistry, String str, t6.c_2 activityResultCallback, d.d_2 activityResultContract) {
        this.registry = activityResultRegistry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = activityResultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String str = this.key;
        ActivityResultRegistry activityResultRegistry = this.registry;
        if (!equals) {
            if (Lifecycle.Event.ON_STOP.equals(event)) {
                // The request code mapping stays in place, so dispatchResult() stores a result
                // that arrives while stopped in pendingResultData, and the next ON_START delivers
                // it.
                activityResultRegistry.keyToCallback.remove(str);
                return;
            } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
                activityResultRegistry.unregister(str);
                return;
            } else {
                return;
            }
        } else {
            CallbackAndContract callbackAndContract = new CallbackAndContract(this.callback, this.contract);
            activityResultRegistry.keyToCallback.put(str, callbackAndContract);
            HashMap hashMap = activityResultRegistry.pendingResults;
            // A pendingResults value reaches the callback as it is, without going through the
            // contract.
            if (hashMap.containsKey(str)) {
                Object obj = hashMap.get(str);
                hashMap.remove(str);
                callbackAndContract.callback.onActivityResult(obj);
            }
            Bundle bundle = activityResultRegistry.pendingResultData;
            // A stored ActivityResult is removed before the callback runs and is parsed by
            // contract.y() from its data and code, so each stored result is delivered at most
            // once.
            ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
            if (activityResult != null) {
                bundle.remove(str);
                callbackAndContract.callback.onActivityResult(callbackAndContract.contract.y(activityResult.data, activityResult.resultCode));
            }
        }
    }

    public final ActivityResultCallback callback;
    public final d.a_2 contract;
    public final String key;
    public final ActivityResultRegistry registry;
}

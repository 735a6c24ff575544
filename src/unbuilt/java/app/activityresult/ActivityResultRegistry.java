/*
 * Maps string keys to int request codes at or above 65536 and routes each incoming result to the
 * callback registered for its code. register() assigns the code, stores the callback with its
 * contract, flushes any result already waiting for the key and returns a launcher.
 * dispatchResult() delivers directly only when a callback exists and the key is in launchedKeys;
 * otherwise it parks the result as an ActivityResult. unregister() removes the callback, drops
 * pending results with a warning and detaches the key's lifecycle observers. Subclasses supply
 * onLaunch().
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActivityResultRegistry {
    public ActivityResultRegistry() {
        this.codeToKey = new HashMap();
        this.keyToCode = new HashMap();
        this.keyToLifecycleObservers = new HashMap();
        this.launchedKeys = new ArrayList();
        this.keyToCallback = new HashMap();
        this.pendingResults = new HashMap();
        this.pendingResultData = new Bundle();
    }

    public abstract void onLaunch(int i7, d.a_2 activityResultContract, Object obj);

    /**
     * Returns false only when the code was never assigned to a key. Every other path returns true,
     * whether the result was delivered or stored.
     */
    public final boolean dispatchResult(int i7, int i10, Intent intent) {
        String str = (String) this.codeToKey.get(i7);
        if (str == null) {
            return false;
        }
        HashMap hashMap = this.keyToCallback;
        CallbackAndContract callbackAndContract = (CallbackAndContract) hashMap.get(str);
        if (callbackAndContract != null) {
            ActivityResultCallback activityResultCallback = callbackAndContract.callback;
            // Direct delivery needs both a callback and an outstanding launch. The key then leaves
            // launchedKeys, so a second result for the same code is stored instead of delivered.
            if (activityResultCallback != null && this.launchedKeys.contains(str)) {
                activityResultCallback.onActivityResult(callbackAndContract.contract.y(intent, i10));
                this.launchedKeys.remove(str);
                return true;
            }
        }
        // putParcelable replaces any earlier ActivityResult under the key. pendingResults is
        // cleared so that a later flush does not also hand over an older value.
        this.pendingResults.remove(str);
        this.pendingResultData.putParcelable(str, new ActivityResult(intent, i10));
        return true;
    }

    public final ActivityResultLauncher register(String str, d.a_2 activityResultContract, ActivityResultCallback activityResultCallback) {
        // A key that already has a code keeps it, so registering again reuses the same request
        // code.
        generateRequestCode(str);
        this.keyToCallback.put(str, new CallbackAndContract(activityResultCallback, activityResultContract));
        HashMap hashMap = this.pendingResults;
        // Results that arrived before registration are flushed at once: a pendingResults value is
        // passed as it is, and a stored ActivityResult goes through contract.y() first.
        if (hashMap.containsKey(str)) {
            Object obj = hashMap.get(str);
            hashMap.remove(str);
            activityResultCallback.onActivityResult(obj);
        }
        Bundle bundle = this.pendingResultData;
        ActivityResult activityResult = (ActivityResult) bundle.getParcelable(str);
        if (activityResult != null) {
            bundle.remove(str);
            activityResultCallback.onActivityResult(activityResultContract.y(activityResult.data, activityResult.resultCode));
        }
        return new ActivityResultLauncher(this, str, activityResultContract, 1);
    }

    // Picks a random unused request code at or above 65536 for the key, once.
    public final void generateRequestCode(String str) {
        HashMap hashMap = this.keyToCode;
        if (((Integer) hashMap.get(str)) == null) {
            k9.d_2.p.getClass();
            // The bound 2147418112 plus the 65536 offset equals 2147483648, so a draw of at most
            // 2147418111 yields at most Integer.MAX_VALUE, and the sum stays in int range.
            int nextInt = k9.d_2.q.a().nextInt(2147418112);
            while (true) {
                int i7 = nextInt + 65536;
                HashMap hashMap2 = this.codeToKey;
                // A code already held by another key is drawn again until a free one turns up.
                // Both maps are written together, so they stay exact inverses.
                if (!hashMap2.containsKey(Integer.valueOf(i7))) {
                    hashMap2.put(Integer.valueOf(i7), str);
                    hashMap.put(str, Integer.valueOf(i7));
                    return;
                } else {
                    k9.d_2.p.getClass();
                    nextInt = k9.d_2.q.a().nextInt(2147418112);
                }
            }
        }
    }

    public final void unregister(String str) {
        // A key still in launchedKeys keeps its code, so a result for that launch still matches in
        // dispatchResult() and is stored rather than rejected.
        if (!this.launchedKeys.contains(str)) {
            Integer code = (Integer) this.keyToCode.remove(str);
            if (code != null) {
                this.codeToKey.remove(code);
            }
        }
        this.keyToCallback.remove(str);
        HashMap hashMap2 = this.pendingResults;
        if (hashMap2.containsKey(str)) {
            StringBuilder p3 = a.h_2.p("Dropping pending result for request ", str, ": ");
            p3.append(hashMap2.get(str));
            Log.w("ActivityResultRegistry", p3.toString());
            hashMap2.remove(str);
        }
        Bundle bundle = this.pendingResultData;
        if (bundle.containsKey(str)) {
            StringBuilder p4 = a.h_2.p("Dropping pending result for request ", str, ": ");
            p4.append((Parcelable) bundle.getParcelable(str));
            Log.w("ActivityResultRegistry", p4.toString());
            bundle.remove(str);
        }
        HashMap hashMap = this.keyToLifecycleObservers;
        LifecycleContainer lifecycleContainer = (LifecycleContainer) hashMap.get(str);
        if (lifecycleContainer != null) {
            ArrayList observers = lifecycleContainer.observers;
            // Every observer attached for the key is removed from its lifecycle before the list is
            // cleared and the entry dropped. This includes the observer whose ON_DESTROY called
            // this method.
            for (LifecycleEventObserver removeObserver : (ArrayList<LifecycleEventObserver>) observers) {
                lifecycleContainer.lifecycle.removeObserver(removeObserver);
            }
            observers.clear();
            hashMap.remove(str);
        }
    }

    public final HashMap codeToKey;
    public final Bundle pendingResultData;
    public final HashMap pendingResults;
    /**
     * The only non-final field. dispatchResult() removes a key from it once that key's result has
     * been delivered.
     */
    public ArrayList launchedKeys;
    public final HashMap keyToLifecycleObservers;
    public final transient HashMap keyToCallback;
    public final HashMap keyToCode;
}

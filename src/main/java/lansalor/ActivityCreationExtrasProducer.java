/*
 * Supplies CreationExtras lazily. When Kotlin code invokes it, Function0's invoke calls a(), a()
 * calls creationExtras(), and creationExtras() asks fragment.Z() at that moment. Both switches
 * route every providerType, including negatives and values above 2, to the same call, so the
 * stored type is only carried along.
 */
package lansalor;

import e1.y_2;
import h9.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier handed to the view-model lookup. Every providerType yields the same
 * value.
 */
public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final int providerType;
    public final y_2 fragment;

    /**
     * Only stores the fragment; Z() is read on each call, not here.
     */
    public ActivityCreationExtrasProducer(y_2 fragment, int providerType) {
        // Arity 0 tells Kotlin's Lambda this is a no-argument function.
        super(0);
        this.providerType = providerType;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.providerType) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            case 2:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    // Creation extras of the hosting activity.
    public final CreationExtras creationExtras() {
        // Every path assigns extras in one of the four cases, and the value is returned as it is,
        // with no null check.
        CreationExtras extras;
        int providerType = this.providerType;
        y_2 fragment = this.fragment;
        // All four cases are identical, so providerType never changes the result.
        switch (providerType) {
            case 0:
                extras = fragment.Z().a();
                break;
            case 1:
                extras = fragment.Z().a();
                break;
            case 2:
                extras = fragment.Z().a();
                break;
            default:
                extras = fragment.Z().a();
                break;
        }
        return extras;
    }
}

/*
 * One handler class covers three cancellation actions chosen by kind: 0 cancels a Future, 1
 * disposes a Disposable, and any other value invokes a function with the cause. handle must have
 * the type that matches kind, or the cast throws ClassCastException.
 */
package coroutines.core;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelHandler extends CancelHandlerBase {
    public final int kind;
    public final Object handle;

    public CancelHandler(Object handle, int kind) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final void onCancel(Throwable cause) {
        int kind = this.kind;
        Object target = this.handle;
        switch (kind) {
            case 0:
                // The future is cancelled only for a non-null cause, and false means a task that
                // is already running is not interrupted.
                if (cause != null) {
                    ((Future) target).cancel(false);
                }
                break;
            case 1:
                ((Disposable) target).dispose();
                break;
            default:
                ((Function1) target).invoke(cause);
                break;
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing, and the result is always Unit.
        switch (this.kind) {
            case 0:
                onCancel((Throwable) object);
                return unit;
            case 1:
                onCancel((Throwable) object);
                return unit;
            default:
                onCancel((Throwable) object);
                return unit;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelFutureOnCancel[" + (Future) this.handle + "]";
            case 1:
                return "DisposeOnCancel[" + (Disposable) this.handle + "]";
            default:
                // The function's class name plus this handler's hex address tells instances apart
                // in debug output.
                return "InvokeOnCancel[" + ((Function1) this.handle).getClass().getSimpleName() + "@" + DebugNames.hexAddress(this) + "]";
        }
    }
}

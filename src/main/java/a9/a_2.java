package a9;

/** kotlin.coroutines.intrinsics.CoroutineSingletons under the name the decompiled code uses. */
public enum a_2 {
    COROUTINE_SUSPENDED
}

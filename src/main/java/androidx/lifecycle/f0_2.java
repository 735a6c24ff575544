package androidx.lifecycle;

/** MutableLiveData under the name the decompiled code uses: h = postValue, i = setValue. */
public class f0_2<T> extends d0_2<T> {
    public void h(T value) {
        postValue(value);
    }

    public void i(T value) {
        setValue(value);
    }
}

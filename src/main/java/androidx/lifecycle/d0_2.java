package androidx.lifecycle;

/**
 * LiveData under the name the decompiled code uses: d = getValue, e = observe. It can mirror another
 * LiveData (e.g. one that Room returns).
 */
public class d0_2<T> extends MediatorLiveData<T> {
    public d0_2() {
    }

    public d0_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}

package r2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** ViewModelProvider under the name the decompiled code uses: m = get. */
public class u_2 extends ViewModelProvider {
    public u_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ViewModel m(Class modelClass) {
        return get(modelClass);
    }
}

/*
 * Creates TasbeehViewModel instances around the single LansalorDao given at construction. Any
 * other requested class throws IllegalArgumentException.
 */
package app.lansalor.db;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import viewmodel.TasbeehViewModel;

public final class LansalorViewModelFactory implements ViewModelProvider.Factory {
    public LansalorViewModelFactory(LansalorDao lansalorDao) {
        h6.f_2.m(lansalorDao, "lansalorDao");
        this.lansalorDao = lansalorDao;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom lets a request for TasbeehViewModel or any supertype of it pass, while
        // a request for a subclass is rejected.
        if (!cls.isAssignableFrom(TasbeehViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new TasbeehViewModel(this.lansalorDao);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return create(cls);
    }

    public final LansalorDao lansalorDao;
}

/*
 * Each getter forwards the title to one LansalorDao query and returns that LiveData as is; the
 * view model keeps no state beyond the DAO.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.lansalor.db.LansalorDao;

/**
 * The counter screens' view model: the count, target and all-time total of one phrase, keyed by
 * its English title, straight from the lansalor store.
 */
public final class TasbeehViewModel extends ViewModel {
    public final LansalorDao dao;

    public TasbeehViewModel(LansalorDao dao) {
        this.dao = dao;
    }

    public final LiveData<Integer> getCount(String title) {
        return dao.getCount(title);
    }

    public final LiveData<Integer> getTarget(String title) {
        return dao.getTarget(title);
    }

    /**
     * Despite its name, this reads getLansalorCount.
     */
    public final LiveData<Integer> getProgress(String title) {
        return dao.getLansalorCount(title);
    }
}

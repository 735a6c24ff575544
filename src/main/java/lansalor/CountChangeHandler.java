/*
 * Forwards a nullable count to one of two paths. With a count, it subscribes to the view model's
 * target LiveData for the zikr key and hands each target to ZikrTargetCallback along with the
 * count and the captured fragment data. With no count, it logs the shared navigation counter and
 * opens the counter screen directly. The four captured values are set once in the constructor and
 * read on every call.
 */
package lansalor;

import androidx.lifecycle.LiveData;
import compass.ui.ObserverAdapter;
import e1.h1_2;
import flags.AdFlags;
import h9.Function1;
import kotlin.jvm.internal.Lambda;
import viewmodel.TasbeehViewModel;
import kotlin.Unit;

public final class CountChangeHandler extends Lambda implements Function1 {
    public final String $engTrans;
    public final DailyAzkarFragment $fragment;
    public final String $zikarKey;
    public final int $zikartotalCount;

    public CountChangeHandler(DailyAzkarFragment fragment, String zikarKey, String engTrans, int zikarTotalCount) {
        super(1);
        this.$fragment = fragment;
        this.$zikarKey = zikarKey;
        this.$engTrans = engTrans;
        this.$zikartotalCount = zikarTotalCount;
    }

    @Override
    public final Object k(Object value) {
        Integer count = (Integer) value;
        DailyAzkarFragment fragment = this.$fragment;
        String zikarKey = this.$zikarKey;
        if (count != null) {
            LiveData zikarData = ((TasbeehViewModel) fragment.viewModel.getValue()).getTarget(zikarKey);
            h1_2 owner = fragment.y();
            // Each call with a non-null count adds another observer to the target LiveData, tied
            // to the fragment's y() owner.
            zikarData.observe(owner, new ObserverAdapter(3, new ZikrTargetCallback(count, this.$fragment, this.$engTrans, this.$zikarKey, this.$zikartotalCount)));
        } else {
            ra.b_2 logger = ra.d_2.a;
            logger.h("database1122");
            logger.b("else--" + AdFlags.navigationCount);
            // openZikarCounter takes (totalCount, arabic, engTransZikar), so engTrans fills its
            // arabic parameter and zikarKey fills its engTransZikar parameter.
            fragment.openZikarCounter(this.$zikartotalCount, this.$engTrans, zikarKey);
        }
        return Unit.INSTANCE;
    }
}

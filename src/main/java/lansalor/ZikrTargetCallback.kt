/*
 * The count is captured when the callback is built, and the target arrives later through invoke.
 */
package lansalor

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens a daily zikr's counter once its saved target is known: a zikr already counted up to its
 * target starts again from 0, any other goes on from its saved count.
 */
class ZikrTargetCallback(
    private val count: Int?,
    private val fragment: DailyAzkarFragment,
    private val arabic: String,
    private val engKey: String,
    private val total: Int,
) : (Int?) -> Unit {
    override fun invoke(target: Int?) {
        // Kotlin == on Int? compares values: a count of 33 against a target of 33 resets, 10
        // against 33 reopens, and two nulls also reset.
        if (count == target) {
            fragment.lifecycleScope.launch(Dispatchers.IO) { resetCountAndOpenCounter(fragment, engKey, arabic, total) }
        } else {
            fragment.openZikarCounter(total, arabic, engKey)
        }
    }
}

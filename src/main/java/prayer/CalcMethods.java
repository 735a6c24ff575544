/*
 * Maps the app's 1-based method indexes and stored method keys to Adhan calculation methods and
 * their string resources. BY_INDEX and LABELS are parallel arrays: entry i of one belongs with
 * entry i of the other, so both must change together.
 */
package prayer;

import com.batoulapps.adhan.CalculationMethod;

import taltadex.qiblafinder.truenorthcompass.R;

/** Calculation methods by the app's index: 1 Muslim World League ... 11 Other. */
public final class CalcMethods {
    private static final CalculationMethod[] BY_INDEX = {CalculationMethod.MUSLIM_WORLD_LEAGUE,
            CalculationMethod.EGYPTIAN, CalculationMethod.KARACHI, CalculationMethod.UMM_AL_QURA,
            CalculationMethod.DUBAI, CalculationMethod.MOON_SIGHTING_COMMITTEE, CalculationMethod.NORTH_AMERICA,
            CalculationMethod.KUWAIT, CalculationMethod.QATAR, CalculationMethod.SINGAPORE, CalculationMethod.OTHER};

    private static final int[] LABELS = {R.string.muslim_world_league, R.string.egyptian, R.string.karachi,
            R.string.umm_al_qura, R.string.dubai, R.string.moon_sighting_committee, R.string.north_america,
            R.string.kuwait, R.string.qatar, R.string.singapore, R.string.other};

    /**
     * The label of a stored method key (the Adhan method's name with spaces, as the prayer settings
     * store it), so that it matches the translated labels in any language.
     */
    public static int labelOf(String key) {
        for (int i = 0; i < BY_INDEX.length; i++) {
            // The key is matched by turning its spaces back into underscores. For example, "UMM AL
            // QURA" becomes UMM_AL_QURA at index 3 and yields R.string.umm_al_qura. A null key
            // matches no entry.
            if (BY_INDEX[i].name().equals(key == null ? null : key.replace(' ', '_'))) {
                return LABELS[i];
            }
        }
        // Unknown and null keys both fall back to the moon-sighting committee label.
        return R.string.moon_sighting_committee;
    }

    public static CalculationMethod forIndex(int index) {
        // Valid indexes run from 1 to 11; 0 or 12 throws ArrayIndexOutOfBoundsException.
        return BY_INDEX[index - 1];
    }
}

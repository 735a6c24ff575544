package prayer;

import com.batoulapps.adhan.CalculationMethod;

/** Calculation methods by the app's index: 1 Muslim World League ... 11 Other. */
public final class CalcMethods {
    private static final CalculationMethod[] BY_INDEX = {CalculationMethod.MUSLIM_WORLD_LEAGUE,
            CalculationMethod.EGYPTIAN, CalculationMethod.KARACHI, CalculationMethod.UMM_AL_QURA,
            CalculationMethod.DUBAI, CalculationMethod.MOON_SIGHTING_COMMITTEE, CalculationMethod.NORTH_AMERICA,
            CalculationMethod.KUWAIT, CalculationMethod.QATAR, CalculationMethod.SINGAPORE, CalculationMethod.OTHER};

    public static CalculationMethod forIndex(int index) {
        return BY_INDEX[index - 1];
    }
}

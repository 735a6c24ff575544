/*
 * Takes a method's Adhan parameters (Fajr and Isha angles, method, Isha interval and method
 * adjustments) and sets the Asr madhab on them. create reads 2 as Hanafi and every other value, 0
 * included, as Shafi.
 */
package prayer;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Madhab;

/** A method's calculation parameters with the Asr school: 1 Shafi, 2 Hanafi. */
public final class CalcParams extends CalculationParameters {
    private CalcParams(CalculationParameters base, Madhab madhab) {
        super(base.fajrAngle, base.ishaAngle, base.method);
        ishaInterval = base.ishaInterval;
        methodAdjustments = base.methodAdjustments;
        this.madhab = madhab;
    }

    public static CalcParams create(CalculationMethod method, int madhab) {
        return new CalcParams(method.getParameters(), madhab == 2 ? Madhab.HANAFI : Madhab.SHAFI);
    }
}

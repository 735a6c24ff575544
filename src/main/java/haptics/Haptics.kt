package haptics

import android.os.VibrationEffect

/** The short buzz of one counted tap. */
fun createVibrationEffect(): VibrationEffect =
    VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE)

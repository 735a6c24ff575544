/*
 * Handles three kinds of taps on the zikr counter screen, chosen by ID: 0 opens a numeric dialog
 * for the target, 1 resets the count and saves, and any other value counts one tap. Each path
 * reads the numbers shown in ZikrCounterFragment's TextViews, strips slashes where it calls
 * replace, and writes the results back to the fragment's fields. Saving is done by coroutines
 * launched on Dispatchers.IO in the fragment's lifecycleScope. The dialog path connects
 * DigitsValidationWatcher, DismissDialogClickListener and InputDialogClickListener to the dialog's
 * views.
 */
package lansalor

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Vibrator
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import h6.f_2
import haptics.createVibrationEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taltadex.qiblafinder.truenorthcompass.R
import ra.d_2

/**
 * ID never changes after construction, so one instance always takes the same branch of onClick.
 */
class CounterClickListener(
    private val fragment: ZikrCounterFragment, private val ID: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (ID) {
            0 -> {
                val dialog = Dialog(
                    fragment.requireActivity(), R.style.CustomAlertDialog1
                )
                // The content view is set before show so the findViewById lookups below find the
                // layout's views.
                dialog.setContentView(R.layout.customdialogbox)
                dialog.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                // The keyboard is forced open, and the field also requests focus below, so a
                // number can be typed at once.
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                dialog.show()

                val edtTitle = dialog.findViewById<EditText>(R.id.ed_title)
                val btnSave = dialog.findViewById<TextView>(R.id.btn_save)
                val btnUnselect = dialog.findViewById<TextView>(R.id.btn_unselect)
                val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)

                val totalCount = fragment.counterTotal
                // The field is prefilled with the current target without its slash, so "/33" puts
                // 33 in the field.
                if (totalCount.text.toString() != "0") {
                    edtTitle.setText(totalCount.text.toString().replace("/", ""))
                }


                // The save button is shown straight away only when lansalorCount is 0.
                if (fragment.lansalorCount == 0) {
                    btnSave.visibility = View.VISIBLE
                    btnUnselect.visibility = View.INVISIBLE
                }


                val window = dialog.window
                if (window != null) {
                    val displayMetrics = Resources.getSystem().displayMetrics // Get system display metrics
                    val bounds = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

                    // The dialog is 96% of the screen width, so a 1080-pixel display gives (1080 *
                    // 0.96).toInt() = 1036 pixels, and its height wraps the content.
                    window.setLayout((bounds.width() * 0.96f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The numeric input type, focus and watcher are set only when the dialog has a
                    // window, together with the sizing.
                    edtTitle?.inputType = InputType.TYPE_CLASS_NUMBER
                    edtTitle?.requestFocus()
                    edtTitle?.addTextChangedListener(DigitsValidationWatcher(edtTitle, btnSave, btnUnselect,1))
                }

                btnCancel.setOnClickListener(DismissDialogClickListener(dialog, 1))
                // The EditText itself is passed rather than its current text, so its content when
                // Save is pressed is available.
                btnSave.setOnClickListener(InputDialogClickListener(edtTitle, fragment, dialog))
            }

            1 -> {
                // A reset sets counterValue to 0 and reloads targetCount and lansalorCount from
                // the screen, so "/100" gives targetCount 100. Only the total text has slashes
                // removed, so totalLansalorText must hold plain digits or toInt throws
                // NumberFormatException.
                fragment.counterValue = 0
                fragment.targetCount = fragment.counterTotal.text.toString().replace("/", "").toInt()
                fragment.lansalorCount = fragment.totalLansalorText.text.toString().toInt()
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    SaveLansalorCoroutine(fragment, null).invoke(this, null)
                }
            }

            else -> {
                // The count is rebuilt from the visible texts on every tap, and any non-numeric
                // text throws NumberFormatException from toInt.
                val total = fragment.counterTotal.text.toString().replace("/", "").toInt()
                val lansalorTotal = fragment.totalLansalorText.text.toString().replace("/", "").toInt()
                fragment.lansalorCount = lansalorTotal
                val currentCount = fragment.countingText.text.toString().replace("/", "").toInt()
                // A displayed count of "32" gives counterValue 33, which is then checked against
                // total.
                fragment.counterValue = (currentCount  + 1)

                // Handle vibration in the ClickListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Vibration needs API 26, the "vibration" preference (default false) and a
                    // device that reports a vibrator.
                    if (f_2.z(fragment.requireActivity()).a.getBoolean("vibration", false)) {
                        (fragment.requireActivity()
                            .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).apply {
                            if (hasVibrator()) {
                                vibrate(createVibrationEffect())
                            }
                        }
                    }
                }
                // Handle media player in the ClickListener
                if (f_2.z(fragment.requireActivity()).a.getBoolean("mediaplayer", false)) {
                    (fragment.mediaPlayer?.apply {
                        // The sound is rewound to 0 before each start so that quick taps replay it
                        // from the beginning, and a null mediaPlayer skips this.
                        seekTo(0)
                        start()
                    })
                }
                // Within a non-zero target, the progress maximum follows the target,
                // lansalorCount advances and the state is saved on IO. Otherwise nothing is saved
                // and counterValue keeps its value.
                if (fragment.counterValue <= total && total != 0) {
                    (fragment.progressBar).max = total
                    // lansalorCount was just reloaded from totalLansalorText, so it ends as that
                    // value plus one.
                    fragment.lansalorCount ++
                    d_2.a.h("progress")
                    d_2.a.b("${total}if")
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // The total read at tap time is passed into the coroutine.
                        SaveCountCoroutine(fragment, total, null).invoke(this, null)
                    }
                } else {
                    // The sound is paused only if it is playing, so the completion toast is not
                    // heard over the click sound.
                    if (fragment.mediaPlayer?.isPlaying == true) {
                        fragment.mediaPlayer?.pause()
                    }
                    // The toast also appears when total is 0, because that value fails the check
                    // above.
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.completed_toast), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}

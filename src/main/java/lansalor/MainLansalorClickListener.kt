/*
 * Handles taps on the Lansalor counter screen with the same three-way split by ID as
 * CounterClickListener: 0 opens the target dialog, 1 resets and saves, and any other value counts
 * a tap. State lives on LansalorCounterFragment and is rebuilt on each click from its TextViews.
 * Unlike CounterClickListener, vibration and sound happen only for counted taps, and a zero total
 * returns after the values have been reloaded. Going past the target sets counterValue back to 0
 * and saves through SaveWrappedCountCoroutine instead of showing a toast.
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
import androidx.lifecycle.lifecycleScope
import h6.f_2
import haptics.createVibrationEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taltadex.qiblafinder.truenorthcompass.R
import ra.d_2

/**
 * ID is fixed for the life of the listener, and the dialog branch passes it on to
 * DismissDialogClickListener.
 */
class MainLansalorClickListener(
    private val fragment: LansalorCounterFragment,
    private val ID: Int,
) : View.OnClickListener {
      override fun onClick(view: View) {
          when (ID) {
              0 -> {
                  val dialog = Dialog(
                      fragment.requireActivity(), R.style.CustomAlertDialog1
                  )
                  dialog.setContentView(R.layout.customdialogbox)
                  dialog.window?.setBackgroundDrawable(
                      ColorDrawable(Color.TRANSPARENT)
                  )
                  // The keyboard is kept visible so the target can be typed as soon as the dialog
                  // opens.
                  dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                  dialog.show()

                  val edtTitle = dialog.findViewById<EditText>(R.id.ed_title)
                  val btnSave = dialog.findViewById<TextView>(R.id.btn_save)
                  val btnUnselect = dialog.findViewById<TextView>(R.id.btn_unselect)
                  val btnCancel = dialog.findViewById<TextView>(R.id.btn_cancel)

                  val total = fragment.counterTotal.text.toString()
                  if (total != "0") {
                      edtTitle.setText(total.replace("/", ""))
                  }

                  val initialCount = fragment.countingText.text
                  // Here the save button is shown at once based on the displayed count, whereas
                  // CounterClickListener uses lansalorCount.
                  if (initialCount != "0") {
                      btnSave.visibility = View.VISIBLE
                      btnUnselect.visibility = View.INVISIBLE
                  }


                  val window = dialog.window
                  if (window != null) {
                      val displayMetrics = Resources.getSystem().displayMetrics
                      val bounds = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

                      // The width is 96% of the screen width, so 1440 pixels gives 1382, and the
                      // height wraps the content.
                      window.setLayout((bounds.width() * 0.96f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                      edtTitle?.inputType = InputType.TYPE_CLASS_NUMBER
                      edtTitle?.requestFocus()
                      // The watcher gets 0 as its last argument here, while CounterClickListener
                      // passes 1.
                      edtTitle?.addTextChangedListener(DigitsValidationWatcher(edtTitle, btnSave, btnUnselect,0))


                  }


                  // ID is always 0 in this branch, so the dismiss listener receives 0.
                  btnCancel.setOnClickListener(DismissDialogClickListener(dialog, ID))
                  // The argument order differs from the zikr screen: the fragment comes first,
                  // then the EditText and the dialog.
                  btnSave.setOnClickListener(InputDialogClickListener(fragment, edtTitle, dialog))
              }

              1 -> {
                  // A reset clears counterValue and reloads targetCount and lansalorCount. The
                  // lansalor text is converted without removing slashes, so it must be plain
                  // digits.
                  fragment.counterValue = 0
                  val total = fragment.counterTotal.text.toString()
                  fragment.targetCount = total.replace("/", "").toInt()
                  val lansalorTotal = fragment.totalLansalorText.text.toString()
                  fragment.lansalorCount = lansalorTotal.toInt()
                  // Saving runs on the IO dispatcher within the fragment's lifecycle.
                  fragment.lifecycleScope.launch(Dispatchers.IO) {
                      SaveCounterStateCoroutine(fragment, null).invoke(this, null)
                  }
              }

              else -> {
                  // Each tap rebuilds total, lansalorCount and the current count from the screen,
                  // so "/33" gives a total of 33.
                  val total = fragment.counterTotal.text.toString().replace("/", "").toInt()
                  val lansalorTotal = fragment.totalLansalorText.text.toString().replace("/", "").toInt()
                  fragment.lansalorCount = lansalorTotal
                  val currentCount = fragment.countingText.text.toString().replace("/", "").toInt()
                  fragment.counterValue = currentCount  + 1


                  // With total 33, a displayed count of 32 gives 33 and is counted, a displayed
                  // count of 33 gives 34 and resets to 0, and a total of 0 returns.
                  if (fragment.counterValue <= total && total != 0) {

                      // Handle vibration in the ClickListener
                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
                          (fragment.tapSoundPlayer?.apply {
                              seekTo(0)
                              start()
                          })
                      }

                      val circularProgressBar = fragment.circularProgressBar
                      // The maximum is set again on every counted tap, so a changed target takes
                      // effect at once.
                      circularProgressBar.setMax(total)
                      // The all-time total goes up by one for each counted tap, so 7 becomes 8, before
                      // the state is saved.
                      fragment.lansalorCount++
                      d_2.a.h("progress")
                      d_2.a.b("${total}if")
                      fragment.lifecycleScope.launch(Dispatchers.IO) {
                          // The coroutine receives the total read at tap time.
                          SaveTargetCoroutine(fragment, total, null).invoke(this, null)
                      }
                  }
                  else if(total == 0){
                      // lansalorCount and counterValue keep the values assigned above, and nothing
                      // is saved.
                      return
                  }
                  else {
                      // Going past the target resets the count to 0 instead of stopping, and
                      // lansalorCount is not increased for this tap.
                      fragment.counterValue = 0
                      d_2.a.h("progress")
                      d_2.a.b("${total}else")
                      fragment.lifecycleScope.launch(Dispatchers.IO) {
                          // The reset state is saved on IO through a coroutine separate from the
                          // one for counted taps.
                          SaveWrappedCountCoroutine(fragment, total, null).invoke(this, null)
                      }
                  }
              }
          }
      }
}

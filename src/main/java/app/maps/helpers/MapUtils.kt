/*
 * Static helpers for an Activity: opening links and a mail composer through implicit intents, a
 * short vibration, location-permission bookkeeping, and several bottom sheets and a loading
 * dialog. Permission state lives in permissionPrefs(activity). Its isRequested and dontAskAgain
 * flags are written by updatePermissionState and showPermissionBottomSheet, and the latter reads
 * dontAskAgain to relabel its allow button. The bottom-sheet helpers share one sequence: inflate a
 * layout against the activity's bottomSheetContainerID view, set it as dialog content, show it,
 * then attach click listeners. inputMethodManager is shared state that hideKeyboard uses once and
 * then clears.
 */
package app.maps.helpers

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.net.toUri

import app.ui.DismissClickListener
import app.ui.screens.ActionClickListener
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import logging.AppLogger


import taltadex.qiblafinder.truenorthcompass.R
import taltadex.qiblafinder.truenorthcompass.activities.QiblaActivity

abstract class MapUtils {

    companion object {

        /**
         * A caller must assign this before hideKeyboard does anything; hideKeyboard resets it to
         * null after one use.
         */
        @JvmField
        var inputMethodManager: InputMethodManager? = null

        @JvmStatic
        fun openUrl(host: Activity, url: String, shouldFinish: Boolean): Boolean {
            // Returns true once startActivity succeeds and false only when no app handles the URI;
            // any other exception still reaches the caller.
            return try {
                Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    data = url.toUri()
                    // shouldFinish only adds FLAG_ACTIVITY_NEW_TASK so the viewer opens in its own
                    // task; host is not finished here.
                    if (shouldFinish) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }.also {
                    host.startActivity(it)
                }
                true
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                false
            }
        }

        @JvmStatic
        fun sendFeedbackEmail(host: Activity, subject: String) {
            // ACTION_SENDTO with a mailto: URI plus setPackage narrows the target to a single mail
            // app, and the recipient goes into EXTRA_EMAIL as an array.
            Intent(Intent.ACTION_SENDTO).apply {
                data = "mailto:".toUri() // only email apps should handle this
                setPackage("com.google.android.gm")
                putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@mail.example"))

                // An empty subject leaves EXTRA_SUBJECT unset rather than sending a blank one.
                if (subject.isNotEmpty())
                putExtra(Intent.EXTRA_SUBJECT, subject)
                if ("".isNotEmpty())
                putExtra(Intent.EXTRA_TEXT, "")
            }.let { intent ->
                kotlin.runCatching {
                    intent.resolveActivity(host.packageManager)?.let {
                        host.startActivity(intent)
                    } ?: host.startActivity(intent)
                }
            }
        }

        @JvmStatic
        fun vibrate(host: Activity) {
            val vibrator = host.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 100 milliseconds through the single-argument vibrate call.
            vibrator.vibrate(100)
        }

        @JvmStatic
        fun updatePermissionState(activity: Activity, permissions: Array<String>) {
            // Reads permissions[0] and permissions[1], so the array needs at least two entries.
            permissionPrefs(activity).isRequested = false
            // If the system would show a rationale for either permission, the user can still be
            // asked; otherwise the denial counts as permanent and dontAskAgain becomes true.
            if (activity.shouldShowRequestPermissionRationale(permissions[0]) ||
                activity.shouldShowRequestPermissionRationale(permissions[1])
            ) {
                permissionPrefs(activity).dontAskAgain = false
            } else {
                permissionPrefs(activity).isRequested = false
                permissionPrefs(activity).dontAskAgain = true
            }
        }

        @JvmStatic
        fun isLocationPermissionGranted(
            permissions: Array<String>, grantResults: IntArray
        ): Boolean {
            // A grant result of 0 equals PackageManager.PERMISSION_GRANTED. For example,
            // permissions [FINE, COARSE] with results [-1, 0] return true through the coarse
            // branch. Both arrays need at least two entries.
            return ((permissions[0].equals(
                Manifest.permission.ACCESS_FINE_LOCATION, true
            ) && grantResults[0] == 0) || (permissions[1].equals(
                Manifest.permission.ACCESS_COARSE_LOCATION, true
            ) && grantResults[1] == 0))
        }

        @JvmStatic
        fun showPermissionBottomSheet(activity: Activity, onAction: (Boolean) -> Unit) {
            permissionPrefs(activity).isRequested = false
            val bottomSheetDialog = BottomSheetDialog(activity)
            val view = LayoutInflater.from(activity).inflate(
                R.layout.bottom_sheet_permission,
                activity.findViewById(R.id.bottomSheetContainerID)
            )
            val allowButton = view.findViewById<AppCompatButton>(R.id.allowBtnID)
            val cancelButton = view.findViewById<AppCompatButton>(R.id.cancelBtnID)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.show()

            // After a permanent denial, the allow button shows the settings string instead of its
            // layout text.
            if (permissionPrefs(activity).dontAskAgain) {
                allowButton.text = activity.getString(R.string.settings)
            }

            allowButton.clipToOutline = true

            cancelButton.clipToOutline = true

            // onAction reaches only the cancel button's listener; the allow button's listener
            // receives the activity and dialog instead.
            allowButton.setOnClickListener(
                ActionClickListener(
                    activity, 6, bottomSheetDialog
                )
            )

            cancelButton.setOnClickListener(
                ActionClickListener(
                    bottomSheetDialog, 7, onAction
                )
            )
        }

        @JvmStatic
        fun showSensorNotFoundSheet(activity: AppCompatActivity) {
            // Nothing is shown once the activity is finishing or destroyed, because a dialog needs
            // a live window to attach to.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val bottomSheetDialog = BottomSheetDialog(activity)
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.bottom_sheet_sensor_not_exist,
                    activity.findViewById(R.id.bottomSheetContainerID)
                )
                val okButton = view.findViewById<AppCompatButton>(R.id.okBtnID)

                bottomSheetDialog.setContentView(view)

                // Here the navigation bar color is set before show, while showBottomSheet sets it
                // after show.
                bottomSheetDialog.window?.navigationBarColor =
                    ContextCompat.getColor(activity, R.color.color_black_3)

                bottomSheetDialog.show()

                okButton.clipToOutline = true

                okButton.setOnClickListener(
                    DismissClickListener(bottomSheetDialog, 5)
                )
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: QiblaActivity) {
            inputMethodManager?.let {
                // With no focused view, a new unattached View is used, and its window token is
                // null.
                val focusedView = activity.currentFocus ?: View(activity)
                if (it.isAcceptingText) {
                    it.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
                // The manager is cleared even when isAcceptingText was false and nothing was
                // hidden.
                inputMethodManager = null
            }
        }

        @JvmStatic
        fun showLoading(activity: Activity, progressDialog: Dialog) {
            runCatching {
                // requestWindowFeature must run before setContentView or the window throws;
                // runCatching sends that failure, or a null window, to AppLogger instead of
                // crashing.
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                progressDialog.setContentView(R.layout.m_custom_spinner)
                progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                progressDialog.show()
            }.onFailure {
                AppLogger.log2("showLoading-->$it")
            }
        }

        @JvmStatic
        fun showBottomSheet(activity: Activity, @LayoutRes layoutRes: Int, color: Int) {
            val bottomSheetDialog = BottomSheetDialog(activity)
            val view = LayoutInflater.from(activity).inflate(
                layoutRes, activity.findViewById(R.id.bottomSheetContainerID)
            )
            // layoutRes must contain a view with id okBtnID, or okButton is null and setting
            // clipToOutline throws.
            val okButton = view.findViewById<AppCompatButton>(R.id.okBtnID)

            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()

            bottomSheetDialog.window?.apply {
                navigationBarColor = color
            }

            okButton.clipToOutline = true

            okButton.setOnClickListener(
                DismissClickListener(bottomSheetDialog, 6)
            )
        }

    }
}

/*
 * Top-level home helpers: a fine-location permission check, the negation of
 * AppUtils.isLocationEnabled, and showing RateUsDialogFragment under the tag RateUsBottomSheet.
 */
package utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.compass.RateUsDialogFragment

/**
 * Only fine location counts, so a grant of coarse location alone returns false.
 */
fun hasLocationPermission(context: Context) =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

fun isLocationOff(context: Context) = !AppUtils.isLocationEnabled(context)

fun showRatingDialog(activity: AppCompatActivity) =
    RateUsDialogFragment().show(activity.supportFragmentManager, "RateUsBottomSheet")

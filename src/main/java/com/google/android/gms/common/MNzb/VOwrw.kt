/*
 * Holds string values as public mutable fields of one Kotlin object named VOwrw, with no methods.
 * Each @JvmField var is a static Java field that is read and written directly, so a reassignment
 * is visible to every later reader. Some values repeat text found in the other string objects but
 * remain independent fields.
 */
package com.google.android.gms.common.MNzb

object VOwrw {

    @JvmField var BSdMWytCUQcwPO = "ON_ANY must not been send by anybody"

    /**
     * Takes two %d arguments, the limit first and the actual length second, e.g. (2048, 3000)
     * gives "...exceed 2048 in length.  Provided length was 3000."
     */
    @JvmField var EOpHT = "Content URL must not exceed %d in length.  Provided length was %d."

    @JvmField var FiB = "SET_PRIMARY_NAV"

    @JvmField var GlH = " is attempting to register while current state is "

    @JvmField var HruDRc = "WorkManagerImpl"

    @JvmField var JsCQLCvaLcR = "\$this_openSetLocationBotSheet"

    @JvmField var KqXPmXE = "RESULT_INSTALL_SUCCESS"

    @JvmField var MllygjzP = "DialogFragment "

    @JvmField var MuBX = "android.intent.extra.TEXT"

    @JvmField var OInTTMCPm = "dateTimeUnit"

    @JvmField var QncnIdsKkTp = ""

    @JvmField var RKeGm = "Attempting to request an undeclared dependency Provider<%s>."

    @JvmField var TkljTjtaia = ": \""

    @JvmField var UfQkTyqTHlLeZ = " for key \""

    @JvmField var VjNnaSsnJUVoN = "Dynamic "

    @JvmField var VvEMGFpOs = "zze"

    @JvmField var YnVuwamGmihyYKD = "Invalid state to get outer edge offset: "

    @JvmField var YqajsqvdLXgihA = "_v"

    @JvmField var ZgIuFByhDNUohi = "Error with data collection. Data lost."

    @JvmField var amfLNz = "sunrisekey"

    @JvmField var bxebTgQTnm = "' was closed"

    @JvmField var cKKeUdmlYNLAB = "#007 Could not call remote method."

    @JvmField var eYnl = "context"

    @JvmField var hkUyvpnHIlQx = "Task await timed out."

    @JvmField var itRia = "android:changeBounds:windowY"

    @JvmField var jUIUAXYhCBySne = ": "

    @JvmField var mMceNK = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks"

    @JvmField var nUCwmLHnXmnGJV = "rowid"

    @JvmField var naqjxmQmEGT = "JSON forbids NaN and infinities: "

    @JvmField var oBctexPOFFYFM = "^[^?]*(/adview|/pcs/view).*"

    @JvmField var oVIQJyGCDxmoIz = "run_attempt_count"

    @JvmField var pzkzAKzthfdWy = "null"

    @JvmField var qLf = "null cannot be cast to non-null type kotlinx.coroutines.internal.DispatchedContinuation<*>"

        /**
         * SQL selection with three ? placeholders, bound in order to app id, source and an upper
         * timestamp bound that is inclusive.
         */
        @JvmField var qnwpoyRKXzb = "app_id=? and source=? and timestamp_millis<=?"

    @JvmField var sqhgkoJf = "at index "

    @JvmField var tYKIHUoZEwxQyF = ""

    @JvmField var uUUji = "Reset local analytics data. records"

    @JvmField var uWeUAU = "Cannot obtain package name, proceeding."

        @JvmField var uWhV = "Error returning int value to wrapper"

    @JvmField var vgis = "_ae"

    @JvmField var vpPGSaNZFE = "STRING_LIST"

    @JvmField var vuIFTZaCDHZI = " does not implement interface method onStopNestedScroll"

    @JvmField var wcEXRcajQvLWfjS = "height"

    @JvmField var xAYW = "compassAccuracyID"

    @JvmField var xJBmtJcZPB = "value"

    /**
     * The \\ escape yields one backslash, so the stored text is a dot, four spaces, a backslash,
     * four spaces and a slash.
     */
    @JvmField var yvUzPzmOwZlAZBr = ".    \\    /"

    @JvmField var zDMBOjK = "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener"

    @JvmField var zTHHTIlDKOFoa = "com.google.android.gms.common.internal.IGoogleCertificatesApi"

}

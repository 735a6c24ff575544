package consentimpl;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;

/** Stand-in for Google's User Messaging Platform (UMP consent SDK), under the name the code calls: the test-device checks. */
public final class DeviceIds {
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric");
    }

    /** The upper-case MD5 of the device's ANDROID_ID, as the SDK prints it for test devices. */
    public static String deviceHash(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes());
            return String.format("%032X", new BigInteger(1, md5));
        } catch (Exception e) {
            return "";
        }
    }
}

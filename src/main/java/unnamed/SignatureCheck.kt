/*
 * Computes an uppercase hex MD5 of the app's signing signatures and throws
 * UnsupportedOperationException when it differs from the digest expected for the current debug or
 * release build. verifySignature reads the signatures through PackageManager and uses bytesToHex
 * to turn each digest into hex text.
 */
@file:JvmName("VerificationCenter")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

fun verifySignature(context: Context) {
    var sign: String? = null
    try {
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val signatures = info.signatures
        if (signatures == null) {
            "signatures ==null".logDebug()
        } else {
            // Each pass overwrites sign, so when there are several signatures only the last one's
            // digest is compared.
            for (signature in signatures) {
                val md = MessageDigest.getInstance("MD5")
                md.update(signature.toByteArray())
                val currentSignature = bytesToHex(md.digest())
                sign = currentSignature.uppercase()
                "currentSignature $sign".logDebug()
            }
        }
    } catch (e: Exception) {
        e.logError()
    }
    // A null sign, left by missing signatures or a caught exception, passes both build checks; a
    // build that is neither debug nor release always throws.
    if (DebugFlags.isDebug()) {
        if (sign != null && sign != "FE6015CB35034677F1ADD3A3673D51F6") {
            throw UnsupportedOperationException("Unsupported APP")
        }
    } else {
        if (DebugFlags.isRelease()) {
            if (sign != null && sign != "143BADA520F4670789D4D81BA1DA4224") {
                throw UnsupportedOperationException("Unsupported APP")
            }
        } else {
            throw UnsupportedOperationException("Unsupported APP")
        }
    }
}

fun bytesToHex(src: ByteArray?): String {
    var md5str = ""
    if (src != null && src.isNotEmpty()) {
        val sb = StringBuilder()
        for (b in src) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff"; a
            // one-digit result such as "a" gets a leading zero to make "0a".
            val s = Integer.toHexString(b.toInt() and 0xFF)
            if (s.length < 2) {
                sb.append(0)
            }
            sb.append(s)
        }
        md5str = sb.toString()
    }
    return md5str
}

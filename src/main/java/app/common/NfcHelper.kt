package app.common

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep

/**
 * Prepares NFC foreground dispatch for an activity: the adapter, and the intent, filters and
 * technologies (ISO-DEP cards) that route a tapped card back to that activity.
 */
class NfcHelper(activity: Activity) {

    class NfcState(
        val adapter: NfcAdapter?,
        val pendingIntent: PendingIntent,
        val intentFilters: Array<IntentFilter>,
        val techLists: Array<Array<String>>
    )

    init {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        state = NfcState(
            NfcAdapter.getDefaultAdapter(activity),
            PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE),
            arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)),
            arrayOf(arrayOf(IsoDep::class.java.name))
        )
    }

    companion object {
        /** Set by the last NfcHelper made. */
        @JvmField
        var state: NfcState? = null
    }
}

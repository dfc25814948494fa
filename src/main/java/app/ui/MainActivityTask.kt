package app.ui

import id.web.idm.hokidebug.MainActivity
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Runs after a bar has faded out: 0 one day back, 1 one hour back, 2 one day on, 3 one hour on,
 * 4 the next zone (WIB, WITA, WIT) at the same instant, and 5 now; then redraws.
 */
class MainActivityTask(
    @JvmField val activity: MainActivity,
    @JvmField val action: Int
) : Runnable {
    override fun run() {
        val time = activity.currentTime
        activity.currentTime = when (action) {
            0 -> time.minusDays(1)
            1 -> time.minusHours(1)
            2 -> time.plusDays(1)
            3 -> time.plusHours(1)
            4 -> {
                activity.zoneId = ZoneId.of(
                    when (activity.zoneId.id) {
                        "Asia/Jakarta" -> "Asia/Makassar"
                        "Asia/Makassar" -> "Asia/Jayapura"
                        else -> "Asia/Jakarta"
                    }
                )
                time.withZoneSameInstant(activity.zoneId)
            }
            else -> ZonedDateTime.now(activity.zoneId)
        }
        activity.refreshContent()
    }
}

/*
 * Handles a click on MainActivity according to the integer action fixed at construction. Actions 0
 * to 5 fade out a bar and pass a MainActivityTask with a follow-up code to fadeOutView. Actions 8
 * to 12 shift or reset currentTime and then refresh. The rest copy the summary text, open
 * PustakaActivity, show a date picker, or open a chat link with fallbacks.
 */
package app.ui

import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import id.web.idm.hokidebug.MainActivity
import id.web.idm.hokidebug.PustakaActivity
import java.time.ZonedDateTime

class MainClickListener(
    @JvmField val activity: MainActivity,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The bar-to-code pairings are not in order: action 0 passes code 5 and action 4
            // passes code 0. Keep both numbers together when editing.
            0 -> activity.fadeOutView(activity.binding.dateBar, MainActivityTask(activity, 5))
            1 -> activity.fadeOutView(activity.binding.timeBar, MainActivityTask(activity, 3))
            2 -> activity.fadeOutView(activity.binding.timeBar, MainActivityTask(activity, 1))
            3 -> activity.fadeOutView(activity.binding.zoneBar, MainActivityTask(activity, 4))
            4 -> activity.fadeOutView(activity.binding.todayBar, MainActivityTask(activity, 0))
            5 -> activity.fadeOutView(activity.binding.todayBar, MainActivityTask(activity, 2))
            6 -> {
                val summary = activity.summaryText
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Semua data hari ini", summary)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Disalin ke clipboard: Semua data hari ini", Toast.LENGTH_SHORT).show()
            }
            7 -> {
                activity.startActivity(Intent(activity, PustakaActivity::class.java))
            }
            8 -> {
                // ZonedDateTime is immutable, so each time change assigns a new value. Each one is
                // followed by refreshContent so the screen reflects it.
                activity.currentTime = activity.currentTime.minusDays(1)
                activity.refreshContent()
            }
            9 -> {
                activity.currentTime = activity.currentTime.plusDays(1)
                activity.refreshContent()
            }
            10 -> {
                activity.currentTime = activity.currentTime.minusHours(1)
                activity.refreshContent()
            }
            11 -> {
                activity.currentTime = activity.currentTime.plusHours(1)
                activity.refreshContent()
            }
            12 -> {
                // Resets to the current instant in the activity's zoneId rather than the device
                // default zone.
                activity.currentTime = ZonedDateTime.now(activity.zoneId)
                activity.refreshContent()
            }
            13 -> {
                val currentDate = activity.currentTime.toLocalDate()
                // DatePickerDialog takes zero-based months, so a LocalDate monthValue of 3 (March)
                // is passed as 2. DateSetListener receives the picked date.
                DatePickerDialog(
                    activity,
                    DateSetListener(activity),
                    currentDate.year,
                    currentDate.monthValue - 1,
                    currentDate.dayOfMonth
                ).show()
            }
            else -> {
                // Any action not matched above, including negative values, opens a chat link with
                // the message text URI-encoded.
                val url = "https://api.whatsapp.com/send?phone=6280000000000&text=" +
                        Uri.encode("Halo Budi, saya ingin bertanya tentang aplikasinya.")
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // If no app handles the link, a toast is shown and the store app's page is
                    // tried. If nothing handles that either, the store's web page is opened.
                    Toast.makeText(activity, "WhatsApp tidak terpasang.", Toast.LENGTH_SHORT).show()
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.whatsapp")))
                    } catch (anfe: ActivityNotFoundException) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")))
                    }
                }
            }
        }
    }
}

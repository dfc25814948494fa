package app.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import id.web.idm.hokidebug.MainActivity
import java.time.LocalDate

/**
 * Moves the activity to the picked date, keeping the time of day.
 */
class DateSetListener(@JvmField val activity: MainActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The dialog counts months from 0.
        activity.currentTime = activity.currentTime.with(LocalDate.of(year, month + 1, dayOfMonth))
        activity.refreshContent()
    }
}

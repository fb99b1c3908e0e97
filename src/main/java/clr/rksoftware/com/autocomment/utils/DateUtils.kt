/*
 * Formats epoch-millisecond or Calendar times as text, with the Long overload delegating to the
 * Calendar one, and gives the current time cut to whole minutes.
 */
package clr.rksoftware.com.autocomment.utils

import java.text.SimpleDateFormat
import java.util.Calendar

class DateUtils {
    companion object {

        val PATTERN = "dd/MM/yyyy"

        /**
         * Milliseconds in 24 hours, 86,400,000, typed as Long.
         */
        val DAY = 1000 * 60 * 60 * 24L

        fun getDateString(date: Long, pattern: String = PATTERN): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            return getDateString(calendar, pattern)
        }

        fun getDateString(mCalendar: Calendar, pattern: String = PATTERN): String {
            return SimpleDateFormat(pattern).format(mCalendar.time)
        }

        fun nowInSecondZero(): Long {
            val calendar = Calendar.getInstance()
            // Zeroing seconds and milliseconds turns 10:15:42.300 into 10:15:00.000.
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }
    }
}

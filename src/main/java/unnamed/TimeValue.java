package unnamed;

import java.util.Date;

/** A time picked on the time and date pickers: the time of day (hour, minute) and, on the calendar, the date with it. */
public class TimeValue extends ViewData {
    private Date time, date;
    private int hour, minute;

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /** The picked day with the picked time. */
    public Date getDate() {
        return date;
    }

    public void setDateTime(Date date) {
        this.date = date;
    }
}

// Stand-in for the Material CalendarView library's DateFormatDayFormatter, named unimported (so in package unnamed) by the code; written for this project.
package unnamed;

import java.text.DateFormat;

public class DateFormatDayFormatter {
    private final DateFormat dateFormat;

    public DateFormatDayFormatter(DateFormat format) {
        this.dateFormat = format;
    }

    public String format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}

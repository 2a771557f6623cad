// Stand-in for the Material CalendarView library's DateFormatTitleFormatter, named unimported (so in package unnamed) by the code; written for this project.
package unnamed;

import java.text.DateFormat;

public class DateFormatTitleFormatter {
    private final DateFormat dateFormat;

    public DateFormatTitleFormatter(DateFormat format) {
        this.dateFormat = format;
    }

    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}

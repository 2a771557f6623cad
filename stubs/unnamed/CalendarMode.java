// Stand-in for the Material CalendarView library's CalendarMode, named unimported (so in package unnamed) by the code; written for this project.
package unnamed;

public enum CalendarMode {
    MONTHS
}

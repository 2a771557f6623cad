// Stand-in for the Material CalendarView library's MaterialCalendarView (com.prolificinteractive.materialcalendarview),
// written for this project. Shows one month (title, previous/next buttons, a grid of days); a tap selects a day on or
// after the minimum date. Its helper types are the ones the code names unimported, in package unnamed.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import unnamed.CalendarDay;
import unnamed.CalendarMode;
import unnamed.DateFormatDayFormatter;
import unnamed.DateFormatTitleFormatter;

/**
 * Pages months only through the previous and next buttons and rebuilds every day cell on each
 * change; unlike the library, there is no swipe paging and no maximum date in its state builder.
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;

    private int zzSelectionMode = SELECTION_MODE_SINGLE;
    private DateFormatDayFormatter zzDayFormatter;
    private DateFormatTitleFormatter zzTitleFormatter;
    private CalendarDay zzMinimum, zzSelected;
    private final Calendar zzMonth = Calendar.getInstance(); // first day of the month shown
    private final TextView zzTitle;
    private final LinearLayout zzGrid;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        zzTitle = new TextView(context);
        zzTitle.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zzMonth.add(Calendar.MONTH, -1);
                zzRender();
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                zzMonth.add(Calendar.MONTH, 1);
                zzRender();
            }
        });
        header.addView(previous);
        header.addView(zzTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next);
        addView(header);
        zzGrid = new LinearLayout(context);
        zzGrid.setOrientation(VERTICAL);
        addView(zzGrid);
        zzShowMonthOf(Calendar.getInstance());
    }

    public void setSelectionMode(int mode) {
        zzSelectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            zzSelected = null;
        }
        zzRender();
    }

    public void setDayFormatter(DateFormatDayFormatter formatter) {
        zzDayFormatter = formatter;
        zzRender();
    }

    public void setTitleFormatter(DateFormatTitleFormatter formatter) {
        zzTitleFormatter = formatter;
        zzRender();
    }

    public State state() {
        return new State();
    }

    public CalendarDay getSelectedDate() {
        return zzSelected;
    }

    public void setDateSelected(Calendar calendar, boolean selected) {
        setDateSelected(calendar == null ? null : calendar.getTime(), selected);
    }

    public void setDateSelected(Date date, boolean selected) {
        if (date == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        CalendarDay day = CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        if (selected) {
            zzSelected = day;
            zzShowMonthOf(c);
        } else if (day.equals(zzSelected)) {
            zzSelected = null;
            zzRender();
        }
    }

    private void zzShowMonthOf(Calendar c) {
        zzMonth.clear();
        zzMonth.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        zzRender();
    }

    private void zzRender() {
        CalendarDay first = CalendarDay.from(zzMonth.get(Calendar.YEAR), zzMonth.get(Calendar.MONTH), 1);
        zzTitle.setText(zzTitleFormatter != null ? zzTitleFormatter.format(first)
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(first.getDate()));
        zzGrid.removeAllViews();
        int offset = (zzMonth.get(Calendar.DAY_OF_WEEK) - zzMonth.getFirstDayOfWeek() + 7) % 7;
        int days = zzMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                zzGrid.addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            int d = cell - offset + 1;
            if (d < 1 || d > days) {
                continue;
            }
            final CalendarDay day = CalendarDay.from(zzMonth.get(Calendar.YEAR), zzMonth.get(Calendar.MONTH), d);
            text.setText(zzDayFormatter != null ? zzDayFormatter.format(day) : String.valueOf(d));
            text.setEnabled(zzMinimum == null || !day.getDate().before(zzMinimum.getDate()));
            text.setSelected(day.equals(zzSelected));
            text.setBackgroundColor(day.equals(zzSelected) ? 0x5500AA00 : 0);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isEnabled() && zzSelectionMode != SELECTION_MODE_NONE) {
                        zzSelected = day;
                        zzRender();
                    }
                }
            });
        }
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay zzMin = zzMinimum;

        public StateBuilder setMinimumDate(CalendarDay minimum) {
            zzMin = minimum;
            return this;
        }

        /**
         * The mode is ignored, so the view always shows a whole month; the library switches to a
         * one-week row for CalendarMode.WEEKS.
         */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public void commit() {
            zzMinimum = zzMin;
            zzRender();
        }
    }
}

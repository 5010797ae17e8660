// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout of AndroidPicker (not served): year, month
// and day wheels kept within a start and end date, with texts from a DateFormatter.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateFormatter formatter;
    private DateEntity start = DateEntity.target(1970, 1, 1);
    private DateEntity end = DateEntity.today();

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillMonths(getSelectedMonth()));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(getSelectedDay()));
        setRange(start, end, end);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    public void setDateMode(int dateMode) {
        // Any mode other than YEAR_MONTH_DAY hides all three wheels here, unlike the library,
        // whose year-month and month-day modes hide only the day or the year wheel.
        int visibility = dateMode == DateMode.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE;
        yearWheel.setVisibility(visibility);
        monthWheel.setVisibility(visibility);
        dayWheel.setVisibility(visibility);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        setRange(start, end, DateEntity.target(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        List<Item> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(new Item(y, formatter == null ? String.valueOf(y) : formatter.formatYear(y)));
        }
        yearWheel.setData(years, Math.max(0, defaultValue.getYear() - start.getYear()));
        fillMonths(defaultValue.getMonth());
        fillDays(defaultValue.getDay());
    }

    private void fillMonths(int selectMonth) {
        int year = getSelectedYear();
        int from = year == start.getYear() ? start.getMonth() : 1;
        int to = year == end.getYear() ? end.getMonth() : 12;
        List<Item> months = new ArrayList<>();
        for (int m = from; m <= to; m++) {
            months.add(new Item(m, formatter == null ? String.valueOf(m) : formatter.formatMonth(m)));
        }
        monthWheel.setData(months, Math.max(0, Math.min(selectMonth, to) - from));
        fillDays(getSelectedDay());
    }

    private void fillDays(int selectDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int to = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Item> days = new ArrayList<>();
        for (int d = from; d <= to; d++) {
            days.add(new Item(d, formatter == null ? String.valueOf(d) : formatter.formatDay(d)));
        }
        dayWheel.setData(days, Math.max(0, Math.min(selectDay, to) - from));
    }

    public int getSelectedYear() {
        Object item = yearWheel.getCurrentItem();
        return item == null ? start.getYear() : ((Item) item).value;
    }

    public int getSelectedMonth() {
        Object item = monthWheel.getCurrentItem();
        return item == null ? 1 : ((Item) item).value;
    }

    public int getSelectedDay() {
        Object item = dayWheel.getCurrentItem();
        return item == null ? 1 : ((Item) item).value;
    }

    private static final class Item {
        final int value;
        final String text;

        Item(int value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}

// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.DateFormatter of AndroidPicker (not served): the text
// the date wheels show for a year, month and day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}

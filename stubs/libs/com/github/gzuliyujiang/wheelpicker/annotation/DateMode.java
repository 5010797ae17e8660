// Stand-in for com.github.gzuliyujiang.wheelpicker.annotation.DateMode of AndroidPicker (not served): which date
// wheels are shown.
package com.github.gzuliyujiang.wheelpicker.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateMode {
    /**
     * Only YEAR_MONTH_DAY is defined in this stub; AndroidPicker's DateMode also has modes that
     * show fewer wheels.
     */
    int YEAR_MONTH_DAY = 0;
}

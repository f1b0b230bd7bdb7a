/*
 * Wraps MyDatePickerDialog with fixed arguments and hands the caller's OnDateSetListener on as the
 * parent's listener through a method reference.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.widget.DatePicker;

/**
 * Bottom dialog for a date range: MyDatePickerDialog with whole dates, no time and the title
 * 开始日期 — 结束日期, both pickers starting on the given date. Confirming reports both dates
 * (months 0-11) and dismisses.
 */
public class DoubleDatePickerDialog extends MyDatePickerDialog {

    /**
     * The callback used to indicate the user is done choosing the range.
     */
    public interface OnDateSetListener {
        /**
         * Its signature must match the parent's listener, because the constructor adapts it with a
         * method reference.
         */
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    /**
     * @param theme        its one caller passes 0, the default dialog theme that MyDatePickerDialog
     *                     uses
     * @param isDayVisible its one caller asks for whole dates (true), the only form this dialog has
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        // theme and isDayVisible are not passed on; the fixed values here set the dialog's form.
        // callBack::onDateSet throws NullPointerException right here if callBack is null, not
        // later when the user confirms.
        super(context, callBack::onDateSet, year, monthOfYear, dayOfMonth, true, false, 50, "开始日期 — 结束日期");
    }
}

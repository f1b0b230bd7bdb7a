package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseDialog;

/**
 * Bottom dialog for a date range: a start and an end DatePicker, both starting on the given date.
 * Confirming reports both dates (months 0-11) and dismisses.
 */
public class DoubleDatePickerDialog extends BaseDialog {
    private DatePicker mDatePicker_start;
    private DatePicker mDatePicker_end;
    private OnDateSetListener mCallBack;

    /**
     * The callback used to indicate the user is done choosing the range.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth,
                       DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth);
    }

    /**
     * @param isDayVisible its one caller asks for whole dates (true), the only form this dialog has
     */
    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                                  int year, int monthOfYear, int dayOfMonth, boolean isDayVisible) {
        super(context, theme);
        mCallBack = callBack;
        View customView = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog, null);
        setContentView(customView);
        getWindow().setGravity(Gravity.BOTTOM);

        mDatePicker_start = (DatePicker) customView.findViewById(R.id.datePickerStart);
        mDatePicker_end = (DatePicker) customView.findViewById(R.id.datePickerEnd);
        customView.findViewById(R.id.time_picker).setVisibility(View.GONE);
        ((TextView) customView.findViewById(R.id.tv_title)).setText("开始日期 — 结束日期");
        customView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        customView.findViewById(R.id.tv_que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mDatePicker_start.clearFocus();
                    mDatePicker_end.clearFocus();
                    mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start.getMonth(),
                            mDatePicker_start.getDayOfMonth(), mDatePicker_end, mDatePicker_end.getYear(),
                            mDatePicker_end.getMonth(), mDatePicker_end.getDayOfMonth());
                }
                dismiss();
            }
        });
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, null);
        mDatePicker_end.init(year, monthOfYear, dayOfMonth, null);
    }
}

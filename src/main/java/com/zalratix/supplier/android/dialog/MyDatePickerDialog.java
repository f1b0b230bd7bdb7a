/*
 * Shows a bottom-anchored dialog with a start and an end DatePicker, both set to the same initial
 * date, plus an optional 24-hour TimePicker. The confirm text reports both dates through
 * OnDateSetListener, then the time through TimeSelectListener, then dismisses; cancel only
 * dismisses. The constructor flags shape the layout: fullSelected false narrows the start picker,
 * while showTime widens it again, resizes the spinners and turns on the time picker. Both dates
 * survive instance-state save and restore under six Bundle keys.
 */
package com.zalratix.supplier.android.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.zalratix.supplier.android.R;
import com.zalratix.supplier.android.base.BaseApplication;
import com.zalratix.supplier.android.base.BaseDialog;
import com.zalratix.supplier.android.utils.DensityUtils;
import com.zalratix.supplier.android.utils.LogUtil;

import java.util.Calendar;

public class MyDatePickerDialog extends BaseDialog implements DialogInterface.OnClickListener,
        DatePicker.OnDateChangedListener {
    private DatePicker mDatePicker_start;
    private DatePicker mDatePicker_end;
    private TextView tv_title;
    private TextView tv_cancle;
    private TextView tv_que_ding;
    private TimePicker timePicker;
    private OnDateSetListener mCallBack;
    private TimeSelectListener timeSelectListener;
    /**
     * -1 marks "no time chosen". They get real values only when showTime is on, so with showTime
     * off the time listener is never called.
     */
    private int hour = -1;
    private int min = -1;

    /**
     * Bundle keys for the six date parts, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String START_YEAR = "start_year";
    private static final String START_MONTH = "start_month";
    private static final String START_DAY = "start_day";

    private static final String END_YEAR = "end_year";
    private static final String END_MONTH = "end_month";
    private static final String END_DAY = "end_day";


    /**
     * Width in dp of the first spinner of the start picker, used only by setWidth; the constructor
     * always overwrites this default.
     */
    private int yearWidth = 50;

    /**
     * The callback used to indicate the user is done filling in the date.
     */
    public interface OnDateSetListener {

        /**
         * @param view        The view associated with this listener.
         * @param startYear   The year that was set.
         * @param startMonth  The month that was set (0-11) for compatibility
         *                    with {@link java.util.Calendar}.
         * @param startDay    The day of the month that was set.
         * @param endYear     The year that was set.
         * @param endMonth    The month that was set (0-11) for compatibility
         *                    with {@link java.util.Calendar}.
         * @param endDayOfMonth The day of the month that was set.
         */
        void onDateSet(DatePicker view, int startYear, int startMonth, int startDay,
                       DatePicker endView, int endYear, int endMonth, int endDayOfMonth);
    }

    /**
     * The listener is optional; with none set, confirming still reports the dates and dismisses.
     */
    public void setTimeSelectListener(TimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    /**
     * Receives an hour in 0-23 and a minute, since the seed comes from Calendar.HOUR_OF_DAY and
     * the picker is set to 24-hour view.
     */
    public interface TimeSelectListener {
        void onSelectTime(int hour, int min);
    }

    /**
     * @param context      The context the dialog is to run in.
     * @param callBack     How the parent is notified that the date is set.
     */
    public MyDatePickerDialog(Context context,
                              OnDateSetListener callBack,
                              int year,
                              int monthOfYear,
                              int dayOfMonth,
                              boolean fullSelected, boolean showTime, int yearWidth, String title) {
        super(context);
        mCallBack = callBack;

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.date_picker_dialog, null);
        setContentView(customView);
        getWindow().setGravity(Gravity.BOTTOM);

        this.yearWidth = yearWidth;

        mDatePicker_start = customView.findViewById(R.id.datePickerStart);
        mDatePicker_end = customView.findViewById(R.id.datePickerEnd);
        timePicker = customView.findViewById(R.id.time_picker);
        tv_title = customView.findViewById(R.id.tv_title);
        // A null or empty title keeps whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        tv_cancle = customView.findViewById(R.id.tv_cancle);
        tv_que_ding = customView.findViewById(R.id.tv_que_ding);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dates are reported before the time, and dismiss runs last, so both callbacks
                // read the picker values while the dialog is still showing.
                tryNotifyDateSet();
                if (timeSelectListener != null && hour != -1 && min != -1) {
                    timeSelectListener.onSelectTime(hour, min);
                }
                dismiss();
            }
        });
        // Both pickers start on the same date and get this dialog as their change listener;
        // monthOfYear is 0-11 as in Calendar.
        mDatePicker_start.init(year, monthOfYear, dayOfMonth, this);
        mDatePicker_end.init(year, monthOfYear, dayOfMonth, this);

        // Both branches edit the same LayoutParams object of the start picker, so when showTime is
        // on its width ends as WRAP_CONTENT whatever fullSelected says.
        if (!fullSelected) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDatePicker_start.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(context, 180);
            mDatePicker_start.setLayoutParams(layoutParams);
        }
        if (showTime) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mDatePicker_start.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.leftMargin = DensityUtils.dp2px(BaseApplication.getInstance()
                    .getApplicationContext(), 15);
            mDatePicker_start.setLayoutParams(layoutParams);

            // Seeds hour and min with the current time, so confirming without touching the time
            // picker still reports a time; at 14:05, for example, it reports 14 and 5.
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);

            // Both resize helpers reach into the pickers' inner view trees and run only when
            // showTime is on.
            setWidth(mDatePicker_start);
            setTimepickerWidth(timePicker);
            timePicker.setVisibility(View.VISIBLE);
            timePicker.setIs24HourView(true);
            timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hours, int minutes) {
                    LogUtil.i("时间:" + hours + ":" + minutes);
                    hour = hours;
                    min = minutes;
                }
            });
        } else {
            timePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Walks DatePicker child 0, then that view's child 0, and treats that layout's children as
     * NumberPicker spinners. This needs the spinner-mode layout with exactly that nesting;
     * otherwise the casts throw. The first spinner gets yearWidth dp and the others 50 dp, each
     * with a right margin of 30 raw pixels, not dp.
     */
    private void setWidth(DatePicker mDatePicker_start) {
        LinearLayout mSpinners = (LinearLayout) ((LinearLayout) mDatePicker_start.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < mSpinners.getChildCount(); i++) {
            NumberPicker npPicker = (NumberPicker) mSpinners.getChildAt(i);
            LinearLayout.LayoutParams layoutParams;
            if (i == 0) {
                layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(BaseApplication.getInstance()
                        .getApplicationContext(), yearWidth), LinearLayout.LayoutParams.WRAP_CONTENT);
            } else if (i == 1) {
                layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(BaseApplication.getInstance()
                        .getApplicationContext(), 50), LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(BaseApplication.getInstance()
                        .getApplicationContext(), 50), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 30;
            npPicker.setLayoutParams(layoutParams);
        }
    }

    /**
     * Finds the hour and minute NumberPickers through the platform ids "hour" and "minute", looked
     * up in the android package, and makes each 50 dp wide. Only the hour picker gets a 30-pixel
     * right margin, which spaces it from the minute picker. This relies on the TimePicker's layout
     * containing views with those ids.
     */
    private void setTimepickerWidth(TimePicker timePicker) {
        Resources systemResources = Resources.getSystem();
        int hourNumberPickerId = systemResources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = systemResources.getIdentifier("minute", "id", "android");

        NumberPicker hourPicker = timePicker.findViewById(hourNumberPickerId);
        NumberPicker minutePicker = timePicker.findViewById(minuteNumberPickerId);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DensityUtils.dp2px(BaseApplication.getInstance()
                .getApplicationContext(), 50), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.leftMargin = 0;
        layoutParams1.rightMargin = 30;
        hourPicker.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(DensityUtils.dp2px(BaseApplication.getInstance()
                .getApplicationContext(), 50), LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.leftMargin = 0;
        layoutParams2.rightMargin = 0;
        minutePicker.setLayoutParams(layoutParams2);
    }

    /**
     * In this DialogInterface callback only BUTTON_POSITIVE acts. It reports the dates and the
     * time the same way the confirm text does, but it does not dismiss.
     */
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            tryNotifyDateSet();
            if (timeSelectListener != null && hour != -1 && min != -1) {
                timeSelectListener.onSelectTime(hour, min);
            }
        }
    }

    /**
     * Re-initializes whichever picker fired with the date it now shows and keeps this dialog as
     * its listener. The two ids are checked separately, so a view with neither id is ignored.
     */
    public void onDateChanged(DatePicker view, int year, int month,
                              int day) {
        if (view.getId() == R.id.datePickerStart) {
            mDatePicker_start.init(year, month, day, this);
        }
        if (view.getId() == R.id.datePickerEnd) {
            mDatePicker_end.init(year, month, day, this);
        }
    }

    public DatePicker getDatePickerStart() {
        return mDatePicker_start;
    }

    public DatePicker getDatePickerEnd() {
        return mDatePicker_end;
    }

    /**
     * month is 0-based, as in DatePicker.updateDate; for example, 2 selects March.
     */
    public void updateStartDate(int year, int month, int day) {
        mDatePicker_start.updateDate(year, month, day);
    }

    public void updateEndDate(int year, int month, int day) {
        mDatePicker_end.updateDate(year, month, day);
    }

    /**
     * Does nothing without an OnDateSetListener. Focus is cleared first so that a value still
     * being typed into a spinner is committed before the year, month and day are read.
     */
    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            mDatePicker_start.clearFocus();
            mDatePicker_end.clearFocus();
            mCallBack.onDateSet(mDatePicker_start, mDatePicker_start.getYear(), mDatePicker_start
                    .getMonth(), mDatePicker_start.getDayOfMonth(), mDatePicker_end, mDatePicker_end
                    .getYear(), mDatePicker_end.getMonth(), mDatePicker_end.getDayOfMonth());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Adds the six date parts on top of the state that Dialog saves itself.
        Bundle state = super.onSaveInstanceState();
        state.putInt(START_YEAR, mDatePicker_start.getYear());
        state.putInt(START_MONTH, mDatePicker_start.getMonth());
        state.putInt(START_DAY, mDatePicker_start.getDayOfMonth());
        state.putInt(END_YEAR, mDatePicker_end.getYear());
        state.putInt(END_MONTH, mDatePicker_end.getMonth());
        state.putInt(END_DAY, mDatePicker_end.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 for an absent key, so a Bundle without these entries inits both pickers
        // to year 0, month 0, day 0.
        int start_year = savedInstanceState.getInt(START_YEAR);
        int start_month = savedInstanceState.getInt(START_MONTH);
        int start_day = savedInstanceState.getInt(START_DAY);
        mDatePicker_start.init(start_year, start_month, start_day, this);
        int end_year = savedInstanceState.getInt(END_YEAR);
        int end_month = savedInstanceState.getInt(END_MONTH);
        int end_day = savedInstanceState.getInt(END_DAY);
        mDatePicker_end.init(end_year, end_month, end_day, this);
    }

}

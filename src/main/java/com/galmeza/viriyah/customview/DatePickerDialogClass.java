/*
 * A dialog fragment that shows a Holo-styled date picker with the calendar view hidden and reports
 * the chosen date to a listener as dd/MM/yyyy text. Arguments supply an optional starting date in
 * the same format, plus flags that cap the range at now or start it at now. The picked date is
 * built as yyyy-MM-dd text, parsed, and reformatted. It is then passed along with the raw year,
 * zero-based month and day.
 */
package com.galmeza.viriyah.customview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatePickerDialogClass extends DialogFragment implements DatePickerDialog.OnDateSetListener {


    /**
     * Bundle keys for the arguments that onCreateDialog reads.
     */
    public static String DEFAULT_VALUE = "defaultValue";
    public static String IS_MAX_CURRENT = "isMaxCurrent";
    public static String IS_MIN_CURRENT = "isMinCurrent";

    OnDateSetListener onDateSetListener;

    public DatePickerDialogClass() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown, because getArguments returns null
        // otherwise.
        Bundle arg = getArguments();
        String defaultDate = arg.getString(DEFAULT_VALUE, "");
        boolean isMaxDateCurrent = arg.getBoolean(IS_MAX_CURRENT, false);
        boolean isMinDateCurrent = arg.getBoolean(IS_MIN_CURRENT, false);

        Calendar c = Calendar.getInstance();

        // An empty or missing default keeps today. An unparsable default is logged and also keeps
        // today.
        if (!defaultDate.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                c.setTime(sdf.parse(defaultDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, this, year, month, day);
        if (isMaxDateCurrent) {
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        if (isMinDateCurrent) {
            // The minimum is one second before the current time, so today is the earliest day that
            // can be picked.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return  datePickerDialog;
    }


    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {

        // The picker's month is zero-based, hence the +1. Example: month 0 and day 5 give "-01-05"
        // in the intermediate text and "05/01/" plus the year in the output.
        String date=String.valueOf(year) + "-" + String.format("%02d", month + 1) + "-" +
                String.format("%02d", day);

        Date newDate = null;
        String finalDate = "";
        try {
            newDate = new SimpleDateFormat("yyyy-MM-dd").parse(date.toString());
            finalDate = new SimpleDateFormat("dd/MM/yyyy").format(newDate);

                if (onDateSetListener != null) {
                    // The listener gets the zero-based month exactly as the picker gave it,
                    // alongside the formatted text.
                    onDateSetListener.onDateSet(year, month, day, finalDate);
                }
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Without a listener, the picked date is dropped.
     */
    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int day, String defaultFormatDate);

    }
}

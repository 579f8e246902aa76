/*
 * Time picker dialog fragment that opens at an HH:mm default taken from its arguments, or at the
 * current time, and hands the chosen time to an optional listener as a zero-padded 24-hour string.
 * When IS_MAX_CURRENT is set, the picker's onTimeChanged snaps any time later than now back to the
 * present hour and minute. Those limits come from getDateTimeNow, which runs while the dialog is
 * created. Callers put both argument keys in the fragment's arguments before showing it.
 */
package com.galmeza.viriyah.customview;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeDialogClass extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    /**
     * Argument keys read in onCreateDialog.
     */
    public static String DEFAULT_VALUE = "defaultValue";
    public static String IS_MAX_CURRENT = "isMaxCurrent";
    private boolean isMaxCurrent;
    private int currentClaimYear, currentClaimMonth, currentClaimDay, currentClaimHour, currentClaimMinute;

    public TimeDialogClass() {
    }

    public interface OnDateSetListener {
        void onDateSet(String sDate);
    }

    OnDateSetListener onDateSetListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Bundle args = this.getArguments();

        // An empty string means no default was given.
        String defaultValue = args.getString(DEFAULT_VALUE, "");
        isMaxCurrent = args.getBoolean(IS_MAX_CURRENT, false);

        Calendar cal = Calendar.getInstance();

        if (!defaultValue.isEmpty()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            try {
                // An unparseable value is only logged and cal keeps the current time; only the
                // hour and minute are read afterwards.
                cal.setTime(sdf.parse(defaultValue));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // initial picker time: the given default value, otherwise the current time
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // The final true selects 24-hour mode, matching the HH:mm output.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, this, hour, minute, true) {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                super.onTimeChanged(view, hourOfDay, minute);
                if (isMaxCurrent) {
                    // Any hour after now resets both fields to now: with now at 14:30, choosing
                    // 15:10 snaps to 14:30.
                    if (hourOfDay > currentClaimHour) {
                        // setHour and setMinute exist from API 23; older releases use
                        // setCurrentHour and setCurrentMinute.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.setHour(currentClaimHour);
                            view.setMinute(currentClaimMinute);
                        } else {
                            view.setCurrentHour(currentClaimHour);
                            view.setCurrentMinute(currentClaimMinute);
                        }
                    }

                    // The same hour with a later minute also snaps: 14:45 becomes 14:30, while
                    // 14:15 is kept. Only the time of day is compared.
                    if (hourOfDay == currentClaimHour && minute > currentClaimMinute) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            view.setHour(currentClaimHour);
                            view.setMinute(currentClaimMinute);
                        } else {
                            view.setCurrentHour(currentClaimHour);
                            view.setCurrentMinute(currentClaimMinute);
                        }
                    }

                }

            }
        };

        timePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Now is captured once, so the limit does not advance while the dialog stays open.
        getDateTimeNow();

        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        // Both parts are zero-padded, so hour 9 and minute 5 give 09:05.
        String sDate = String.format("%02d", hour) + ":" + String.format("%02d", minute);
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(sDate);
        }
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    private void getDateTimeNow() {
        Calendar c = Calendar.getInstance();
        currentClaimYear = c.get(Calendar.YEAR);
        currentClaimMonth = c.get(Calendar.MONTH);
        currentClaimDay = c.get(Calendar.DAY_OF_MONTH);

        currentClaimHour = c.get(Calendar.HOUR_OF_DAY);
        currentClaimMinute = c.get(Calendar.MINUTE);
    }

    private String getCurrentDate() {
        String sDate = String.valueOf(currentClaimYear);
        // Calendar.MONTH counts from 0, hence the +1; the result has the form year-MM-dd.
        sDate += "-" + String.format("%02d", (currentClaimMonth + 1)) +
                "-" + String.format("%02d", currentClaimDay);
        return sDate;
    }
}

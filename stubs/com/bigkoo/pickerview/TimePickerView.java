// Stand-in for the date and options picker library: only the members this app calls.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Picks a day in the framework's DatePickerDialog (only the year-month-day type). The wheel
 * settings of the builder (type, sizes, cyclic, centre colour and label, title colour) have no
 * counterpart there and are ignored.
 */
public class TimePickerView {

    public enum Type {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";
        private String titleText = "";
        private boolean outSideCancelable = true;
        private Integer submitColor;
        private Integer cancelColor;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private Builder mBuilder;
    private Calendar mDate = Calendar.getInstance();
    private DatePickerDialog mDialog;

    private TimePickerView(Builder builder) {
        mBuilder = builder;
    }

    public void setDate(Calendar date) {
        mDate = date;
    }

    /**
     * Opens the dialog on the set date; the submit button reports the picked day at 00:00.
     */
    public void show() {
        mDialog = new DatePickerDialog(mBuilder.context, null,
                mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        mDialog.setTitle(mBuilder.titleText);
        mDialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, mBuilder.submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DatePicker picker = mDialog.getDatePicker();
                Date date = new GregorianCalendar(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()).getTime();
                // The view argument is always null here, while the library passes the view that
                // was clicked.
                mBuilder.listener.onTimeSelect(date, null);
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, mBuilder.cancelText, (DialogInterface.OnClickListener) null);
        mDialog.show();
        if (mBuilder.submitColor != null) {
            mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mBuilder.submitColor);
        }
        if (mBuilder.cancelColor != null) {
            mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.cancelColor);
        }
    }
}

/*
 * Shows a date chooser built from three LoopView wheels, set up through Builder and create(). The
 * constructor fills the wheels in order: years, then the months of that year, then the days of
 * that month, because each list depends on the wheel before it. Wheel listeners rebuild the
 * dependent lists when year or month changes. OK reports values counted from 1, while the cancel
 * button or a back press reports onCancel.
 */
package com.peltavan.auction.ui.my.date;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.peltavan.auction.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year, month and day wheels at the bottom of the screen. The wheels list years 1..maxYear,
 * months 1..12 and the days of the chosen month, cut off at the max date; the select setters take
 * indexes into those lists (value - 1).
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        /**
         * @param date {year, month, day}, month and day counted from 1
         */
        void onDateSelected(int[] date);

        void onCancel();
    }

    private final Builder mBuilder;
    private LoopView mYearView;
    private LoopView mMonthView;
    private LoopView mDayView;

    private DatePickerDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
    }

    private void initView() {
        mYearView = (LoopView) findViewById(R.id.loop_year);
        mMonthView = (LoopView) findViewById(R.id.loop_month);
        mDayView = (LoopView) findViewById(R.id.loop_day);
        // Years don't wrap, so scrolling stops at year 1 and at the max year; months and days keep
        // LoopView's default wrapping.
        mYearView.isLoop = false;
        List<String> years = new ArrayList<>();
        for (int i = 1; i <= mBuilder.maxYear; i++) {
            years.add(i + "年");
        }
        mYearView.setItems(years);
        // Select values are indexes. With maxYear N there are N rows, and the default selectYear
        // of N - 1 shows N itself. An index past the end falls to the last row.
        mYearView.setPosition(Math.min(mBuilder.selectYear, years.size() - 1));
        updateMonths();
        // Months must be listed before their position is set, because the clamp reads the new list
        // size; the same holds for days below.
        mMonthView.setPosition(Math.min(mBuilder.selectMonth, mMonthView.arrayList.size() - 1));
        updateDays();
        mDayView.setPosition(Math.min(mBuilder.selectDay, mDayView.arrayList.size() - 1));

        // A year change can move into or out of the max year, which changes the month count and so
        // the days; setItems keeps the old index wherever it still fits.
        mYearView.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                updateMonths();
                updateDays();
            }
        });
        mMonthView.setLoopListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                updateDays();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.listener != null) {
                    // The day is read straight from its wheel index, plus 1, just as the year and
                    // month helpers do.
                    mBuilder.listener.onDateSelected(new int[]{getYear(), getMonth(), mDayView.getSelectedItem() + 1});
                }
                // dismiss, unlike cancel, doesn't fire the cancel listener, so OK never also
                // triggers onCancel.
                dismiss();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mBuilder.listener != null) {
                    mBuilder.listener.onCancel();
                }
            }
        });
    }

    private int getYear() {
        return mYearView.getSelectedItem() + 1;
    }

    private int getMonth() {
        return mMonthView.getSelectedItem() + 1;
    }

    /**
     * In the max year the months stop at the max month.
     */
    private void updateMonths() {
        // E.g. with maxYear N and maxMonth 6, year N lists six months and any other year lists
        // twelve.
        int count = getYear() == mBuilder.maxYear ? mBuilder.maxMonth : 12;
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            months.add(i + "月");
        }
        mMonthView.setItems(months);
    }

    /**
     * The days of the chosen month, stopping at the max day in the max month.
     */
    private void updateDays() {
        int count;
        // Both tests read the current wheel positions, so updateMonths must already have run for
        // the chosen year.
        if (getYear() == mBuilder.maxYear && getMonth() == mBuilder.maxMonth) {
            count = mBuilder.maxDay;
        } else {
            // GregorianCalendar counts months from 0, hence getMonth() - 1; month 2 gives 29 days
            // in a leap year and 28 otherwise.
            count = new GregorianCalendar(getYear(), getMonth() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            days.add(i + "日");
        }
        mDayView.setItems(days);
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        /**
         * By default the range ends on December 31 of the current year, and month and day start at
         * index 0.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int maxMonth = 12;
        private int maxDay = 31;
        /**
         * Computed once from the starting maxYear; a later setMaxYear doesn't move it, and only
         * the position clamp keeps it in range.
         */
        private int selectYear = maxYear - 1;
        private int selectMonth;
        private int selectDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int selectYear) {
            this.selectYear = selectYear;
            return this;
        }

        public Builder setSelectMonth(int selectMonth) {
            this.selectMonth = selectMonth;
            return this;
        }

        public Builder setSelectDay(int selectDay) {
            this.selectDay = selectDay;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            return this;
        }

        public DatePickerDialog create() {
            return new DatePickerDialog(this);
        }
    }
}

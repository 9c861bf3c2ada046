/*
 * Puts a DateWheelLayout with 年, 月 and 日 labels into the common frame; setDate presets the wheels
 * from text, and confirm passes the wheels' selected year, month and day to the listener.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelPicker.entity.DatimeEntity;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DateWheelLayout;

/**
 * Year, month and day wheels; confirm hands the date (month 1 to 12) to the listener.
 */
public final class DateDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final DateWheelLayout mWheelLayout;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mWheelLayout = new DateWheelLayout(context);
            mWheelLayout.setDateLabel("年", "月", "日");
            setCustomView(mWheelLayout);
        }

        /** Starts the wheels on a "yyyy-MM-dd" date (unpadded parts too); other text is ignored. */
        public Builder setDate(String date) {
            // Dashes, slashes and single spaces all split the text; null gives an empty array,
            // which the parse below rejects.
            String[] parts = date == null ? new String[0] : date.trim().split("[-/ ]");
            try {
                // Fewer than three parts throws ArrayIndexOutOfBoundsException and a non-number
                // throws NumberFormatException; both are RuntimeExceptions caught below, so
                // setRange runs only when all three parts parse.
                DatimeEntity value = new DatimeEntity(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), 0, 0, 0);
                mWheelLayout.setRange(DatimeEntity.yearOnFuture(-10), DatimeEntity.yearOnFuture(10), value);
            } catch (RuntimeException e) {
                // Not a date: the wheels stay on today.
            }
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Both buttons go through autoDismiss; only confirm, with a listener set, reports the
            // date, so cancel is silent.
            autoDismiss();
            if (mListener != null && view.getId() == R.id.tv_ui_confirm) {
                mListener.onSelected(getDialog(), mWheelLayout.getSelectedYear(), mWheelLayout.getSelectedMonth(), mWheelLayout.getSelectedDay());
            }
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, int year, int month, int day);
    }
}

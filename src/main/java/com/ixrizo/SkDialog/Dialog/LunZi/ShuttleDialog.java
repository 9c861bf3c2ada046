/*
 * Builds a DatimeWheelLayout with its date part hidden and its time wheels labelled, and sets it
 * as the custom view of a common dialog builder. The wheels start from the value set by
 * DatimeWheelLayout's own constructor. onClick runs autoDismiss for any button, then routes
 * confirm to onSelected with the three wheel values and cancel to onCancel.
 */
package com.ixrizo.SkDialog.Dialog.LunZi;

import android.content.Context;
import android.view.View;

import com.ixrizo.SKBaseLibrary.Base.BaseDialog;
import com.ixrizo.SKBaseLibrary.R;
import com.ixrizo.SkDialog.Dialog.WheelPicker.widget.DatimeWheelLayout;

/**
 * Hour, minute and second wheels starting on the current time; confirm hands the time to the
 * listener (second 0 when seconds are ignored).
 */
public final class ShuttleDialog {

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final DatimeWheelLayout mWheelLayout;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            mWheelLayout = new DatimeWheelLayout(context);
            // Date mode -1 hides all date wheels; time mode 1 shows hour, minute and second.
            mWheelLayout.setDateMode(-1);
            mWheelLayout.setTimeMode(1);
            mWheelLayout.setTimeLabel("时", "分", "秒");
            setCustomView(mWheelLayout);
        }

        /** Hides the seconds wheel. */
        public Builder setIgnoreSecond() {
            // Time mode 0 hides the seconds wheel, which makes getSelectedSecond return 0.
            mWheelLayout.setTimeMode(0);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Runs before the listener check, so a dialog without a listener still responds to its
            // buttons; ids other than confirm and cancel call nothing further.
            autoDismiss();
            if (mListener == null) {
                return;
            }
            if (view.getId() == R.id.tv_ui_confirm) {
                mListener.onSelected(getDialog(), mWheelLayout.getSelectedHour(), mWheelLayout.getSelectedMinute(), mWheelLayout.getSelectedSecond());
            } else if (view.getId() == R.id.tv_ui_cancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        void onSelected(BaseDialog dialog, int hour, int minute, int second);

        void onCancel(BaseDialog dialog);
    }
}

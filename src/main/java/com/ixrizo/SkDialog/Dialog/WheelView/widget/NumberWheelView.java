package com.ixrizo.SkDialog.Dialog.WheelView.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * WheelView whose items are numbers built by setRange; setData is blocked outside the layout
 * editor.
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Items 1 through 10, shown only as preview data.
     */
    @Override
    protected List<?> generatePreviewData() {
        List<Integer> data = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            data.add(i);
        }
        return data;
    }

    /**
     * Call this method will cause {@link UnsupportedOperationException} outside edit mode.
     * <p>Use {@link #setRange(float, float, float)} instead.</p>
     *
     */
    @Deprecated
    @Override
    public void setData(List<?> data) {
        // In edit mode the passed data is ignored and the preview numbers are shown instead.
        if (isInEditMode()) {
            super.setData(generatePreviewData());
        } else {
            throw new UnsupportedOperationException("Use setRange instead");
        }
    }

    /**
     * Set the range with start value and end value and step.
     *
     * @param start The start value.
     * @param end   The end value.
     * @param step  The step.
     */
    public void setRange(int start, int end, int step) {
        // Bounds may come in either order; the list always ascends and includes both ends when the
        // step lands on them.
        int min = Math.min(start, end);
        int max = Math.max(start, end);

        // This is only an initial capacity. For example, setRange(5, 1, 2) gives size 2 but yields
        // 1, 3, 5. The step must be positive.
        int size = (max - min) / step;
        List<Integer> data = new ArrayList<>(size);
        for (int i = min; i <= max; i += step) {
            data.add(i);
        }
        super.setData(data);
    }

    /**
     * Set the range with start value and end value and step.
     *
     * @param start The start value.
     * @param end   The end value.
     * @param step  The step.
     */
    public void setRange(float start, float end, float step) {
        // Like the int version, for example setRange(0f, 1f, 0.5f) yields 0.0, 0.5, 1.0; the step
        // must be positive.
        float min = Math.min(start, end);
        float max = Math.max(start, end);

        int size = (int) ((max - min) / step);
        List<Float> data = new ArrayList<>(size);
        // Each value is summed in decimal form, so float rounding does not drop the last item.
        BigDecimal maxValue = new BigDecimal(Float.toString(max));
        BigDecimal stepValue = new BigDecimal(Float.toString(step));
        for (BigDecimal i = new BigDecimal(Float.toString(min)); i.compareTo(maxValue) <= 0; i = i.add(stepValue)) {
            data.add(i.floatValue());
        }
        super.setData(data);
    }

}

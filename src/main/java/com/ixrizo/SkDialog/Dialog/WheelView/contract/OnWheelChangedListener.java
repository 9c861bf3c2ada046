package com.ixrizo.SkDialog.Dialog.WheelView.contract;

import com.ixrizo.SkDialog.Dialog.WheelView.annotation.ScrollState;
import com.ixrizo.SkDialog.Dialog.WheelView.widget.WheelView;

/**
 * Receives WheelView events. scrollState is always one of the ScrollState values. Selection is
 * reported by index into the data list, not by item, so a list rebuilt by setRange or setData
 * changes what each position means.
 */
public interface OnWheelChangedListener {
    /**
     * Callback for WheelView selected.
     *
     * @param wheelView The current WheelView.
     * @param position  The position of the current item data in WheelView data source.
     */
    void onWheelSelected(WheelView wheelView, int position);

    /**
     * Callback for the state of WheelView scrolling has changed.
     *
     * @param wheelView   The current WheelView.
     * @param scrollState The current scrolling state of WheelView.
     * @see ScrollState
     */
    void onWheelScrollStateChanged(WheelView wheelView, @ScrollState int scrollState);

    /**
     * Callback for WheelView scrolling.
     *
     * @param wheelView The current WheelView.
     * @param offset    The offset of currently selected data.
     */
    void onWheelScrolled(WheelView wheelView, int offset);

    /**
     * Callback for the infinity WheelView has completed a loop.
     *
     * @param wheelView The current looped WheelView.
     */
    void onWheelLoopFinished(WheelView wheelView);
}

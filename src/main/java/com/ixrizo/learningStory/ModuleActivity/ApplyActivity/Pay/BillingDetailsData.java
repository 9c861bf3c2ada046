package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

/**
 * One name/value line of a bill, with the colour of its icon (0 when none is given).
 */
public class BillingDetailsData {
    private int color;
    private String leftName;
    private String rightValue;

    public BillingDetailsData(String leftName, String rightValue) {
        this(0, leftName, rightValue);
    }

    public BillingDetailsData(int color, String leftName, String rightValue) {
        this.color = color;
        this.leftName = leftName;
        this.rightValue = rightValue;
    }

    public int getColor() {
        return color;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getRightValue() {
        return rightValue;
    }
}

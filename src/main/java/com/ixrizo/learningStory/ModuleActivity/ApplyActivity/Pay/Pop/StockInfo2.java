package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.Pop;

/**
 * A row of the monthly attendance list: the month and its count.
 */
public class StockInfo2 {
    private String child1;
    private String child2;

    public StockInfo2(String child1, String child2) {
        this.child1 = child1;
        this.child2 = child2;
    }

    public String getChild1() {
        return child1;
    }

    public String getChild2() {
        return child2;
    }
}

package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay.Pop;

import java.util.ArrayList;

/**
 * A group of the monthly attendance list: a header (and footer text) over its StockInfo2 rows.
 */
public class StockInfo {
    private String header;
    private String footer;
    private ArrayList<StockInfo2> children;

    public StockInfo(String header, String footer, ArrayList<StockInfo2> children) {
        this.header = header;
        this.footer = footer;
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public ArrayList<StockInfo2> getChildren() {
        return children;
    }
}

/*
 * Holds one bill group for the grouped bill list: a header text, an amount text, an expanded flag
 * and the group's detail lines. PayBillingDetailsBillAdapter reads the flag to decide whether the
 * group shows its children, and changes it through setExpand when the group is expanded or
 * collapsed.
 */
package com.ixrizo.learningStory.ModuleActivity.ApplyActivity.Pay;

import java.util.List;

//账单详情



public class BillingDetailsBillData {
    private boolean isExpand;
    private String header;
    private String aMount;
    private List<BillingDetailsData> children;

    public BillingDetailsBillData(boolean isExpand, String header,String aMount, List<BillingDetailsData> children){
        this.isExpand = isExpand;
        this.header = header;
        this.aMount = aMount;
        // The list reference is kept as passed in and may be null, which the adapter counts as
        // zero children.
        this.children = children;
    }

    public String getaMount() {
        return aMount;
    }

    public void setaMount(String aMount) {
        this.aMount = aMount;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<BillingDetailsData> getChildren() {
        return children;
    }

    public void setChildren(List<BillingDetailsData> children) {
        this.children = children;
    }
}

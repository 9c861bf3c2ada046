/*
 * Keeps an offset-based paging cursor. The offset starts at 0, nextPage adds the page size, and
 * reset returns it to 0. A separate init flag is set only through setInit.
 */
package com.ixrizo.SkTool;

import com.ixrizo.SKBaseLibrary.SkResourceType;

public class PageUtils {
    private int pagNum = SkResourceType.per_page_num_10.getValueNum();
    private int offset = 0;

    private boolean isInit = true;

    public PageUtils() {
    }


    public PageUtils(int pagNum) {
        this.pagNum = pagNum;
    }

    public PageUtils(SkResourceType skResourceType) {
        this.pagNum = skResourceType.getValueNum();
    }

    public Integer getPagNum() {
        return pagNum;
    }

    public void setPagNum(int pagNum) {
        this.pagNum = pagNum;
    }

    public boolean isFirstPage() {
        return offset == 0;
    }

    public void nextPage() {
        // With a page size of 10, three calls move the offset 0→10→20→30. Changing pagNum later
        // only affects later steps.
        this.offset += pagNum;
    }

    public void reset() {
        this.offset = 0;
    }

    /**
     * Returns the offset, not a page index.
     */
    public Integer getPage() {
        return offset;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }
}

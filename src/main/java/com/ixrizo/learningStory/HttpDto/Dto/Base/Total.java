package com.ixrizo.learningStory.HttpDto.Dto.Base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list: {"total": N, "list": [...]}. total counts all matching rows, not only this
 * page. Subclasses fix T, which lets Gson parse the list elements.
 */
public class Total<T> implements Serializable {
    private Integer total;
    private List<T> list;

    public Integer getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}

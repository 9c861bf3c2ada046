package com.ixrizo.learningStory.HttpDto.Dto.Pay;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, so a new field joins
 * each of them.
 */
@Data
public class PayDetails implements Serializable {
    private int billDetailId;//账单详情 id(退款账单详情 id)
    private int chargeItemId;//收费项目id
    private String itemName;//收费名称
    private int number;//数量
    private float price;//单价
    private float discountPrice;//优惠金额
    private float amount;//金额
    private long startTime;//开始时间 (毫秒数)
    private long endTime;//结束时间 (毫秒数)
    private String remark;//备注
    private int refundId;//退款id
    private String refundNumber;//退款单号
}

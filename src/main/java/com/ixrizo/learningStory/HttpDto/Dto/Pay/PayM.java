/*
 * Holds one bill as a serializable, mutable bean. It carries the bill's identifiers, name, amount,
 * dates, payment and signing fields, the student and class it belongs to, and two PayDetails
 * lists, one for items and one for refund items. Each field is reached through a hand-written
 * getter and setter that reads or writes it directly, and toString prints all 25 fields in
 * declaration order. Every scalar field is a primitive, so unset numbers read as 0 rather than
 * null; only the String, ChildInfo and list fields can be null.
 */
package com.ixrizo.learningStory.HttpDto.Dto.Pay;

import com.ixrizo.learningStory.HttpDto.Dto.UesrInfo.ChildInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of a PayM needs every field value it holds to be
 * serializable too; PayDetails implements Serializable, and the same requirement applies to
 * ChildInfo.
 */
public class PayM implements Serializable {
    private int billId;//	账单 id
    private  String billNumber;//	账单编号
    private String billName;//	账单名称
    /**
     * amount and chargingPrice are only stored; this class does no arithmetic on them and never
     * checks one against the other.
     */
    private float amount;//	账单金额
    private long billTime;//	账单日期 (月份收款：每月1号，年度收款：每年1月1号)
    /**
     * isRelateRefund, isAnnual, isSend and isSign are ints rather than booleans, so their getters
     * are named getIs… rather than is…, and the class accepts any int value in them.
     */
    private int isRelateRefund;//是否关联退款
    private int isAnnual;//是否年度账单
    private float chargingPrice;//年度缴费减免金额(年度账单时返回此字段)
    private String alipayNumber;//	支付宝收款单号
    private String paymentTypeName;//	支付方式
    /**
     * Stored as a raw int code that this class never maps to a name, so checks on it compare
     * numbers directly.
     */
    private int status;//	账单状态（线上定义参考数据字典1203）
   private int isSend;//	是否已推送账单
    private int isSign;//	是否需要签字
    private int signStatus;//	签字状态(数据字典218)
    private String signUrl;//	签字网页地址
    private long addTime;// 账单时间
    /**
     * A ChildInfo object, while studentId below is a separate int, and nothing here keeps the two
     * in step.
     */
    private ChildInfo studentInfo;
    /**
     * list and refundList are both List<PayDetails>; their setters store the caller's list itself,
     * so changes made to it afterwards show through the getters.
     */
    private List<PayDetails> list;//账单详情
    private List<PayDetails> refundList;//退款单详情
    private int parkId;//	学校id
    private int parkClassId;//	班级id
    private int studentId;//	学生id
    /**
     * Reads 0 until set, as does every long field here.
     */
    private long signTime;//	签字时间
    private String className;//	班级名称
    private String remark;//	备注

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getBillTime() {
        return billTime;
    }

    public void setBillTime(long billTime) {
        this.billTime = billTime;
    }

    public int getIsRelateRefund() {
        return isRelateRefund;
    }

    public void setIsRelateRefund(int isRelateRefund) {
        this.isRelateRefund = isRelateRefund;
    }

    public int getIsAnnual() {
        return isAnnual;
    }

    public void setIsAnnual(int isAnnual) {
        this.isAnnual = isAnnual;
    }

    public float getChargingPrice() {
        return chargingPrice;
    }

    public void setChargingPrice(float chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public ChildInfo getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(ChildInfo studentInfo) {
        this.studentInfo = studentInfo;
    }

    public List<PayDetails> getList() {
        return list;
    }

    public void setList(List<PayDetails> list) {
        this.list = list;
    }

    public List<PayDetails> getRefundList() {
        return refundList;
    }

    public void setRefundList(List<PayDetails> refundList) {
        this.refundList = refundList;
    }

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public int getParkClassId() {
        return parkClassId;
    }

    public void setParkClassId(int parkClassId) {
        this.parkClassId = parkClassId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public long getSignTime() {
        return signTime;
    }

    public void setSignTime(long signTime) {
        this.signTime = signTime;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Plain string concatenation turns null Strings into 'null' inside the quotes and null
        // objects or lists into null, so for billId 5 with no bill number the text begins
        // PayM{billId=5, billNumber='null',.
        return "PayM{" +
                "billId=" + billId +
                ", billNumber='" + billNumber + '\'' +
                ", billName='" + billName + '\'' +
                ", amount=" + amount +
                ", billTime=" + billTime +
                ", isRelateRefund=" + isRelateRefund +
                ", isAnnual=" + isAnnual +
                ", chargingPrice=" + chargingPrice +
                ", alipayNumber='" + alipayNumber + '\'' +
                ", paymentTypeName='" + paymentTypeName + '\'' +
                ", status=" + status +
                ", isSend=" + isSend +
                ", isSign=" + isSign +
                ", signStatus=" + signStatus +
                ", signUrl='" + signUrl + '\'' +
                ", addTime=" + addTime +
                ", studentInfo=" + studentInfo +
                ", list=" + list +
                ", refundList=" + refundList +
                ", parkId=" + parkId +
                ", parkClassId=" + parkClassId +
                ", studentId=" + studentId +
                ", signTime=" + signTime +
                ", className='" + className + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}

/*
 * Holds one cash-out record as plain mutable state. Each private field has a getter that returns
 * it unchanged and a setter that overwrites it, with no checks, conversions or links between
 * fields. Amount-like values are doubles here, while CashOutSendEntity keeps fields of the same
 * names as Strings, so moving data from one to the other needs an explicit conversion by the
 * caller.
 */
package com.lorrilia.exhibition.mvp.entity;

public class CashOutDetailEntity {

    private String flowunicode;

    private String createTime;
    /**
     * None of the double fields is computed from another: coinCommissionActual, coinActualIncome,
     * coinActualSum and the rest are stored exactly as set. Any consistency between them depends
     * on whoever fills the object, and each reads 0.0 until set.
     */
    private double coinOriginal;
    private double coinCommissionRate;
    private double coinCommissionActual;
    private double coinActualIncome;

    private String terminalKey;
    /**
     * An int that reads 0 until set, so getStatus cannot tell an unset status from a stored 0.
     */
    private int status;
    private String cashoutAccount;
    private String cashoutName;
    private double coinActualSum;
    private String auditremark;
    /**
     * auditTime and platformPay are typed Object, so they hold whatever value is assigned,
     * including null. Callers must check or cast what the getters return before using it.
     */
    private Object auditTime;
    private int platformPaytype;
    private Object platformPay;


    public String getFlowunicode() {
        return flowunicode;
    }

    public void setFlowunicode(String flowunicode) {
        this.flowunicode = flowunicode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getCoinOriginal() {
        return coinOriginal;
    }

    public void setCoinOriginal(double coinOriginal) {
        this.coinOriginal = coinOriginal;
    }

    public double getCoinCommissionRate() {
        return coinCommissionRate;
    }

    public void setCoinCommissionRate(double coinCommissionRate) {
        this.coinCommissionRate = coinCommissionRate;
    }

    public double getCoinCommissionActual() {
        return coinCommissionActual;
    }

    public void setCoinCommissionActual(double coinCommissionActual) {
        this.coinCommissionActual = coinCommissionActual;
    }

    public double getCoinActualIncome() {
        return coinActualIncome;
    }

    public void setCoinActualIncome(double coinActualIncome) {
        this.coinActualIncome = coinActualIncome;
    }

    public String getTerminalKey() {
        return terminalKey;
    }

    public void setTerminalKey(String terminalKey) {
        this.terminalKey = terminalKey;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no range is enforced and the previous value is simply replaced.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public String getCashoutAccount() {
        return cashoutAccount;
    }

    public void setCashoutAccount(String cashoutAccount) {
        this.cashoutAccount = cashoutAccount;
    }

    public String getCashoutName() {
        return cashoutName;
    }

    public void setCashoutName(String cashoutName) {
        this.cashoutName = cashoutName;
    }

    public double getCoinActualSum() {
        return coinActualSum;
    }

    public void setCoinActualSum(double coinActualSum) {
        this.coinActualSum = coinActualSum;
    }

    public String getAuditremark() {
        return auditremark;
    }

    public void setAuditremark(String auditremark) {
        this.auditremark = auditremark;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public int getPlatformPaytype() {
        return platformPaytype;
    }

    public void setPlatformPaytype(int platformPaytype) {
        this.platformPaytype = platformPaytype;
    }

    public Object getPlatformPay() {
        return platformPay;
    }

    public void setPlatformPay(Object platformPay) {
        this.platformPay = platformPay;
    }
}
